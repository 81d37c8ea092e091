// Stand-in for RxEasyHttp's CallClazzProxy (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

/**
 * Names the data type of a request that is returned as an Observable instead of calling back.
 */
public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    /**
     * The type the envelope's data is read as.
     */
    public Type getType() {
        return type;
    }
}
