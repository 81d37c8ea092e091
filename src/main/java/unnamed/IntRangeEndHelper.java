package unnamed;

import kotlin.ranges.IntRange;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class IntRangeEndHelper {

    /**
     * Adds delta to IntRange's endInclusive
     *
     * @param range IntRange instance
     * @param delta Value to add
     * @return End value plus delta
     */
    public static int addToRangeEnd(IntRange range, int delta) {
        // Overflows silently; Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
        return range.getEndInclusive() + delta;
    }
}
