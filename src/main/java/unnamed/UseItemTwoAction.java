package unnamed;

final class UseItemTwoAction implements Action {

    UseItemTwoAction(ActionFactory actionFactory) {

    }

    /**
     * Sends action code 2, then closes the dialog and refreshes the screen.
     */
    public final void perform() {
        kimle.getInstance().requestAction((byte) 2);
        GameState.closeDialog();
        GameState.currentScreen.refresh();
    }
}
