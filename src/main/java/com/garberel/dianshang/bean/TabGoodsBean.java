/*
 * Row model of a goods tab list. It carries goods fields for a card, a banner model for banner
 * rows, and itemType, which the adapter reads through MultiItemEntity to pick a layout. Every
 * field comes from parsed data, and none has a setter.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods row of a goods tab. itemType picks the row layout: 0 a goods card, 1 an empty-state row,
 * 2 a banner row carrying beannerBean.
 */
public class TabGoodsBean extends BaseBean implements MultiItemEntity {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double salePrice;
    /** Gems given with a purchase. */
    private int lotteryCount;
    /** The getter never returns null. */
    private List<GoodsVoListBean.SpCouponBean> userUseCouponList;
    /**
     * Used by rows of type 2. The getter returns it unchanged, including null.
     */
    private HomeMallModelBean beannerBean;
    private int itemType;

    public List<GoodsVoListBean.SpCouponBean> getUserUseCouponList() {
        // A missing list gives a new empty list on each call, so items added to it are not kept.
        return userUseCouponList == null ? new ArrayList<>() : userUseCouponList;
    }

    @Override
    public int getItemType() {
        // 0 when the data carries no type, which makes the row a goods card.
        return itemType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public HomeMallModelBean getBeannerBean() {
        return beannerBean;
    }
}
