package unnamed;

/**
 * Sends the hero's id with the holder's target id, then closes the menu.
 */
final class UseOnTargetAction implements Callback {
    private ItemHolder holder;

    UseOnTargetAction(final ItemHolder holder) {
        this.holder = holder;
    }

    public final void perform() {
        // holder.target must not be null; only its id is sent.
        kimle.getInstance().useItem(GameState.worldScreen.hero.playerId, this.holder.target.id);
        GameState.closeDialog();
    }
}
