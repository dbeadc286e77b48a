/*
 * Adds an item's index to the hero's quick bar when fewer than 12 slots are used and the item is
 * unlocked.
 */
package unnamed;

final class AddSlotAction implements Callback {
    private final Item item;

    AddSlotAction(final ShopMenu shopMenu, final Item item) {
        this.item = item;
    }

    public final void perform() {
        if (GameState.worldScreen.hero.quickSlots.size() >= 12) {
            GameState.showMessage("Kh\u00f4ng th\u1ec3 th\u00eam.");
            return;
        }

        // A locked item returns with no message.
        if (this.item.locked) {
            return;
        }

        GameState.worldScreen.quickBar.add(this.item.index, 0, 0);
    }
}
