/*
 * Holds every live effect in one shared Vector. spawn adds a BlinkSprite and spawnTrail adds a
 * BaseSprite, both at the given point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import java.util.Vector;

/**
 * The effects on the world screen: updated and drawn each tick, dropped when dead.
 */
public final class EffectPool {
    public static Vector items = new Vector();

    public static void spawn(int x, int y, int id) {
        items.addElement(new BlinkSprite(x, y, id, 0, 0, 0, false, true));
    }

    public static void spawnTrail(int x, int y, int id) {
        items.addElement(new BaseSprite(x, y, id, 0, 0, 0, false, true));
    }

    public static void update() {
        // Loops over a copy, so removing a dead sprite, or an update that adds effects, does not
        // shift the loop's indexes.
        Sprite[] current = new Sprite[items.size()];
        items.copyInto(current);
        for (int i = 0; i < current.length; i++) {
            current[i].update();
            if (current[i].dead) {
                items.removeElement(current[i]);
            }
        }
    }

    public static void draw(Graphics g) {
        // Draws in the order effects were added, so newer effects paint over older ones.
        Sprite[] current = new Sprite[items.size()];
        items.copyInto(current);
        for (int i = 0; i < current.length; i++) {
            current[i].draw(g);
        }
    }
}
