package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A short-lived effect frame at a fixed place; it dies after a few ticks.
 */
public class BaseSprite extends Sprite {
    public int frame;
    private int age;

    /**
     * Only the position and the frame are stored.
     */
    public BaseSprite(int x, int y, int frame, int dx, int dy, int delay, boolean left, boolean visible) {
        posX = x;
        posY = y;
        this.frame = frame;
    }

    public void update() {
        // Dies on the ninth update, when age becomes 9.
        if (++age > 8) {
            dead = true;
        }
    }

    public void draw(Graphics g) {
        g.setColor(0xFFC040);
        g.fillArc(posX - 2, posY - 2, 4, 4, 0, 360);
    }
}
