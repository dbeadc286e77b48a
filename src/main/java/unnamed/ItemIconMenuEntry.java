package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIconMenuEntry extends MenuEntry
{
  private final int itemIndex;
  private ShopMenu owner;

  public final void paint(Graphics g, int x, int y)
  {
    if ((owner.items.elementAt(itemIndex) instanceof Item))
    {
      Item it = (Item)owner.items.elementAt(itemIndex);
      if (it.highlighted)
      {
        g.setColor(7706352);
        g.fillRect(x - 7, y - 7, 14, 14);
      }
      it.paint(g, x, y);
    }
    else
    {
      Lookup.drawIcon(g, Lookup.get(((Drop)owner.items.elementAt(itemIndex)).itemId).iconId, x, y);
    }
  }

  ItemIconMenuEntry(ShopMenu shopmenu, String s, Action action, int idx)
  {
    super(s, action);
    owner = shopmenu;
    itemIndex = idx;
  }
}
