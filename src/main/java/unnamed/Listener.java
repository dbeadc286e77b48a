package unnamed;

/**
 * Something that projectiles aim at and hit.
 */
public class Listener {
    public int idX;
    public int idY;
    public int size = 32;
    public int height = 40;
    public int damage;

    public void takeHit() {
    }

    public void onHit() {
    }

    public void onTouch(short x, short y) {
    }
}
