package unnamed;

/**
 * Frame widths (sizes[0]) and heights (sizes[1]) of the effect sheets.
 */
public final class SpriteTable {
    /**
     * 32 entries indexed by sheet id, all 24 by 24 by default.
     */
    public static int[][] sizes = new int[2][32];

    static {
        for (int i = 0; i < 32; i++) {
            sizes[0][i] = 24;
            sizes[1][i] = 24;
        }
    }
}
