/*
 * Builds the clan screen's popup menu. On tab 0 it lists the member list, preceded by a slogan
 * entry when the hero's clanRole is 0. Any other tab opens the menu with no entries.
 */
package unnamed;

import java.util.Vector;

final class ClanMenuAction
  implements Action
{
  final ClanScreen menu;

  public final void perform()
  {
    Vector v = new Vector();
    if (ClanScreen.getTab(menu) == 0)
    {
      // only a clan leader may set the slogan
      if (GameState.worldScreen.hero.clanRole == 0)
        v.addElement(new MenuEntry("\u0110\u1eb7t slogan", new SetSloganAction(this)));
      v.addElement(new MenuEntry("Danh s\u00e1ch th\u00e0nh vi\u00ean", new MemberListAction(this)));
    }
    GameState.menu.show(v, 0);
  }

  ClanMenuAction(ClanScreen clanScreen)
  {
    menu = clanScreen;
  }
}
