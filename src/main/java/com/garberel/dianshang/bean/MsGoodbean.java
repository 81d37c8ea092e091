/*
 * Read-only carrier of one flash-sale goods item. Every field comes from parsed data and has only
 * a getter.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A goods item of a flash sale list. flashSaleStatus 0 not started, 1 running, 2 sold out.
 */
public class MsGoodbean extends BaseBean {

    private int goodsId;
    private String goodsName;
    private String goodsImg;
    private double goodsPrice;
    private double flashPrice;
    private double discountAmount;
    /** Share already sold, from 0 to 1. */
    private double buyerRatio;
    private int restStock;
    private int flashSaleStatus;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getFlashPrice() {
        return flashPrice;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getBuyerRatio() {
        // Returned as received, with no clamping. A value outside 0 to 1 passes through unchanged,
        // so any bar drawn from it must bound it.
        return buyerRatio;
    }

    public int getRestStock() {
        return restStock;
    }

    public int getFlashSaleStatus() {
        // Plain int, not checked against the three codes in the class comment.
        return flashSaleStatus;
    }
}
