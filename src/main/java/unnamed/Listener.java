package unnamed;

/**
 * Something that projectiles aim at and hit.
 */
public class Listener {
    public int worldX;
    public int worldY;
    /**
     * Default footprint and height. Subclasses may change them.
     */
    public int size = 32;
    public int height = 40;
    public int damage;

    /**
     * The hooks do nothing here. Subclasses override them.
     */
    public void takeHit() {
    }

    public void onHit() {
    }

    public void onTouch(short x, short y) {
    }
}
