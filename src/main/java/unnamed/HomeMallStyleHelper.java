package unnamed;

import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class HomeMallStyleHelper {

    /**
     * Helper to put pageStyleId from HomeMallModelBean into HashMap
     *
     * @param bean HomeMallModelBean instance
     * @param map HashMap to store pageStyleId
     * @param key HashMap key
     */
    public static void putPageStyleId(HomeMallModelBean bean, HashMap map, String key) {
        // Overwrites any value already stored under key; the map is raw, so no type check is made.
        map.put(key, bean.getPageStyleId());
    }
}
