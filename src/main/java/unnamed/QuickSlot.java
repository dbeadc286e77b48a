package unnamed;

/**
 * One place on the quick bar: type 0 empty, 1 an item, 2 a skill.
 */
public final class QuickSlot {
    /**
     * 0 empty, 1 item, 2 skill; the getters return -1 for a type that doesn't match.
     */
    public byte type;
    public int id;
    public boolean enabled = true;

    public final int getItemId() {
        return type == 1 ? id : -1;
    }

    public final int getSkillId() {
        return type == 2 ? id : -1;
    }
}
