/*
 * Holds the image address of one banner, read from parsed data and exposed only through a getter.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A banner image of the flash-sale and group-buy pages.
 */
public class PtMsbannerbean extends BaseBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
