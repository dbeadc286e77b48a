/*
 * Sends a remove request for the item's index, then closes the open dialog.
 */
package unnamed;

final class DiscardItemAction implements Callback {
    private final Item item;

    DiscardItemAction(final ItemMenu itemMenu, final Item item) {
        this.item = item;
    }

    @Override
    public final void perform() {
        kimle.getInstance().removeItem(this.item.index);
        GameState.closeDialog();
    }
}
