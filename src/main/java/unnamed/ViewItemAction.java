/*
 * Passes the item to the owning backpack's selectItem when the entry is chosen.
 */
package unnamed;

final class ViewItemAction implements Callback {
    private Backpack owner;
    private final Item item;

    ViewItemAction(final Backpack owner, final Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void perform() {
        this.owner.selectItem(this.item);
    }
}
