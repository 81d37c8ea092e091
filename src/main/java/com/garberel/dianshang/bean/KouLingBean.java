/*
 * Read-only goods details behind a share code: goods id, name, image and periods id, all strings.
 * Its fields match those of the quick-lottery answer, but the two types are separate.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * The goods behind a share code read from the clipboard, shown by the share-code dialog.
 */
public class KouLingBean extends BaseBean {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String periodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getPeriodsId() {
        return periodsId;
    }
}
