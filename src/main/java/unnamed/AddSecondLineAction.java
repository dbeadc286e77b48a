/*
 * Opens a new ItemMenu made with 1, 0 and 1.
 */
package unnamed;

final class AddSecondLineAction implements Action {
    AddSecondLineAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(1, 0, 1).show();
    }
}
