package unnamed;

final class ClosePanelAltAction implements Action {
    private ItemSelectAction owner;

    ClosePanelAltAction(ItemSelectAction itemAction) {
        this.owner = itemAction;
    }

    public final void perform() {
        ItemSelectAction itemAction = this.owner;
        ItemMenuBuilder itemMenu = itemAction.owner;
        ItemMenu itemMenu2 = itemMenu.owner;
        // Runs the owning menu's popup close callback, then closes the current screen.
        itemMenu2.popup.onClose.perform();
        GameState.closeDialog();
    }
}
