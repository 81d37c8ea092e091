/*
 * Sort tab of the category page, built on the client through its constructor. Afterwards only
 * child changes, through setChild.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A sort tab of the category page. id is the sort type; child flips on each selection and, for
 * price, chooses the direction.
 */
public class TabBean extends BaseBean {

    private int id;
    private String title;
    private boolean child;
    private boolean showImage;
    /** Drawable of the tab's arrows, 0 for none. */
    private int image;

    /**
     * Fixes all five values at creation. id, title and showImage have no setters, so changing them
     * means building a new tab.
     */
    public TabBean(int id, String title, boolean child, boolean showImage, int image) {
        this.id = id;
        this.title = title;
        this.child = child;
        this.showImage = showImage;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        // Callers flip this on each selection. For the price tab, its current value decides the
        // sort direction.
        this.child = child;
    }

    public boolean isShowImage() {
        return showImage;
    }
}
