package unnamed;

/**
 * Uses the selected item on the local player, then closes the menu.
 */
final class UseItemAction2 implements Callback {
    private ItemHolder holder;

    UseItemAction2(final ItemHolder holder) {
        this.holder = holder;
    }

    public final void perform() {
        kimle.getInstance().useItem((int) GameState.worldScreen.hero.playerId, this.holder.target.id);
        GameState.closeDialog();
    }
}
