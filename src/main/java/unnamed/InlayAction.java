/*
 * Menu action opening an ItemMenu of bag stacks with source 4 and op 9.
 */
package unnamed;

final class InlayAction implements Action {
    InlayAction(GameScreen screen) {
    }

    public final void perform() {
        new ItemMenu(0, 4, 9).show();
    }
}
