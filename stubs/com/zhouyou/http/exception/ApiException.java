// Stand-in for RxEasyHttp's ApiException (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * A failed request. The code is the envelope's non-zero code, the HTTP status when the server
 * did not answer 2xx, or one of the client-side codes below.
 */
public class ApiException extends Exception {
    /**
     * Any other failure, such as a malformed url.
     */
    public static final int UNKNOWN = 1000;
    /**
     * The body could not be read as the expected type, or held no data.
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * The host could not be reached: no connection, unknown host or a timeout.
     */
    public static final int NETWORK_ERROR = 1009;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns whatever a request failed with into an ApiException with one of the codes above.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // Every IOException, timeouts and unknown hosts included, gets the one network code here;
        // the library tells more of these failures apart.
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败", e);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "解析错误", e);
        }
        return new ApiException(UNKNOWN, String.valueOf(e.getMessage()), e);
    }
}
