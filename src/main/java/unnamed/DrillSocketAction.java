/*
 * Opens a new ItemMenu made with 0, 3 and 8.
 */
package unnamed;

final class DrillSocketAction implements Action {
    DrillSocketAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(0, 3, 8).show();
    }
}
