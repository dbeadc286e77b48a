package unnamed;

/**
 * The game session of the logged-in account.
 */
public final class Session {
    private static Session current;
    public Object pending;

    /**
     * Created on first use; setCurrent(null) makes the next get create a new one.
     */
    public static Session get() {
        if (current == null) {
            current = new Session();
        }
        return current;
    }

    public static void setCurrent(Session session) {
        current = session;
    }

    /** Forgets the character, its map and its items. */
    public final void reset() {
        // A new Actor replaces the hero, so anything still holding the old hero keeps the old
        // object.
        GameState.worldScreen.hero = new Actor();
        GameState.worldScreen.monsters.removeAllElements();
        GameState.pendingTarget = null;
        CharacterData.bagItems.removeAllElements();
        CharacterData.equipItems.removeAllElements();
        // Also empties the effect pool; Lookup's pictures are not cleared here.
        EffectPool.items.removeAllElements();
    }

    /** Stops the bot's walking and fighting. */
    public final void pauseAll() {
        AutoWalkThread.paused = true;
        // Both the walking flag and the controller mode are set.
        AutoController.getInstance().setMode(3);
    }
}
