package unnamed;

/**
 * Confirms whatever is selected in the menu this action was built for.
 */
final class OpenMenuAction implements Callback {
    private SelectMenu menu;

    OpenMenuAction(final SelectMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void perform() {
        SelectMenu.confirmSelection(this.menu);
    }
}
