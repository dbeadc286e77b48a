package unnamed;

final class ToggleFlagAction implements Action {
    private GameUI owner;

    ToggleFlagAction(GameUI gameUI) {
        this.owner = gameUI;
    }

    public final void perform() {
        // Choice 0 sends -1; any other choice sends 1. Both clear the pending target.
        if (ResurrectToggler.index != 0) {
            kimle.getInstance().revive(this.owner.hero.playerId, (byte) 1, "", 1);
            GameState.pendingTarget = null;
        } else {
            kimle.getInstance().revive(this.owner.hero.playerId, (byte) -1, "", 1);
            GameState.pendingTarget = null;
        }
    }
}
