/*
 * Computes sin(angle) in radians times scale plus offset; e.g. π/2, 3, 1 gives 4.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class SinOffsetHelper {

    public static double sinScaleOffset(double angle, double scale, double offset) {
        return (Math.sin(angle) * scale) + offset;
    }
}
