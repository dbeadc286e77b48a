/*
 * Buys the item on the shop's selected row, reached through the prompt action that made this
 * confirm, then closes the dialog.
 */
package unnamed;

final class BuyConfirmAction implements Action {
    private final BuyPromptAction owner;

    BuyConfirmAction(BuyPromptAction owner) {
        this.owner = owner;
    }

    public final void perform() {
        ShopMenu shop = owner.owner;
        kimle.getInstance().buyItem(((ItemSlot) shop.items.elementAt(shop.selectedIndex)).itemId);
        GameState.closeDialog();
    }
}
