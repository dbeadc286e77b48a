/*
 * Sends a split request for the item's index with the fixed arguments 0, -1 and 0, then closes the
 * dialog.
 */
package unnamed;

final class SplitConfirmAction implements Callback {
    private final Item item;

    SplitConfirmAction(final SplitItemAction splitItemAction, final Item item) {
        this.item = item;
    }

    @Override
    public final void perform() {
        kimle.getInstance().splitItem(this.item.index, 0, -1, 0);
        GameState.closeDialog();
    }
}
