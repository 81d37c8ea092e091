package unnamed;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class IntRangeHelper {

    /**
     * Gets iterator for IntRange from start to end
     *
     * @param start Start of range (inclusive)
     * @param end End of range (inclusive)
     * @return IntIterator for the range
     */
    public static IntIterator intIterator(int start, int end) {
        // Both ends are included; when start is greater than end the range is empty and the
        // iterator yields nothing.
        return new IntRange(start, end).iterator();
    }
}
