/*
 * Holds one entry of the me page menu, either read from the server or built on the client with the
 * three-argument constructor. getPath and getMenuTail turn missing values into usable ones, so
 * callers can open and label an entry without null checks.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * An entry of the "me" page menu. menuErea 1 puts it in the upper row, any other value in the
 * grid. A non-zero imageInt is a bundled icon that wins over menuImgUrl.
 */
public class MeFunctionBean extends BaseBean {

    private String title;
    private String menuType;
    private String menuTargetVal;
    private String menuImgUrl;
    private String path;
    /** Text at the end of the entry, such as a balance; the getter never returns null. */
    private String menuTail;
    private int menuErea;
    private int imageInt;
    /** Whether opening the entry needs a signed-in user. */
    private boolean logIn;
    /**
     * An int as received; there is no setter logic beyond plain assignment.
     */
    private int hasNoReadCoupon;
    private int expiringSoonCouponCount;

    public MeFunctionBean() {
    }

    /**
     * Leaves path null, so getPath returns menuTargetVal. menuErea and imageInt stay 0, so the
     * entry goes to the grid and shows menuImgUrl.
     */
    public MeFunctionBean(String title, String menuType, String menuTargetVal) {
        this.title = title;
        this.menuType = menuType;
        this.menuTargetVal = menuTargetVal;
    }

    public String getMenuTail() {
        // A null tail becomes an empty string, so callers can show or measure it directly.
        return menuTail == null ? "" : menuTail;
    }

    /**
     * The place the entry leads to: a web address, an in-app route or a menu key. Without one it
     * is the target value, so entries made on the client with only a target value open as well.
     */
    public String getPath() {
        // Both null and empty fall back. For example, path "" with menuTargetVal "balance" gives
        // "balance". If both are null, the result is null.
        return path == null || path.isEmpty() ? menuTargetVal : path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuTargetVal() {
        return menuTargetVal;
    }

    /**
     * Also changes what getPath returns while path is null or empty.
     */
    public void setMenuTargetVal(String menuTargetVal) {
        this.menuTargetVal = menuTargetVal;
    }

    public String getMenuImgUrl() {
        return menuImgUrl;
    }

    public int getMenuErea() {
        return menuErea;
    }

    public int getImageInt() {
        return imageInt;
    }

    public void setImageInt(int imageInt) {
        this.imageInt = imageInt;
    }

    public boolean isLogIn() {
        return logIn;
    }

    public void setLogIn(boolean logIn) {
        this.logIn = logIn;
    }

    public int getHasNoReadCoupon() {
        return hasNoReadCoupon;
    }

    public void setHasNoReadCoupon(int hasNoReadCoupon) {
        this.hasNoReadCoupon = hasNoReadCoupon;
    }

    public int getExpiringSoonCouponCount() {
        return expiringSoonCouponCount;
    }

    public void setExpiringSoonCouponCount(int expiringSoonCouponCount) {
        this.expiringSoonCouponCount = expiringSoonCouponCount;
    }
}
