package unnamed;

/**
 * Hands the item to the owning backpack's selectItem.
 */
final class DoActionCallback implements Callback {
    private Backpack owner;
    private final Item item;

    DoActionCallback(final Backpack owner, final Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void perform() {
        this.owner.selectItem(this.item);
    }
}
