/*
 * Marks the menu entry at selectedIndex as selected, reading the index when perform runs rather
 * than when the action is built.
 */
package unnamed;

final class SetFlagAction implements Action {

    private ItemMenu itemMenu;

    SetFlagAction(ItemMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

    public final void perform() {
        this.itemMenu.setSelected(this.itemMenu.selectedIndex, true);
    }
}
