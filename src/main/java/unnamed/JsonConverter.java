/*
 * Turns JSON text into an object of a class chosen at run time, using a new Gson for each call.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonConverter {
    /**
     * Parses json into an instance of cls with a default Gson; the caller casts the result.
     */
    public static Object fromJson(String json, Class cls) {
        return new Gson().fromJson(json, cls);
    }
}
