/*
 * Signs a request's parameter map and attaches it as a JSON body. The timestamp is added first,
 * then the sorted key set is built, then the signature is computed, and finally Gson serializes
 * the whole map, signature included.
 */
package unnamed;

import com.example.baselibrary.UrlHelp;
import com.google.gson.Gson;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.TreeSet;

public final class RequestParamsSigner {
    /**
     * Adds timeStamp and an appSign over every key of the map (UrlHelp.getAppSign), then sends
     * the map as the JSON body of the request. The map is changed in place, and keys added to it
     * afterwards are not sent.
     */
    public static PostRequest withParams(HashMap map, PostRequest postRequest) {
        map.put("timeStamp", UrlHelp.getTimeStamp());
        // timeStamp is already in the map here, so it is among the signed keys, while appSign,
        // added afterwards, is not. The TreeSet orders keys as strings: goodsId comes before
        // timeStamp.
        TreeSet<String> keys = new TreeSet<>();
        for (Object key : map.keySet()) {
            keys.add(String.valueOf(key));
        }
        map.put("appSign", UrlHelp.getAppSign(map, keys));
        postRequest.upJson(new Gson().toJson(map));
        return postRequest;
    }
}
