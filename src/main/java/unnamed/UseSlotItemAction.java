/*
 * Sends the item's index and the slot, with the slot cast to byte so values above 127 wrap, and
 * zero for the other arguments.
 */
package unnamed;

final class UseSlotItemAction implements Callback {
    private final Item item;
    private final int slot;

    UseSlotItemAction(final ShopMenu shopMenu, final Item item, final int slot) {
        this.item = item;
        this.slot = slot;
    }

    public final void perform() {
        kimle.getInstance().useItemInSlot(this.item.index, (byte) 0, (byte) this.slot, (short) 0);
    }
}
