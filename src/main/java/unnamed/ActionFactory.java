package unnamed;

import java.util.Vector;

public final class ActionFactory implements Action {
    public void perform() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Hành động 2", new UseItemTwoAction(this)));
        GameState.menu.show(entries, 1);
    }
}
