package unnamed;

/**
 * Sends the hero's id with the holder's target id, then closes the menu.
 */
final class UseItemAction2 implements Callback {
    private ItemHolder holder;

    UseItemAction2(final ItemHolder holder) {
        this.holder = holder;
    }

    public final void perform() {
        kimle.getInstance().useItem(GameState.worldScreen.hero.playerId, this.holder.target.id);
        GameState.closeDialog();
    }
}
