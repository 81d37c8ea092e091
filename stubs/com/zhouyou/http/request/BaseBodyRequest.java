// Stand-in for RxEasyHttp's BaseBodyRequest (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.request;

/**
 * A request that carries a body.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    /**
     * The JSON body; null sends an empty body.
     */
    protected String json;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }
}
