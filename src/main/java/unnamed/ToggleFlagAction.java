package unnamed;

final class ToggleFlagAction implements Action {
    private GameUI owner;

    ToggleFlagAction(GameUI gameUI) {
        this.owner = gameUI;
    }

    public final void perform() {
        // Choice 0 sends -1; any other choice sends 1. Both clear the pending target.
        if (Options.choice != 0) {
            Network.get().sendItemAction(this.owner.hero.playerId, (byte) 1, "", 1);
            GameState.pendingTarget = null;
        } else {
            Network.get().sendItemAction(this.owner.hero.playerId, (byte) -1, "", 1);
            GameState.pendingTarget = null;
        }
    }
}
