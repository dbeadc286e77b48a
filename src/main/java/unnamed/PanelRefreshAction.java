package unnamed;

final class PanelRefreshAction implements Action {
    private ItemMenuBuilder builder;

    PanelRefreshAction(ItemMenuBuilder builder) {
        this.builder = builder;
    }

    public final void perform() {
        // The popup's close callback runs before the current screen is closed.
        this.builder.owner.popup.onClose.perform();
        GameState.closeDialog();
    }
}
