/*
 * A read-only view of an after-sale request: its type, reason, apply time, refusal reason and
 * state, plus the order returned with it. Every field has only a getter, so screens read it
 * exactly as received.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * After-sale record of an order, read by the order detail screen.
 */
public class AfterSaleBean extends BaseBean {

    /** "1" is a refund only; other values involve returning the goods. */
    private String afterSaleType;
    private String applyReason;
    /**
     * Kept as the server's text; it is never parsed into a date here.
     */
    private String gmtApply;
    private String refuseReason;
    /** The order as it stands after the request, used to refresh the screen. */
    private OrderDetailsBean orderInfoVo;
    /** 0 review, 1 approved, 2 returning, 3 refunding, 4 refunded, 5 and 6 closed. */
    private int status;

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getGmtApply() {
        return gmtApply;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public OrderDetailsBean getOrderInfoVo() {
        return orderInfoVo;
    }

    public int getStatus() {
        return status;
    }
}
