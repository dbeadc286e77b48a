package unnamed;

/**
 * The map the character is on; 0 before entering the world.
 */
public final class PlayerState {
    public static int stateCode;

    /**
     * Only the code is stored; data is ignored.
     */
    public static void setState(int code, Object data) {
        stateCode = code;
    }
}
