/*
 * Routes auto-chat menu actions by mode: 2 builds a two-entry submenu, 3 flips the enabled flag
 * that the sender thread polls, and 4 opens the editor. Any other mode rebuilds main menu page 1
 * and selects that mode.
 */
package unnamed;

import java.util.Vector;

public class AutoChatMenuPage implements Callback {
    public static int mainMode = 2;
    public static int subMode = 0;

    public int mode;

    public AutoChatMenuPage(int mode) {
        this.mode = mode;
    }

    public void perform() {
        if (this.mode == 2)
            buildChatMenu();
        else if (this.mode == 3)
            toggleAutoChat();
        else if (this.mode == 4)
            openContentEditor();
        else {
            new MainMenuPage(1).perform();
            GameState.menu.selectedIndex = this.mode;
        }
    }

    public void buildChatMenu() {
        Vector menuEntries = new Vector();

        // The label is read when the menu is built, so toggling does not relabel a menu that is
        // already open.
        menuEntries.addElement(new MenuEntry(SettingsStore.autoChatEnabled ? "Tắt" : "Bật", new AutoChatMenuPage(3)));
        menuEntries.addElement(new MenuEntry("Nội dung", new AutoChatMenuPage(4)));

        GameState.menu.show(menuEntries, 3);
    }

    public void toggleAutoChat() {
        SettingsStore.autoChatEnabled = !SettingsStore.autoChatEnabled;
    }

    public void openContentEditor() {
        SettingsStore.chatEditor.show();
    }
}
