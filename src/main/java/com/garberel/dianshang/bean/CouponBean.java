/*
 * One user coupon as the coupon list and checkout read it. The amount, threshold, type, scope,
 * state and validity fields come from the server and can only be read, except the end time.
 * itemType feeds MultiItemEntity so a multi-type adapter can choose the row layout. The show flag
 * lives only on the client and changes through its setter as the user unfolds a row.
 */
package com.garberel.dianshang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

/**
 * A coupon of the user, as listed and as chosen at checkout. show is kept on the client and tells
 * whether the row's description is unfolded.
 */
public class CouponBean extends BaseBean implements MultiItemEntity {

    /**
     * id and couponId are two separate values; toString prints both.
     */
    private String id;
    private String couponId;
    private String couponName;
    private String couponDesc;
    /** Amount taken off the price. */
    private double amount;
    /** Spending needed before the coupon applies. */
    private double limitAmount;
    private int couponNum;
    /** 1 takes off the amount, 2 needs the spending threshold. */
    private int couponType;
    /**
     * 1 all goods, 2 some categories, 3 some goods, 4 the other scope shown by the list.
     */
    private int useScene;
    /** 0 usable; 1 used; any other value expired. */
    private int useState;
    private int expiringSoon;
    /** 0 counts validDays from receipt; otherwise the start and end times apply. */
    private int expiryType;
    private int validDays;
    private String validStartTime;
    /** Row layout of the coupon list: 0 detailed, 1 compact. */
    private int itemType;
    /**
     * Nothing in this class sets it from data, so it starts false and a freshly parsed list shows
     * every row folded.
     */
    private boolean show;

    /**
     * Protected so that subclasses such as RechargeCardBean can read it directly.
     */
    protected String validEndTime;

    public String getValidEndTime() {
        return validEndTime;
    }

    /**
     * The only setter for a server field in this class, so a caller or subclass can replace the
     * end time that is shown.
     */
    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    /**
     * A multi-type list adapter calls this for each row to choose among its registered layouts.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // Prints only the identifying and pricing fields, leaving out the description, scope,
        // validity days and client flags, so two coupons that differ only in those fields print
        // alike. For example: CouponBean{id='a', couponId='b', couponName='c', amount=5.0,
        // limitAmount=50.0, couponType=2, useState=0, validEndTime='t'}.
        return "CouponBean{" +
                "id='" + id + '\'' +
                ", couponId='" + couponId + '\'' +
                ", couponName='" + couponName + '\'' +
                ", amount=" + amount +
                ", limitAmount=" + limitAmount +
                ", couponType=" + couponType +
                ", useState=" + useState +
                ", validEndTime='" + validEndTime + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public double getAmount() {
        return amount;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getUseScene() {
        return useScene;
    }

    public int getUseState() {
        return useState;
    }

    public int getExpiringSoon() {
        return expiringSoon;
    }

    public int getExpiryType() {
        return expiryType;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
