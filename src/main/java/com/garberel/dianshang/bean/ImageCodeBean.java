/*
 * The answer to the check made before an SMS code is sent: a flag, and the picture to show when
 * the flag is set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Tells whether an image code must be solved before an SMS code is sent.
 */
public class ImageCodeBean extends BaseBean {

    private boolean needImg;
    /** The picture holding the code, shown by the image-code dialog. */
    private String imgUrl;

    public boolean isNeedImg() {
        return needImg;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
