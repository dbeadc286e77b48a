/*
 * Calls sendItem with the fixed first argument 10 and the item's index.
 */
package unnamed;

final class ItemSendAction implements Callback {
    private final Item item;

    ItemSendAction(final Backpack backpack, final Item item) {
        this.item = item;
    }

    @Override
    public final void perform() {
        kimle.getInstance().sendItem(10, this.item.index);
    }
}
