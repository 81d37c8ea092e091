/*
 * Holds the ids for a coupon receive action: activity coupon id, coupon id and group code, each
 * read back as "" when null.
 */
package com.garberel.dianshang.ui.fragment.quan.bean;

import com.example.baselibrary.base.BaseBean;

public class QuanReceiveBean extends BaseBean {


    /**
     * With no annotations, Gson maps these fields by their own names.
     */
    private String activityCouponId;
    private String couponId;
    private String groupCode;

    public String getActivityCouponId() {
        return activityCouponId == null ? "" : activityCouponId;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public String getGroupCode() {
        return groupCode == null ? "" : groupCode;
    }

    public void setActivityCouponId(String activityCouponId) {
        this.activityCouponId = activityCouponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
