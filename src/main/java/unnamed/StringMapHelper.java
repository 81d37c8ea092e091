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
     * @return HashMap with two entries
     */
    public static HashMap<String, String> createMapOfPairs(String key1, String value1, String key2, String value2) {
        // If key1 equals key2, value2 replaces value1 and the map holds one entry.
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
