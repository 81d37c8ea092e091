package unnamed;

import com.google.gson.Gson;
import com.zhouyou.http.request.BaseBodyRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public final class JsonPostRequests {
    /**
     * The map is serialized to a JSON string with a fresh Gson and sent as the request body.
     */
    public static BaseBodyRequest postJsonMap(HashMap hashMap, PostRequest postRequest) {
        return postRequest.upJson(new Gson().toJson(hashMap));
    }

}
