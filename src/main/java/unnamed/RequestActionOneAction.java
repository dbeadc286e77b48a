package unnamed;

final class RequestActionOneAction implements Action {

    RequestActionOneAction(ActionOneMenu menu) {

    }

    /**
     * Sends action code 1, the same as RequestActionTwoAction except for the code. The constructor
     * argument is not kept.
     */
    public final void perform() {
        // Sends first, then closes the dialog; refresh runs on whichever screen is current after
        // that.
        kimle.getInstance().requestAction((byte) 1);
        GameState.closeDialog();
        GameState.currentScreen.refresh();
    }
}
