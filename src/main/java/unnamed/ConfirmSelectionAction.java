/*
 * Forwards the menu callback to SelectMenu.confirmSelection for the menu given at construction.
 */
package unnamed;

final class ConfirmSelectionAction implements Callback {
    private SelectMenu menu;

    ConfirmSelectionAction(final SelectMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void perform() {
        SelectMenu.confirmSelection(this.menu);
    }
}
