package unnamed;

import java.util.Vector;

final class ItemMenuBuilder implements Action {
    final ItemMenu owner;

    ItemMenuBuilder(ItemMenu itemMenu) {
        this.owner = itemMenu;
    }

    /**
     * Shows a two-entry menu (place and info) and then clears the pending target.
     */
    public final void perform() {
        Vector v = new Vector();
        ItemSelectAction itemAction = new ItemSelectAction(this);
        MenuEntry menuItem = new MenuEntry("Bỏ vào", itemAction);
        v.addElement(menuItem);
        InfoMenuAction itemInfo = new InfoMenuAction(this);
        MenuEntry menuItem2 = new MenuEntry("Thông tin", itemInfo);
        v.addElement(menuItem2);
        GameState.menu.show(v, 3);
        GameState.pendingTarget = null;
    }
}
