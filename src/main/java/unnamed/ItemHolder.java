package unnamed;

import java.util.Vector;

/**
 * Offers to use an item on the pending target, or on the hero when there is none.
 */
public final class ItemHolder implements Action {
    public Actor target;

    public void perform() {
        // Falls back to the hero when no target is pending. The field keeps the choice for
        // UseOnTargetAction.
        target = GameState.pendingTarget != null ? GameState.pendingTarget : GameState.worldScreen.hero;
        Vector entries = new Vector();
        entries.addElement(new MenuEntry("Dùng cho " + target.name, new UseOnTargetAction(this)));
        GameState.menu.show(entries, 1);
    }
}
