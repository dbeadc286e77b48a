/*
 * Holds one shared static flag, pending, starting out false.
 */
package unnamed;

public final class ScreenFlags {
    public static boolean pending;
}
