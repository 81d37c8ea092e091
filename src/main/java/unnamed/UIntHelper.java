package unnamed;

import kotlin.UInt;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class UIntHelper {

    /**
     * Adds delta to UInt value and returns the raw UInt value
     *
     * @param value UInt value
     * @param delta Value to add
     * @return Result as raw UInt value
     */
    public static int addUInt(UInt value, int delta) {
        // The sum wraps modulo 2^32, as unsigned int arithmetic does.
        return UInt.constructor_impl(value.unbox_impl() + delta);
    }
}
