package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.Ticker;

/**
 * Edits the stored text for mode 0 ("chat1") or mode 1 ("pmtext"), always record 1 of that store.
 */
public class ChatTextEditor
    implements Action, CommandListener {

	TextBox textBox;
	Command okCommand;
	int mode, chatMode = 0, pmMode = 1;

	public void perform() {
		String text = null;
		if(mode == chatMode) {
			textBox.setTicker(new Ticker("Nhiều đoạn cách nhau bằng dấu xuống dòng"));
			// A missing record shows as empty text.
			text = RecordStoreUtil.readRecord("chat1", 1) == null
				? "" : new String(RecordStoreUtil.readRecord("chat1", 1));
		} else if(mode == pmMode) {
			textBox.setTicker(new Ticker("Auto pm"));
			text = RecordStoreUtil.readRecord("pmtext", 1) == null
				? "" : new String(RecordStoreUtil.readRecord("pmtext", 1));
		}
		// For any other mode text stays null, which TextBox shows as empty.
		textBox.setString(text);
		Display.getDisplay(GameMidlet.instance).setCurrent(textBox);
	}

	public void commandAction(Command c, Displayable d) {
		if(c == okCommand) {
			if(mode == chatMode) {
				// getBytes and new String(byte[]) both use the platform default encoding, so text
				// round-trips.
				RecordStoreUtil.writeRecord("chat1", 1, textBox.getString().getBytes());
				// Both modes return to the auto-chat menu after saving.
				new AutoChatTask().perform();
			} else if (mode == pmMode) {
				RecordStoreUtil.writeRecord("pmtext", 1, textBox.getString().getBytes());
				new AutoChatTask().perform();
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
		}
	}

	public ChatTextEditor(int mode) {
		this.mode = mode;
		// Allows up to 5000 characters; constraint 0 is TextField.ANY.
		textBox = new TextBox("Nhập:", null, 5000, 0);
		okCommand = new Command("OK", Command.OK, 0);
		textBox.addCommand(okCommand);
		textBox.setCommandListener(this);
	}



}
