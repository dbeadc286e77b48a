package unnamed;

/**
 * Asks for the item at this backpack index to be removed, then closes the dialog.
 */
final class RemoveItemAction2 implements Callback {
    private final Item it;

    RemoveItemAction2(final ItemMenu itemMenu, final Item it) {
        this.it = it;
    }

    @Override
    public final void perform() {
        kimle.getInstance().removeItem(this.it.index);
        GameState.closeDialog();
    }
}
