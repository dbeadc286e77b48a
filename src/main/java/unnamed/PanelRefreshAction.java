package unnamed;

final class PanelRefreshAction implements Action {
    private ItemMenuBuilder owner;

    PanelRefreshAction(ItemMenuBuilder panel) {
        this.owner = panel;
    }

    public final void perform() {
        ItemMenuBuilder panel = this.owner;
        ItemMenuBuilder panel2 = panel;
        // The popup's close callback runs before the current screen is closed.
        panel2.owner.popup.onClose.perform();
        GameState.closeDialog();
    }
}
