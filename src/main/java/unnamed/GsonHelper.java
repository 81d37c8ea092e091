package unnamed;

import com.google.gson.Gson;

public final class GsonHelper {
    public static Object parseJson(String json, Class cls) {
        // A fresh Gson instance is built on each call, with default settings.
        return new Gson().fromJson(json, cls);
    }

}
