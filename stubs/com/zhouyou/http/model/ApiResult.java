// Stand-in for RxEasyHttp's ApiResult (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.model;

/**
 * The envelope every response comes in: code 0 means success, msg explains, data is the payload.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
