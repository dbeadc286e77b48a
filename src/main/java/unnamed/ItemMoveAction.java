/*
 * Takes one unit out of an inventory slot and appends it to the backpack's chosen list as a new
 * Drop with the same kind and itemId.
 */
package unnamed;

final class ItemMoveAction
  implements Action
{
  private final ItemSlot slot;
  private Backpack owner;

  public final void perform()
  {
    // Once 5 entries are chosen nothing changes and the source count is left intact.
    if (owner.chosen.size() < 5)
    {
      slot.count -= 1;
      if (slot.count <= 0)
        owner.items.removeElement(slot);
      Drop drop = new Drop(slot.kind);
      drop.itemId = slot.itemId;
      owner.chosen.addElement(drop);
    }
  }

  ItemMoveAction(Backpack backpack, ItemSlot slot)
  {
    owner = backpack;
    this.slot = slot;
  }
}
