/*
 * Holds one shared static height value, titleHeight, starting at 20.
 */
package unnamed;

public final class Screen {
    public static int titleHeight = 20;
}
