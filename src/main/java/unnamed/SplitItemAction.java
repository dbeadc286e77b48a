/*
 * Asks for confirmation before splitting; only the confirm callback, a SplitConfirmAction holding
 * the same item, sends the request.
 */
package unnamed;

final class SplitItemAction implements Callback {
    private final Item item;

    SplitItemAction(final Backpack backpack, final Item item) {
        this.item = item;
    }

    @Override
    public final void perform() {
        GameState.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n t\u00e1ch nguy\u00ean li\u1ec7u t\u1eeb v\u1eadt ph\u1ea9m n\u00e0y kh\u00f4ng?", new SplitConfirmAction(this, this.item));
    }
}
