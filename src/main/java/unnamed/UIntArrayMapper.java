/*
 * Reads the int at idx as an unsigned UInt, boxes it, and returns what func gives back for it.
 */
package unnamed;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

public final class UIntArrayMapper {
    public static Object applyToUInt(int[] intArr, int idx, Function1 func) {
        return func.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(intArr, idx)));
    }
}
