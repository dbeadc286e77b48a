/*
 * Asks the player to confirm buying the shop's selected entry, passing itself to BuyConfirmAction
 * as the link back to the shop.
 */
package unnamed;

final class BuyPromptAction
  implements Action
{
  final ShopMenu owner;

  public final void perform()
  {
    // An index at or past the end of the list shows no prompt, so an empty shop does nothing.
    if (owner.selectedIndex < owner.items.size())
      GameState.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n mua kh\u00f4ng ?", new BuyConfirmAction(this));
  }

  BuyPromptAction(ShopMenu shop)
  {
    owner = shop;
  }
}
