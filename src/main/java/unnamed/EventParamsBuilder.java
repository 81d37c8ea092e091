/*
 * Makes two-entry maps with String keys and values typed as Object, so callers can put other kinds
 * of values in later.
 */
package unnamed;

import java.util.HashMap;

/**
 * If k1 equals k2, the second put overwrites the first, leaving one entry holding v2.
 */
public final class EventParamsBuilder {
    /**
     * A new event map holding two entries, e.g. eventType and pageCode; callers add the click keys
     * afterwards.
     */
    public static HashMap<String, Object> build(String k1, String v1, String k2, String v2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /**
     * Same as build, for callers that keep the map raw.
     */
    public static HashMap of(String k1, String v1, String k2, String v2) {
        // The raw return type gives unchecked warnings at the caller but the same map.
        return build(k1, v1, k2, v2);
    }
}
