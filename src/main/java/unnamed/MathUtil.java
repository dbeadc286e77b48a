/*
 * Integer trigonometry helpers: angle turns a vector into whole degrees, wrapping atan2's negative
 * results by adding 360, and sin and cos return the rounded value scaled by 1024.
 */
package unnamed;

/**
 * Angles in degrees (0-359); sin and cos scaled by 1024.
 */
public final class MathUtil {
    public static int angle(int dx, int dy) {
        int a = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        return a < 0 ? a + 360 : a;
    }

    public static int cos(int angle) {
        return (int) Math.round(Math.cos(Math.toRadians(angle)) * 1024);
    }

    public static int sin(int angle) {
        return (int) Math.round(Math.sin(Math.toRadians(angle)) * 1024);
    }

    public static int abs(int x) {
        return x < 0 ? -x : x;
    }
}
