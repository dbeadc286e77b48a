package unnamed;

import java.util.Vector;

final class ItemMenuBuilder implements Action {
    final ItemMenu owner;

    ItemMenuBuilder(ItemMenu menu) {
        this.owner = menu;
    }

    /**
     * Shows a two-entry menu (place and info) and then clears the pending target.
     */
    public final void perform() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Bỏ vào", new ItemSelectAction(this)));
        v.addElement(new MenuEntry("Thông tin", new InfoMenuAction(this)));
        GameState.menu.show(v, 3);
        GameState.pendingTarget = null;
    }
}
