package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Something EffectPool updates and draws until it is dead.
 */
public abstract class Sprite {
    public int posX;
    public int posY;
    /**
     * Subclasses set dead; nothing here clears it.
     */
    public boolean dead;

    public abstract void update();

    public abstract void draw(Graphics g);
}
