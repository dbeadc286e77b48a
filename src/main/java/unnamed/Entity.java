/*
 * Wraps the one GameUI body given when it is made.
 */
package unnamed;

public final class Entity {
    public GameUI body;

    public Entity(GameUI body) {
        this.body = body;
    }
}
