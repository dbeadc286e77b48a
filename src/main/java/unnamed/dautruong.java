/*
 * Action that passes the name "dautruong" to hanhdong.openShopMenu.
 */
package unnamed;

/**
 * Opens the arena.
 */
public final class dautruong implements Action {
    public void perform() {
        hanhdong.openShopMenu("dautruong");
    }
}
