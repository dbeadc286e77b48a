package unnamed;

/**
 * Closes the dialog that a failed login left.
 */
final class CloseLoginErrorAction implements Action {
    /**
     * Closes the current dialog through GameState, whichever dialog that is.
     */
    public final void perform() {
        GameState.closeDialog();
    }
}
