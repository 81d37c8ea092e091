/*
 * Puts four int values, boxed to Integer, into map under k1 to k4 in that order, so a repeated key
 * keeps the later value.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapIntPutter {
    public static void putIntEntries(
            int n1, HashMap map,
            String k1, int n2, String k2,
            int n3, String k3, int n4, String k4
    ) {
        map.put(k1, n1);
        map.put(k2, n2);
        map.put(k3, n3);
        map.put(k4, n4);
    }
}
