package unnamed;

final class ResetWorldAction implements Action {
    private GameUI owner;

    ResetWorldAction(GameUI gameUI) {
        this.owner = gameUI;
    }

    public final void perform() {
        // Order: network reset, effects reset, then the start effect shows before both reset flags
        // are cleared.
        Network.get().reset();
        Effects.get().perform();
        Effects.get().show(this.owner.startId, 0, 0);
        GameUI.resetPending = false;
        GameUI.resetDialogOpen = false;
    }
}
