/*
 * Opens the game menu with a single entry whose action requests action two and is handed this
 * menu.
 */
package unnamed;

import java.util.Vector;

public final class ActionTwoMenu implements Action {
    public void perform() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Hành động 2", new RequestActionTwoAction(this)));
        GameState.menu.show(entries, 1);
    }
}
