/*
 * Mutable bean that carries share content, filled through setters. Every field starts unset, as 0
 * or null, until a setter runs.
 */
package com.example.mysharelibrary;

import com.example.baselibrary.base.BaseBean;

/**
 * What to share. type 1 shares text only; any other type shares a web page with title, text, image
 * and address. pageCode names the page the share comes from.
 */
public class ShareBean extends BaseBean {

    /**
     * 1 selects a text-only share. The default 0 counts as a web page share, as does any value
     * other than 1.
     */
    private int type;
    private String pageCode;
    private String title;
    private String content;
    private String imageUrl;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
