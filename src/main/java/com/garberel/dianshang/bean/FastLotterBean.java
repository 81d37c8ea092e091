/*
 * Read-only goods details returned for a quick-lottery code: goods id, name, image and a periods
 * id, all kept as strings exactly as received.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Answer to a quick-lottery code copied from the clipboard; the dialog it opens shows these goods.
 */
public class FastLotterBean extends BaseBean {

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
