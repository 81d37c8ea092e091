/*
 * Same as the linked-map version but for any Map: an existing list under k is replaced, not
 * reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ListMapHelper {

    public static <K, V> ArrayList<V> putNewList(Map<K, ArrayList<V>> map, K k) {
        ArrayList<V> arrayList = new ArrayList<>();
        map.put(k, arrayList);
        return arrayList;
    }
}
