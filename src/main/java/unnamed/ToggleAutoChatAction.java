package unnamed;

public class ToggleAutoChatAction
implements Action {

	static Thread chatThread;

	/**
	 * Each switch-on starts a new thread. Switching off only clears the flag, and the loop ends
	 * after its current sleep.
	 */
	public void perform() {
		AutoChatTask.enabled = !AutoChatTask.enabled;
		if(AutoChatTask.enabled) {
			chatThread = new Thread(new AutoChatTask());
			chatThread.start();
		} else {
			chatThread = null;
		}
		new AutoChatTask().perform();
	}
}
