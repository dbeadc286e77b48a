/*
 * Closes whatever dialog GameState holds open; the dialog passed in is not kept.
 */
package unnamed;

final class CloseDialogAction implements Action {
    CloseDialogAction(PopupScreen dialog) {
    }

    public final void perform() {
        GameState.closeDialog();
    }
}
