package unnamed;

import java.util.Vector;

public class RotatingMessageThread extends Thread {
	public int index = 0;

	public Vector messages = new Vector();

	public void run() {
		while (true) {
			if (AutoChatState.enabled) {
				rotateMessage();
			}
			AutoChatState.sleepQuietly(1L);
		}
	}

	public void rotateMessage() {
		this.index += 1;
		this.index %= PetNameConstants.names.length;
        GameUI.showChatBubble(GameState.world.player, PetNameConstants.names[this.index], 100);
		kimle.getInstance().sendChat(PetNameConstants.names[this.index]);
		AutoChatState.sleepQuietly(3000L);
	}
}
