/*
 * Opens a new ItemMenu made with 1, 2 and 5.
 */
package unnamed;

final class AddAttributeAction implements Action {
    AddAttributeAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(1, 2, 5).show();
    }
}
