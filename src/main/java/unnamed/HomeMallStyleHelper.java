package unnamed;

import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.Map;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class HomeMallStyleHelper {

    /**
     * Helper to put pageStyleId from HomeMallModelBean into HashMap
     *
     * @param bean HomeMallModelBean instance
     * @param map Map to store pageStyleId
     * @param key HashMap key
     */
    public static void putPageStyleId(HomeMallModelBean bean, Map map, String key) {
        // Overwrites any value already stored under key; the map is raw, so no type check is made.
        map.put(key, bean.getPageStyleId());
    }
}
