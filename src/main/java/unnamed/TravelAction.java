package unnamed;

/**
 * Shows the login screen.
 */
final class TravelAction implements Action {
    /**
     * Only shows the login screen; no session state changes here.
     */
    public final void perform() {
        LoginScreen.get().show();
    }
}
