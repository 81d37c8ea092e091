/*
 * Returns a new mutable HashMap that holds only the single entry from k to v.
 */
package unnamed;

import java.util.HashMap;

public final class SingletonMapFactory {
    public static HashMap singletonMap(String k, String v) {
        HashMap m = new HashMap();
        m.put(k, v);
        return m;
    }
}
