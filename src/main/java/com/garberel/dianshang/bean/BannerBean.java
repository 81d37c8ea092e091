/*
 * An advert banner with its id, its image, a link target, and a flag saying whether following the
 * link needs a signed-in user. Every field is read-only and is set only from the received data.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * An advert banner on the "me" page.
 */
public class BannerBean extends BaseBean {

    private String id;
    private String imageUrl;
    /** Empty or null means the banner opens nothing. */
    private String redirectUrl;
    private boolean needLogin;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
