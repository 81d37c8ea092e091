/*
 * Reads the short at idx as an unsigned UShort, boxes it, and returns what func gives back for
 * that boxed value.
 */
package unnamed;

import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

public final class UShortArrayMapper {
    public static Object applyToUShort(short[] shortArr, int idx, Function1 func) {
        return func.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(shortArr, idx)));
    }
}
