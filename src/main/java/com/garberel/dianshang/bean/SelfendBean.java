/*
 * Home page popup model. The server supplies the id, texts, image, target and onlyOnce. The client
 * sets oldtime and isReturn before it stores the object in its cache, so a cached copy carries
 * both server data and show history.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A custom popup of the home page. The client keeps oldtime (when it was last shown, in ms) and
 * return (a show-once popup already shown) in its cache.
 */
public class SelfendBean extends BaseBean {

    private long id;
    private String title;
    private String imgUrl;
    private String dataType;
    private String dataVal;
    /** 1 shows the popup only once. */
    private int onlyOnce;
    /**
     * 0, the long default, until the client stores a show time.
     */
    private long oldtime;
    /** Named isReturn because return is a Java keyword; the JSON key is isReturn too. */
    private boolean isReturn;

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Named setReturn to pair with isReturn. The boolean field behind both is isReturn.
     */
    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataVal() {
        return dataVal;
    }

    public int getOnlyOnce() {
        return onlyOnce;
    }

    public long getOldtime() {
        return oldtime;
    }

    public void setOldtime(long oldtime) {
        // Takes milliseconds, the unit System.currentTimeMillis() uses. Mixing in seconds would
        // make any elapsed-time check about a thousandfold off.
        this.oldtime = oldtime;
    }
}
