package unnamed;

/**
 * Hands the item to the owning backpack's selectItem.
 */
final class DoActionCallback implements Callback {
    private Backpack owner;
    private final Item it;

    DoActionCallback(final Backpack owner, final Item it) {
        this.owner = owner;
        this.it = it;
    }

    @Override
    public final void perform() {
        this.owner.selectItem(this.it);
    }
}
