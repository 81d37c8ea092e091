/*
 * Read-only view of one refund request as sent by the server. It holds the order and goods
 * identity, the amount, the reason and remark, and a status text ready to show as is.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Details of a refund request.
 */
public class RefundDetailsBean extends BaseBean {

    private String orderNo;
    private String goodsName;
    private String goodsImg;
    /**
     * A double as received. No rounding or currency formatting is done here.
     */
    private double refundAmount;
    private String refundReason;
    private String refundRemark;
    private String refundStatusDesc;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }
}
