package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A label, and the action run when the entry is confirmed.
 */
public class MenuEntry {
    public String label;
    public Action action;

    public MenuEntry(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    /** Draws the entry's picture, if it has one, centred at (x, y). */
    public void paint(Graphics g, int x, int y) {
    }
}
