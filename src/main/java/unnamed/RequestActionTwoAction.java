/*
 * Sends action code 2 through kimle, then closes the open dialog and refreshes the current screen.
 */
package unnamed;

final class RequestActionTwoAction implements Action {

    RequestActionTwoAction(ActionTwoMenu menu) {

    }

    public final void perform() {
        kimle.getInstance().requestAction((byte) 2);
        GameState.closeDialog();
        GameState.currentScreen.refresh();
    }
}
