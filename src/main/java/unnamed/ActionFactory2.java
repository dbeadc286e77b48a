package unnamed;

import java.util.Vector;

public final class ActionFactory2 implements Action {
    public void perform() {
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Hành động 1", new UseItemOneAction(this)));
        GameState.menu.show(entries, 1);
    }
}
