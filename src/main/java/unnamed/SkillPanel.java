/*
 * Lighter skill picker drawn over the world view. It moves the owning ShopMenu's index instead of
 * its own, so the chosen skill stays in step with that menu, and its single menu entry casts that
 * skill through SkillCastAction.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The learned skills; up and down choose, the menu casts the chosen one.
 */
public final class SkillPanel extends GameScreen {
    public ShopMenu owner;

    public SkillPanel(ShopMenu owner) {
        this.owner = owner;
    }

    public final void update() {
        // Up and down clamp to the skill names without wrapping; the right soft key closes.
        if (GameState.keysPressed[2] && owner.index > 0) {
            owner.index--;
        } else if (GameState.keysPressed[8] && owner.index < SkillTable.NAMES.length - 1) {
            owner.index++;
        } else if (GameState.keysPressed[13]) {
            close();
        }
    }

    protected final Vector menuEntries() {
        Vector v = new Vector();
        v.addElement(new MenuEntry("Dùng " + SkillTable.NAMES[owner.index], new SkillCastAction(this)));
        return v;
    }

    public final void paint(Graphics g) {
        // The world is painted first so the list sits over it, 16 pixels a row from y 40.
        GameState.worldScreen.paint(g);
        for (int i = 0; i < SkillTable.NAMES.length; i++) {
            Fonts.mainFont.drawString(g, (i == owner.index ? "> " : "  ") + SkillTable.NAMES[i], 8, 40 + i * 16, 0);
        }
    }
}
