/*
 * A goods entry in a category's coupon list: id, name, thumbnail, sale price as text, the number
 * of gems given, and the coupons usable on it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods entry in a category's coupon list.
 */
public class ClassCouponBean extends BaseBean {

    private String id;
    private String couponName;
    private String couponThumbnail;
    private String salePrice;
    /** Gems given with a purchase. */
    @SerializedName("htNum")
    private int lotteryNum;
    /** Coupons the user can use on it; the getter never returns null. */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        // When the list is missing, each call returns a fresh empty list, so anything added to it
        // is not kept.
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public String getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponThumbnail() {
        return couponThumbnail;
    }

    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Filled from the JSON key htNum through the SerializedName mapping. Renaming the field is
     * harmless; changing the annotation is not.
     */
    public int getLotteryNum() {
        return lotteryNum;
    }
}
