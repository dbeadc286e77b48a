/*
 * Menu action selected by a numeric code: 2 opens the auto-chat submenu, 3 flips the auto-chat
 * setting, 4 opens the chat-text editor. Any other code opens main menu page 1 and preselects the
 * entry whose index equals the code.
 */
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
      showAutoChatMenu();
    }
    else if (this.action == 3)
    {
      toggleAutoChat();
    }
    else if (this.action == 4)
    {
      openChatEditor();
    }
    else
    {
      new MainMenuPage(1).perform();
      // Set after the page is shown, so it replaces whatever selection that call made.
      GameState.menu.selectedIndex = action;
    }
  }

  public void showAutoChatMenu()
  {
    Vector items = new Vector();
    // The label names the opposite of the current state, so it reads as the off label while auto
    // chat is on.
    items.addElement(new MenuEntry(SettingsStore.autoChatEnabled ? MenuText.offLabel : MenuText.onLabel, new MenuNavAction(3)));
    items.addElement(new MenuEntry(MenuText.contentLabel, new MenuNavAction(4)));
    GameState.menu.show(items, 3);
  }

  public void toggleAutoChat()
  {
    SettingsStore.autoChatEnabled = !SettingsStore.autoChatEnabled;
  }

  public void openChatEditor()
  {
    SettingsStore.chatEditor.show();
  }

  public MenuNavAction(int code)
  {
    action = code;
  }
}
