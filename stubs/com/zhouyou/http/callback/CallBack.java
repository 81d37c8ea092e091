// Stand-in for RxEasyHttp's CallBack (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * Receives the result of one request on the main thread. T is the type the envelope's data is
 * read as; for String the whole response body is handed over as it came.
 */
public abstract class CallBack<T> {

    /**
     * This stub lacks the library's onStart and onCompleted hooks.
     */
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
