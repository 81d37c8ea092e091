/*
 * Read-only response envelope. isOk reports success only when code is 0, and a field missing from
 * the parsed body stays at its default of 0 or null.
 */
package com.example.baselibrary.bean;

/**
 * The response envelope as read by callers that parse the body themselves. When code is not 0,
 * subCode and subMsg carry the real outcome.
 */
public class ResultBean {
    private int code;
    private String msg;
    private int subCode;
    private String subMsg;

    public boolean isOk() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }
}
