package unnamed;

final class ResetWorldAction implements Action {
    private GameUI owner;

    ResetWorldAction(GameUI gameUI) {
        this.owner = gameUI;
    }

    public final void perform() {
        // Order: network reset, effects reset, then the start effect shows before both reset flags
        // are cleared.
        kimle.getInstance().reset();
        EffectPool.items.removeAllElements();
        EffectPool.spawn(0, 0, this.owner.startId);
        GameUI.resetPending = false;
        GameUI.resetDialogOpen = false;
    }
}
