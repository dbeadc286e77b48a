/*
 * Moves either one unit of an inventory slot or, through Backpack.addWhole, the whole slot into
 * the backpack's chosen list, then refreshes the backpack. In single-unit mode each limit rule
 * covers a band of six ids starting at its baseId. A unit is refused with a message once the
 * chosen units in that band reach the rule's maxCount.
 */
package unnamed;

final class ItemAddAction
  implements Action
{
  private final boolean whole;
  private final ItemSlot slot;
  private Backpack owner;

  public final void perform()
  {
    if (!whole)
    {
      int count = 0;
      for (int i = 0; i < owner.limits.size(); i++)
      {
        ItemRule rule = (ItemRule)owner.limits.elementAt(i);
        // Example: baseId 100 covers itemIds 100 to 105, while itemId 106 gives a difference of 6
        // and falls outside this rule.
        if ((slot.itemId - rule.baseId >= 0) && (slot.itemId - rule.baseId <= 5))
        {
          for (int j = 0; j < owner.chosen.size(); j++)
          {
            ItemSlot check = (ItemSlot)owner.chosen.elementAt(j);
            if ((check.itemId - rule.baseId >= 0) && (check.itemId - rule.baseId <= 5))
              count += check.count;
          }

          // On refusal the method returns before any count changes and before the refresh.
          if (count >= rule.maxCount)
          {
            GameState.showMessage("\u0110\u00e3 \u0111\u1ee7 s\u1ed1 l\u01b0\u1ee3ng.");
            return;
          }
        }
      }
      // A chosen entry with the same itemId takes the unit; otherwise a copy of the slot with
      // count 1 is appended.
      boolean merged = false;
      for (int j = 0; j < owner.chosen.size(); j++)
      {
        ItemSlot dst = (ItemSlot)owner.chosen.elementAt(j);
        if (dst.itemId != slot.itemId)
          continue;
        dst.count += 1;
        merged = true;
        break;
      }
      if (!merged)
      {
        ItemSlot single = new ItemSlot(slot.itemId);
        ItemSlot.copy(slot, single);
        single.count = 1;
        owner.chosen.addElement(single);
      }
      // The source slot leaves the item list once its count reaches 0.
      slot.count--;
      if (slot.count <= 0)
        owner.items.removeElement(slot);
    }
    else
    {
      Backpack.addWhole(owner, slot);
    }
    Backpack.refresh(owner);
  }

  ItemAddAction(Backpack backpack, boolean whole, ItemSlot slot)
  {
    owner = backpack;
    this.whole = whole;
    this.slot = slot;
  }
}
