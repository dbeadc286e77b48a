package unnamed;

import java.util.Vector;

public class RotatingMessageThread extends Thread {
	public int index = 0;

	public Vector messages = new Vector();

	/**
	 * Polls every 1 ms while disabled; each sent message then holds for 3 s.
	 */
	public void run() {
		while (true) {
			if (SettingsStore.autoChatEnabled) {
				rotateMessage();
			}
			SettingsStore.sleep(1L);
		}
	}

	/**
	 * Advances before sending, so the first line sent is index 1 (index 0 when there is one line).
	 * An empty array makes % throw ArithmeticException.
	 */
	public void rotateMessage() {
		this.index += 1;
		this.index %= AutoChatEditor.coordLines.length;
        GameUI.showBubble(GameState.worldScreen.hero, AutoChatEditor.coordLines[this.index], 100);
		kimle.getInstance().sendChat(AutoChatEditor.coordLines[this.index]);
		SettingsStore.sleep(3000L);
	}
}
