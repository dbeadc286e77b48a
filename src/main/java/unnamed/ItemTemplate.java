/*
 * Stores an item's name, info and level; all three stats are 2 when gender is "Nam" and 3 for any
 * other value.
 */
package unnamed;

public final class ItemTemplate {
    public String   name;
    public String   info;
    public short  statA, statB, statC;
    public short  level;
    public short  flags;
    public ItemTemplate(byte id, String name, String gender, String opts, String opts2, String info, int lvl, int value) {
        this.name = name;
        this.info = info;
        // equals is called on gender, so a null gender throws.
        if (gender.equals("Nam")) {
            this.statA = 2;
            this.statB = 2;
            this.statC = 2;
        } else {
            this.statA = 3;
            this.statB = 3;
            this.statC = 3;
        }
        // Levels above 32767 wrap when cast to short.
        this.level = (short) lvl;
        this.flags = 0;        
    }
}
