/*
 * Goods item of a search or module list, read from the server. The gem count is read from the JSON
 * key htNum, and the coupon list getter substitutes an empty list.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods item of a search or module list.
 */
public class SearchGoodsBean extends BaseBean {

    private String id;
    /** Gems given with a purchase. */
    @SerializedName("htNum")
    private int lotteryNum;
    /** The getter never returns null. */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;
    private String name;
    private double salePrice;
    private String smallImg;

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        // A missing list gives a new empty list on each call, so additions to it are lost.
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    public String getId() {
        return id;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public String getName() {
        return name;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSmallImg() {
        return smallImg;
    }
}
