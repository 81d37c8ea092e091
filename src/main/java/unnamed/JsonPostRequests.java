/*
 * Serializes hashMap to a JSON string with a new Gson, sets that string as the request's JSON body
 * through upJson, and returns what upJson returns.
 */
package unnamed;

import com.google.gson.Gson;
import com.zhouyou.http.request.PostRequest;

import java.util.Map;

public final class JsonPostRequests {
    public static PostRequest postJsonMap(Map hashMap, PostRequest postRequest) {
        return postRequest.upJson(new Gson().toJson(hashMap));
    }

}
