/*
 * Parses json into an instance of cls, using a new default Gson on each call.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonHelper {
    public static <T> T parseJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

}
