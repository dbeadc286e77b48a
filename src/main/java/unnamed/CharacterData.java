package unnamed;

import java.util.Vector;

/**
 * The character's bag and equipment as the server sent them, its skill levels and its guild.
 */
public final class CharacterData {
    public static Vector bagItems = new Vector();
    public static Vector equipItems = new Vector();
    /**
     * One level per skill name; skillCost reads them by skill index.
     */
    public static byte[] skillLevels = new byte[SkillTable.NAMES.length];
    public static boolean guildDisbanded;
}
