/*
 * Wraps the one Entity given when it is made.
 */
package unnamed;

public final class Combatant {
    public Entity entity;

    public Combatant(Entity entity) {
        this.entity = entity;
    }
}
