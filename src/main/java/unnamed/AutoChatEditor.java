/*
 * Keeps the auto-chat text in a settings record and lets the user edit it on an LCDUI form. The
 * text is loaded into static fields when the class loads and is shown in the field. On save it is
 * written back and split again into coordLines, which other code reads. Cancel puts the last saved
 * text back in the field. Both commands return the display to the game canvas.
 */
package unnamed;

import game.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class AutoChatEditor
    implements CommandListener
{
    public Form editForm;
    public Command saveCommand;
    public Command cancelCommand;
    public TextField coordField;
    /**
     * Falls back to the empty string when no record exists, so splitLines never gets null here.
     */
    public static String savedCoords = SettingsStore.getInstance().readString("auto_chat") != null ? SettingsStore.getInstance().readString("auto_chat") : "";
    /**
     * The delimiter is the two characters slash and n, not a newline.
     */
    public static String[] coordLines = splitLines(savedCoords, "/n");

    public AutoChatEditor()
    {
        editForm = new Form("Nhập Tọa Độ");
        // Holds up to 5000 characters of any text.
        coordField = new TextField("Nhập tọa độ bạn đang đứng:", savedCoords, 5000, TextField.ANY);
        editForm.append(coordField);
        editForm.append("");
        // Both commands have priority 1.
        saveCommand = new Command("Lưu", Command.OK, 1);
        editForm.addCommand(saveCommand);
        cancelCommand = new Command("Hủy", Command.EXIT, 1);
        editForm.addCommand(cancelCommand);
        editForm.setCommandListener(this);
    }

    public final void show()
    {
        Display.getDisplay(GameMidlet.instance).setCurrent(editForm);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if (command == saveCommand) {
            savedCoords = coordField.getString();

            SettingsStore.getInstance().saveString("auto_chat", savedCoords);
            coordLines = splitLines(savedCoords, "/n");

            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        }
        if (command == cancelCommand) {
            coordField.setString(savedCoords);
            Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        }
    }

    /**
     * Splits on each delimiter and appends one at the end if it is missing: "a/nb" gives
     * {"a","b"}, "a/n/n" gives {"a",""}, and "" gives {""}, so the result always has at least one
     * element.
     */
    public static String[] splitLines(String text, String delimiter)
    {
        Vector lines = new Vector();

        if (!text.endsWith(delimiter)) {
            text = text + delimiter;
        }
        int pos = text.indexOf(delimiter);
        int start = 0;

        while (pos != -1) {
            lines.addElement(text.substring(start, pos));
            start = pos + delimiter.length();
            pos = text.indexOf(delimiter, start);
        }
        String[] result = new String[lines.size()];

        lines.copyInto(result);

        return result;
    }
}
