/*
 * Pairs a drawable id with a label for one popup-menu row. This class sets both only in its
 * constructor and afterwards only reads them.
 */
package com.garberel.dianshang.utils.popwindow;

import com.example.baselibrary.base.BaseBean;

/**
 * A row of the popup menu: an icon and its text.
 */
public class PopModel extends BaseBean {

    private int imageId;
    private String text;

    public PopModel(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }
}
