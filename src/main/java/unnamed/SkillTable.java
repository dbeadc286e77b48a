package unnamed;

/**
 * The skills and the level each step of them needs.
 */
public final class SkillTable {
    public static final String[] NAMES = {"Tiễn", "Lôi", "Hỏa", "Băng"};

    /** Skill n needs level 1 + 5n for its first step and 10 more for each step after. */
    public static int requiredLevel(int skill, int learned) {
        // Skill 2 with one step learned needs 1 + 10 + 10 = 21.
        return 1 + 5 * skill + 10 * learned;
    }
}
