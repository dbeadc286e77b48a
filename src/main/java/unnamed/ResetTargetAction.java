package unnamed;

final class ResetTargetAction implements Action {
    /**
     * The UI argument is ignored; the only effect is clearing the pending target.
     */
    ResetTargetAction(GameUI gameUI) {
    }

    public final void perform() {
        GameState.pendingTarget = null;
    }
}
