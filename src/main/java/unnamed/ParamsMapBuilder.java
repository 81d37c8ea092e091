/*
 * Starts a request parameter map with a single entry; the values are typed Object so callers can
 * add non-string entries to it later.
 */
package unnamed;

import java.util.HashMap;

public final class ParamsMapBuilder {
    /**
     * A mutable request map with one entry. A null value is kept as a null entry.
     */
    public static HashMap<String, Object> of(String k, String v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(k, v);
        return map;
    }
}
