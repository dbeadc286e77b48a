package unnamed;

final class ClearTargetAction implements Action {
    ClearTargetAction(GameCanvas canvas) {
    }

    /**
     * The canvas argument is ignored; the only effect is clearing the pending target.
     */
    public final void perform() {
        GameState.pendingTarget = null;
    }
}
