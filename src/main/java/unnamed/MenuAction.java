package unnamed;

import java.util.Vector;

public class MenuAction implements Action
{
	public static int menuCode = 2;
	
    public static int flag = 0;
	
	public int action;

	public MenuAction(int action)
	{
		this.action = action;
	}

	public void perform()
	{
		// Actions 2 to 4 run the auto-chat submenu. Any other value opens main menu page 1 and
		// stores the value as the menu mode.
		if (this.action == 2) {
			showToggleMenu();
		} else if (this.action == 3) {
			toggleEnabled();
		} else if (this.action == 4) {
			openChatEditor();
		} else {
			new MainMenuPage(1).perform();
			GameState.menu.mode = this.action;
		}
	}

	public void showToggleMenu() {
		Vector items = new Vector();
		// The first entry runs action 3, which flips SettingsStore.autoChatEnabled.
		items.addElement(new MenuEntry(SettingsStore.autoChatEnabled ? "Tắt" : "Bật", new MenuAction(3)));
		items.addElement(new MenuEntry("Nội dung", new MenuAction(4)));
		GameState.menu.show(items, 3);
	}

	public void toggleEnabled() {
		SettingsStore.autoChatEnabled = !SettingsStore.autoChatEnabled;
	}

	public void openChatEditor() {
		SettingsStore.chatEditor.show();
	}
}
