package unnamed;

final class ClosePanelAltAction implements Action {
    private ItemSelectAction owner;

    ClosePanelAltAction(ItemSelectAction itemAction) {
        this.owner = itemAction;
    }

    public final void perform() {
        ItemMenu menu = this.owner.owner.owner;
        // Runs the owning menu's popup close callback, then closes the current screen.
        menu.popup.onClose.perform();
        GameState.closeDialog();
    }
}
