/*
 * Menu entry that draws the icon of the shop entry at a fixed index. An Item draws itself, with a
 * filled square behind it when highlighted, and any other entry is cast to Drop and drawn from the
 * icon looked up by its itemId.
 */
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
      Item item = (Item)owner.items.elementAt(itemIndex);
      if (item.highlighted)
      {
        g.setColor(7706352);
        // The 14-pixel square spans x-7 to x+7 and y-7 to y+7, so it is centred on the drawing
        // point.
        g.fillRect(x - 7, y - 7, 14, 14);
      }
      item.paint(g, x, y);
    }
    else
    {
      Lookup.drawIcon(g, Lookup.get(((Drop)owner.items.elementAt(itemIndex)).itemId).iconId, x, y);
    }
  }

  ItemIconMenuEntry(ShopMenu shopMenu, String label, Action action, int index)
  {
    super(label, action);
    owner = shopMenu;
    itemIndex = index;
  }
}
