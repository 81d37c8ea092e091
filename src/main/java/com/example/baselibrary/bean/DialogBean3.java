/*
 * Plain data holder for a dialog description. Every field but type has a setter, so code that
 * builds the bean by hand fills the text and redirect fields, but type keeps whatever the bean was
 * filled with, or 0.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A popup sent by the server or built from a push message. type selects the kind of dialog
 * (1, 2 or 3); the redirect fields say where its button leads.
 */
public class DialogBean3 extends BaseBean {
    private int type;
    private String content;
    private String btnTitle;
    private int redirectType;
    private String redirectLocation;
    private int isClose;

    /**
     * The no-argument constructor leaves every int at 0 and every string null.
     */
    public DialogBean3() {
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectLocation() {
        return redirectLocation;
    }

    public void setRedirectLocation(String redirectLocation) {
        this.redirectLocation = redirectLocation;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }
}
