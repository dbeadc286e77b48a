package unnamed;

import java.util.Vector;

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
		String str = new String();
		if(RecordStoreUtil.readRecord("chat1", 1) != null)
		{
			str = new String(RecordStoreUtil.readRecord("chat1", 1));
		}
		String[] lines = splitLines(str);
		int p = 0;
		while(enabled){
			kimle.getInstance().sendChat(lines[p]);
			p++;
			if(p > (lines.length-1))
				p = 0;
			try {Thread.sleep(4000);
			} catch (InterruptedException e) {}
		}
	}
	
	public String[] splitLines(String orgstr) {
		String str = orgstr;
		String str2;
		int p;
		Vector result = new Vector();
		while((p = str.indexOf(10)) != -1) {
			str2 = str.substring(0, p);
			str = str.substring(p+1);
                        result.addElement(str2);
        }		
		result.addElement(str);
		String[] line = new String[result.size()];
		result.copyInto(line);
		return line;
	}

}
