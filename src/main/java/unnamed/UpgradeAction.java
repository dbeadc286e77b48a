/*
 * Action that opens an item menu built with arguments 1, 0, 2.
 */
package unnamed;

final class UpgradeAction implements Action {
    UpgradeAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(1, 0, 2).show();
    }
}
