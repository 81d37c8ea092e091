/*
 * A goods item of a home module: name, image, original and sale prices as doubles, and a target
 * value. Every field is read-only.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A goods item of a home module; targetVal is the goods id its detail page opens with.
 */
public class HomePageItemVoListBean extends BaseBean {

    private String goodsName;
    private String imgUrl;
    private double originalPrice;
    private double salePrice;
    /**
     * Kept as a string even though it names a goods id, so it is passed on without parsing.
     */
    private String targetVal;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getTargetVal() {
        return targetVal;
    }
}
