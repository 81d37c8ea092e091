/*
 * Reads the byte at idx as an unsigned UByte, boxes it, and returns func's result for it; an index
 * outside the array throws.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

public final class UByteArrayMapper {
    public static Object applyToUByte(byte[] byteArr, int idx, Function1 func) {
        return func.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(byteArr, idx)));
    }
}
