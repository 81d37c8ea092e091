/*
 * Carries a request that a web page hands to the app: an address, a method, a body and an id, plus
 * a flag for a loading view. Every field has a setter, so the object can be filled from parsed
 * JSON or by hand.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A request a web page asks the app to send for it; reqId lets the page match the answer.
 */
public class WebHttpBean extends BaseBean {

    private String url;
    /**
     * The HTTP method as text, kept exactly as the page sent it.
     */
    private String methods;
    private String req;
    /**
     * Returned with the answer, so a page with several requests in flight can tell the replies
     * apart.
     */
    private String reqId;
    /** Whether a loading view is shown while the request runs. */
    private int load;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public String getReq() {
        return req;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }
}
