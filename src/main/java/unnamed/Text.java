package unnamed;

/**
 * Hidden strings. decode hands its argument back unchanged.
 */
public final class Text {
    /**
     * Any string comes back as the same reference.
     */
    public static String decode(String s) {
        return s;
    }
}
