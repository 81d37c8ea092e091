// Stand-in for RxEasyHttp's BaseRequest (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parts every request has: the path, the base url it is resolved against (the global one
 * unless the request sets its own), and the headers.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    /**
     * System property that points a named host at another address, as "from=to" pairs separated
     * by commas, for example "https://api.mall.example=http://127.0.0.1:8080".
     */
    public static final String HOST_MAP_PROPERTY = "dianshang.host.map";

    protected final String url;
    protected String baseUrl = EasyHttp.getBaseUrl();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Marks a request that needs the user's access token. No interceptor reads it here: the
     * token already travels in the systemData header.
     */
    protected boolean accessToken;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return (R) this;
    }

    /**
     * The address the request goes to: the url itself when it is absolute, otherwise the base
     * url followed by the url, with a mapped host replaced by its address.
     */
    protected String fullUrl() {
        String full = url.startsWith("http") || baseUrl == null ? url : baseUrl + url;
        // The host map is read only in this stub; RxEasyHttp has no such system property.
        String map = System.getProperty(HOST_MAP_PROPERTY, "");
        for (String pair : map.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String from = pair.substring(0, eq).trim();
            if (full.startsWith(from)) {
                return pair.substring(eq + 1).trim() + full.substring(from.length());
            }
        }
        return full;
    }
}
