/*
 * Opens the game menu with a single entry whose action requests action one and is handed this
 * menu.
 */
package unnamed;

import java.util.Vector;

public final class ActionOneMenu implements Action {
    public void perform() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Hành động 1", new RequestActionOneAction(this)));
        GameState.menu.show(entries, 1);
    }
}
