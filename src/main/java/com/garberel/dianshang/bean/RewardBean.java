/*
 * Row model of the lottery lists. Parsed data fills the period fields, and the list adapter reads
 * itemType through MultiItemEntity to choose a layout. Only restSecond has a setter, so the
 * countdown is the only value the client writes back into a row.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

/**
 * A lottery goods period in the lottery lists. itemType picks the row layout: 0 a goods card, 1 an
 * empty-state row, 2 a tab banner.
 */
public class RewardBean extends BaseBean implements MultiItemEntity {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double goodsSalePrice;
    private String periodsId;
    /** 0 when no period has started; optional draws (lotteryType 2) have none. */
    private int periodsNum;
    /** 0 and 1 are period draws, 2 an optional draw. */
    private int lotteryType;
    private int joinNum;
    /**
     * joinNum and joinTotal are kept as received. joinProgress arrives separately and is not
     * worked out from them here.
     */
    private int joinTotal;
    /** Share of the places taken, from 0 to 1. */
    private double joinProgress;
    private int fixedNum;
    /** Seconds left; the list view models count it down. */
    private int restSecond;
    private boolean hasExpires;
    /**
     * Has no setter, so any value other than 0 must come with the parsed data. A row without one
     * is a goods card.
     */
    private int itemType;

    @Override
    public int getItemType() {
        // Part of MultiItemEntity. The adapter calls it for each row to pick the layout.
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

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public String getPeriodsId() {
        return periodsId;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public double getJoinProgress() {
        return joinProgress;
    }

    public int getFixedNum() {
        return fixedNum;
    }

    public int getRestSecond() {
        return restSecond;
    }

    public void setRestSecond(int restSecond) {
        // Writes the new remaining time back into the row so that a rebind shows it. Values below
        // 0 are not clamped here.
        this.restSecond = restSecond;
    }

    public boolean isHasExpires() {
        return hasExpires;
    }
}
