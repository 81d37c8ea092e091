package unnamed;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringMapHelper {

    /**
     * Helper to create HashMap with two string pairs.
     *
     * @param key1 First map key
     * @param value1 First map value
     * @param key2 Second map key
     * @param value2 Second map value
     * @return HashMap with two entries; its value type follows the caller's target (String or Object)
     */
    public static <V> HashMap<String, V> createMapOfPairs(String key1, V value1, String key2, V value2) {
        // If key1 equals key2, value2 replaces value1 and the map holds one entry.
        HashMap<String, V> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
