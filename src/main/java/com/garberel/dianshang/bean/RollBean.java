/*
 * Read-only payment result from the server: a status code, an optional payment discount, the
 * amount paid as display text and a gem reward count.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Result of a payment. status 0 failed and 4 is still being confirmed.
 */
public class RollBean extends BaseBean {

    private int status;
    /** 1 when a payment discount applied. */
    private int isDiscount;
    /**
     * Read together with isDiscount and kept as a double without rounding.
     */
    private double discountAmount;
    /** Amount actually paid, as shown. */
    private String actualPayAmount;
    /** Gems given for the order; 0 hides the reward line. */
    private int lotteryNum;

    public int getStatus() {
        return status;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getActualPayAmount() {
        // Already text, so it is shown without number formatting.
        return actualPayAmount;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }
}
