/*
 * Read-only share settings sent by the server: a title, a text, an image and a link.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * What the server gives for sharing a page. content may hold one %s slot for an amount.
 */
public class ShareData extends BaseBean {

    private String title;
    private String content;
    private String imgUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        // Callers fill the slot themselves. For example, String.format("Earn %s", "5.00") gives
        // "Earn 5.00". A content without a slot is returned as is.
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
