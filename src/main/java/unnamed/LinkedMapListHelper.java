/*
 * Stores a new empty list under k, replacing any old one, and returns it so later additions show
 * in the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("unchecked")
public final class LinkedMapListHelper {

    public static <K, V> ArrayList<V> putNewList(LinkedHashMap<K, ArrayList<V>> linkedHashMap, K k) {
        ArrayList<V> arrayList = new ArrayList<>();
        linkedHashMap.put(k, arrayList);
        return arrayList;
    }
}
