package unnamed;

final class PanelRefreshAction implements Action {
    private Panel owner;

    PanelRefreshAction(Panel panel) {
        this.owner = panel;
    }

    public final void perform() {
        Panel panel = this.owner;
        Panel panel2 = panel;
        // The popup's close callback runs before the current screen is closed.
        panel2.owner.popup.onClose.perform();
        GameState.closeCurrent();
    }
}
