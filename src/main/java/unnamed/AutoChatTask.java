package unnamed;

import java.util.Vector;

/**
 * Shows the auto-chat menu, and as a Runnable sends the stored lines in turn.
 */
public class AutoChatTask
implements Action, Runnable {

	public static boolean enabled = false;

	@Override
	public void perform() {
		Vector items = new Vector();
		items.addElement(new MenuEntry(enabled ? "Bật" : "Tắt"
				, new ToggleAutoChatAction()));
		items.addElement(new MenuEntry("Nội dung", new ChatTextEditor(0)));
		GameState.menu.show(items, 3);
	}

	@Override
	public void run() {
		// With no stored record the text is empty, which yields one empty line.
		String text = new String();
		if(RecordStoreUtil.readRecord("chat1", 1) != null)
		{
			text = new String(RecordStoreUtil.readRecord("chat1", 1));
		}
		String[] lines = splitLines(text);
		int index = 0;
		// Sends one line every 4 s, wrapping to the first. The loop ends within one sleep after
		// enabled turns false.
		while(enabled){
			kimle.getInstance().sendChat(lines[index]);
			index++;
			if(index > (lines.length-1))
				index = 0;
			try {Thread.sleep(4000);
			} catch (InterruptedException e) {}
		}
	}
	
	/**
	 * "a\nb\n" gives {"a", "b", ""}; the result always has at least one element.
	 */
	public String[] splitLines(String text) {
		String rest = text;
		String line;
		int end;
		Vector result = new Vector();
		while((end = rest.indexOf('\n')) != -1) {
			line = rest.substring(0, end);
			rest = rest.substring(end+1);
			result.addElement(line);
        }		
		result.addElement(rest);
		String[] lines = new String[result.size()];
		result.copyInto(lines);
		return lines;
	}

}
