package unnamed;

final class InfoMenuAction implements Action {
    private ItemMenuBuilder owner;

    InfoMenuAction(ItemMenuBuilder itemMenu) {
        this.owner = itemMenu;
    }

    public final void perform() {
        // On touch devices, selectMode is set to 5 before the info is shown.
        if (GameState.isTouch) {
            ItemMenuBuilder itemMenu2 = this.owner;
            ItemMenu itemMenu3 = itemMenu2.owner;
            itemMenu3.selectMode = 5;
        }
        ItemMenuBuilder itemMenu4 = this.owner;
        ItemMenu itemMenu5 = itemMenu4.owner;
        itemMenu5.showInfo();
    }
}
