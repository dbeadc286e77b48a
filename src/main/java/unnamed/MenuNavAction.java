package unnamed;

import java.util.Vector;

public class MenuNavAction
  implements Action
{
  public int action;
  public static int subMenuCode = 2;
  public static int autoMode = 0;

  public void perform()
  {
    if (this.action == 2)
    {
      openMainMenu();
    }
    else if (this.action == 3)
    {
      toggleAutoMode();
    }
    else if (this.action == 4)
    {
      runMapAction();
    }
    else
    {
      new MainMenuPage(1).perform();
      GameState.menu.selectedIndex = action;
    }
  }

  public void openMainMenu()
  {
    Vector items = new Vector();
    items.addElement(new MenuEntry(SettingsStore.autoChatEnabled ? MenuText.offLabel : MenuText.onLabel, new MenuNavAction(3)));
    items.addElement(new MenuEntry(MenuText.contentLabel, new MenuNavAction(4)));
    GameState.menu.show(items, 3);
  }

  public void toggleAutoMode()
  {
    SettingsStore.autoChatEnabled = !SettingsStore.autoChatEnabled;
  }

  public void runMapAction()
  {
    SettingsStore.chatEditor.show();
  }

  public MenuNavAction(int code)
  {
    action = code;
  }
}
