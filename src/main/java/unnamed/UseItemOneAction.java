package unnamed;

final class UseItemOneAction implements Action {

    UseItemOneAction(ActionFactory2 actionFactory2) {

    }

    /**
     * Sends action code 1, the same as UseItemTwoAction except for the code. The constructor
     * argument is not kept.
     */
    public final void perform() {
        kimle.getInstance().requestAction((byte) 1);
        GameState.closeDialog();
        GameState.currentScreen.refresh();
    }
}
