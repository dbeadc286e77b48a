package unnamed;

/**
 * Runs after the split prompt is accepted. It sends the request, then closes the dialog.
 */
final class SplitConfirmAction implements Callback {
    private final Item it;

    SplitConfirmAction(final SplitItemAction splitItemAction, final Item it) {
        this.it = it;
    }

    @Override
    public final void perform() {
        kimle.getInstance().splitItem(this.it.index, 0, -1, 0);
        GameState.closeDialog();
    }
}
