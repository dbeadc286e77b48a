package unnamed;

import java.util.Vector;

/**
 * Background loop that sends auto-chat lines while chat is enabled.
 */
public class AutoChatSender
extends Thread
{
    public int index = 0;
    public Vector messages = new Vector();

    public void run()
    {
        while (true) {
            // Polls every 1 ms while disabled.
            if (SettingsStore.autoChatEnabled)
                sendNext();
            SettingsStore.sleep(1L);
        }
    }

    public void sendNext()
    {
        // Advances before sending. With 3 lines the order is 1, 2, 0, 1... coordLines is never
        // empty, so the modulo is safe; the lines are read once, as the editor may replace them.
        String[] lines = AutoChatEditor.coordLines;
        index++;
        index %= lines.length;

        GameUI.showBubble(GameState.worldScreen.hero, lines[index], 100);
        kimle.getInstance().sendChat(lines[index]);
        SettingsStore.sleep(3000L);
    }
}
