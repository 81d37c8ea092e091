/*
 * Pairs a CouponDialogBean with a SelfendData in one object so both can be passed along together.
 * Neither getter substitutes a default, so either part may be null until its setter runs.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.data.SelfendData;

public class HomeDialogHbZdy extends BaseBean {

    private CouponDialogBean couponDialogBean;
    private SelfendData selfendData;

    public CouponDialogBean getCouponDialogBean() {
        return couponDialogBean;
    }

    public SelfendData getSelfendData() {
        return selfendData;
    }

    public void setCouponDialogBean(CouponDialogBean couponDialogBean) {
        this.couponDialogBean = couponDialogBean;
    }

    public void setSelfendData(SelfendData selfendData) {
        this.selfendData = selfendData;
    }

    /**
     * A null part prints as the word null.
     */
    @Override
    public String toString() {
        return "HomeDialogHbZdy{" +
                ", couponDialogBean=" + couponDialogBean +
                ", selfendData=" + selfendData +
                '}';
    }
}
