package unnamed;

/**
 * Shows the login screen.
 */
final class TravelAction implements Action {
    public final void perform() {
        Area.get().show();
    }
}
