/*
 * Gson maps a coupon record onto these fields by JSON key. In the view model it is the result of
 * the first request; its couponId goes into the goods request, and the whole object is carried
 * into the final NewZxData. Getters never return null: missing strings read as empty and missing
 * numbers as 0.
 */
package com.garberel.dianshang.ui.fragment.home.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class NewZxQuan extends BaseBean {

    @SerializedName("activityCouponId")
    private String activityCouponId;
    @SerializedName("amount")
    private Integer amount;
    @SerializedName("couponDesc")
    private String couponDesc;
    @SerializedName("couponId")
    private String couponId;
    @SerializedName("couponName")
    private String couponName;
    @SerializedName("couponType")
    private Integer couponType;
    @SerializedName("groupCode")
    private String groupCode;
    @SerializedName("receiveStatus")
    private Integer receiveStatus;
    @SerializedName("useScene")
    private Integer useScene;

    public String getActivityCouponId() {
        return activityCouponId == null ? "":activityCouponId;
    }

    /**
     * A missing amount and a real zero look the same to callers, and the Integer getters can be
     * unboxed without a null check.
     */
    public Integer getAmount() {
        return amount == null ? 0:amount;
    }

    public String getCouponDesc() {
        return couponDesc == null ? "":couponDesc;
    }

    /**
     * When the server omits couponId this yields an empty string, and that empty value is what the
     * goods request then sends.
     */
    public String getCouponId() {
        return couponId == null ? "":couponId;
    }

    public String getCouponName() {
        return couponName == null ? "":couponName;
    }

    public Integer getCouponType() {
        return couponType == null ? 0:couponType;
    }

    public String getGroupCode() {
        return groupCode == null ? "":groupCode;
    }

    public Integer getReceiveStatus() {
        return receiveStatus == null ? 0:receiveStatus;
    }

    public Integer getUseScene() {
        return useScene == null ? 0:useScene;
    }

    public void setActivityCouponId(String activityCouponId) {
        this.activityCouponId = activityCouponId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Setters keep null as given; the getters apply the defaults at read time.
     */
    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setUseScene(Integer useScene) {
        this.useScene = useScene;
    }
}
