/*
 * Shows an LCDUI TextBox in place of the game canvas, holding up to 200 characters with no
 * constraint. show records the box in GameState.inputDialog so the OK action can find it and read
 * its text. Either command puts the canvas back, and OK then runs onOk. Being an Action lets a
 * menu entry open it.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

/**
 * A text box over the game. OK runs its action with the text in field; both commands return to the
 * game canvas.
 */
public final class InputDialog extends TextBox implements CommandListener, Action {
    /**
     * Refers to this box itself, so GameState.inputDialog.field.getText() reads this box's text.
     */
    public final InputDialog field = this;
    final Action onOk;
    private final Command okCommand = new Command("OK", Command.OK, 1);

    public InputDialog(String title, Action onOk) {
        super(title, "", 200, 0);
        this.onOk = onOk;
        addCommand(okCommand);
        addCommand(new Command("Hủy", Command.EXIT, 1));
        setCommandListener(this);
    }

    public final void perform() {
        show();
    }

    public final void show() {
        GameState.inputDialog = this;
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public final String getText() {
        return getString();
    }

    public void commandAction(Command c, Displayable d) {
        // The canvas is restored before onOk runs, so a screen that onOk sets current is the one
        // left showing.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameState.canvas);
        if (c == okCommand) {
            onOk.perform();
        }
    }
}
