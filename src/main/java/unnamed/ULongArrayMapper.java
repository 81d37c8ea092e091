/*
 * Reads the long at idx as an unsigned ULong, boxes it, and returns what func gives back for it.
 */
package unnamed;

import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.jvm.functions.Function1;

public final class ULongArrayMapper {
    public static Object applyToULong(long[] longArr, int idx, Function1 func) {
        return func.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(longArr, idx)));
    }
}
