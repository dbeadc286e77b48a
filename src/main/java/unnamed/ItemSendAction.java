package unnamed;

/**
 * Sends a request for this item's backpack index with fixed first argument 10.
 */
final class ItemSendAction implements Callback {
    private final Item it;

    ItemSendAction(final Backpack backpack, final Item it) {
        this.it = it;
    }

    @Override
    public final void perform() {
        kimle.getInstance().sendItem(10, this.it.index);
    }
}
