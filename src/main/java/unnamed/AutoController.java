package unnamed;

/**
 * Fights for the hero: in mode 2 it casts at the pending target, or else at the nearest living
 * monster, once a second; mode 3 stops.
 */
public final class AutoController {
    private static AutoController instance;
    public int mode = 3;
    /**
     * Starts at -100 so the first cast is not held back by the 20-tick gap.
     */
    private int lastCast = -100;

    public static AutoController getInstance() {
        if (instance == null) {
            instance = new AutoController();
        }
        return instance;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void update() {
        // At most one cast every 20 ticks, and only in mode 2.
        if (mode != 2 || GameState.tick - lastCast < 20) {
            return;
        }
        Actor target = GameState.pendingTarget;
        if (target == null || target.hp <= 0) {
            target = GameState.worldScreen.nearestMonster();
        }
        if (target != null) {
            lastCast = GameState.tick;
            kimle.getInstance().sendCast((int) GameState.worldScreen.hero.serverId, 0);
        }
    }
}
