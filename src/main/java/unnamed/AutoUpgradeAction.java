/*
 * Opens a new ItemMenu made with 1, 1 and 3.
 */
package unnamed;

final class AutoUpgradeAction implements Action {
    AutoUpgradeAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(1, 1, 3).show();
    }
}
