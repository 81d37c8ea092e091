/*
 * Extends the order bean with the details of one order: payment and close data, timestamps kept as
 * strings plus a seconds value, the receiver's contact and address, logistics, discounts, and two
 * lists of coupon-type items. As in the parent, most String getters turn null into "",
 * getPayChannelDiscountAmount turns it into "0", and the list getters turn null into a new empty
 * list. getCouponBeanList merges both lists into one fresh List<CouponBean> for callers that want
 * a single sequence. toString puts the parent's text before some of the fields added here.
 */
package com.garberel.dianshang.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean extends OrderBean {


    private String userId;
    private String closeReason;
    private String closeType;
    private double balance;
    /**
     * Typed as Object, so getReviewStatus returns whatever was stored, without conversion, and
     * callers must check its runtime type before use.
     */
    private Object reviewStatus;
    private int payType;
    private String gmtPayExpire;
    /**
     * Stored apart from gmtPayExpire; setting one never changes the other.
     */
    private long gmtPayExpireSecond;
    private String gmtPayFinish;
    /**
     * orderAmount is a String while couponAmount and balance are doubles, so combining them needs
     * orderAmount parsed first.
     */
    private String orderAmount;
    private double couponAmount;
    private String receiveName;
    private String receiveMobile;
    private String receiveProvince;
    private String receiveCity;
    private String receiveRegion;
    private String receiveAddr;
    private String gmtReceive;
    private String gmtDelivery;
    private String logisticsNo;
    private String logisticsCompany;
    private String gmtClose;
    /**
     * Unlike the other String fields, a null here reads back as "0" rather than "".
     */
    private String payChannelDiscountAmount;
    private double paySceneDiscountAmount;
    private int useHtNum;
    private int confirmReceiveDay;//确认收货天数
    private String durationHours;

    public String getDurationHours() {
        return durationHours == null ? "" : durationHours;
    }

    public void setDurationHours(String durationHours) {
        this.durationHours = durationHours;
    }

    /**
     * May stay null until set; getPgyCouponVos hides that by returning an empty list.
     */
    private List<CouponBean> pgyCouponVos;

    /**
     * Holds RechargeCardBean, a CouponBean subclass, which is what lets getCouponBeanList add
     * these items to a List<CouponBean>.
     */
    private List<RechargeCardBean> scGoodPhoneChargesVO;

    private List<CouponBean> mCouponBeanList;

    public double getBalance() {
        return balance;
    }

    public String getCloseReason() {
        return closeReason == null ? "" : closeReason;
    }

    public String getCloseType() {
        return closeType == null ? "" : closeType;
    }

    public int getConfirmReceiveDay() {
        return confirmReceiveDay;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    /**
     * Builds a new list on each call, so changes to the result do not reach either stored list.
     * For example, 2 recharge cards and 3 coupons give a list of 5, with the cards at indexes 0
     * and 1 and the coupons at 2 to 4.
     */
    public List<CouponBean> getCouponBeanList() {
        // This local variable has the same name as the field, so the field is neither read nor
        // written here.
        List<CouponBean> mCouponBeanList = new ArrayList<>();
        // Recharge cards are added first and coupons after them, which fixes the order callers
        // see. A null list adds nothing because its getter returns an empty list.
        mCouponBeanList.addAll(getScGoodPhoneChargesVO());
        mCouponBeanList.addAll(getPgyCouponVos());
        return mCouponBeanList;
    }

    public String getGmtClose() {
        return gmtClose == null ? "" : gmtClose;
    }

    public String getGmtDelivery() {
        return gmtDelivery == null ? "" : gmtDelivery;
    }

    public String getGmtPayExpire() {
        return gmtPayExpire == null ? "" : gmtPayExpire;
    }

    public long getGmtPayExpireSecond() {
        return gmtPayExpireSecond;
    }

    public String getGmtPayFinish() {
        return gmtPayFinish == null ? "" : gmtPayFinish;
    }

    public String getGmtReceive() {
        return gmtReceive == null ? "" : gmtReceive;
    }

    public String getLogisticsCompany() {
        return logisticsCompany == null ? "" : logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo == null ? "" : logisticsNo;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    /**
     * Returns "0" rather than "" for null, so callers parsing it as a number get zero for a
     * missing discount.
     */
    public String getPayChannelDiscountAmount() {
        return payChannelDiscountAmount == null ? "0" : payChannelDiscountAmount;
    }

    public double getPaySceneDiscountAmount() {
        return paySceneDiscountAmount;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * When the field is null, each call returns a different empty list that is not stored, so
     * items added to it are lost. Once set, the stored list itself is returned, and changes to it
     * show through.
     */
    public List<CouponBean> getPgyCouponVos() {
        return pgyCouponVos == null ? new ArrayList<>() : pgyCouponVos;
    }

    public String getReceiveAddr() {
        return receiveAddr == null ? "" : receiveAddr;
    }

    public String getReceiveCity() {
        return receiveCity == null ? "" : receiveCity;
    }

    public String getReceiveMobile() {
        return receiveMobile == null ? "" : receiveMobile;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public String getReceiveProvince() {
        return receiveProvince == null ? "" : receiveProvince;
    }

    public String getReceiveRegion() {
        return receiveRegion == null ? "" : receiveRegion;
    }

    public Object getReviewStatus() {
        return reviewStatus;
    }

    /**
     * Same null handling as getPgyCouponVos: when unset, a new unstored empty list is returned on
     * each call.
     */
    public List<RechargeCardBean> getScGoodPhoneChargesVO() {
        return scGoodPhoneChargesVO == null ? new ArrayList<>() : scGoodPhoneChargesVO;
    }

    public int getUseHtNum() {
        return useHtNum;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setConfirmReceiveDay(int confirmReceiveDay) {
        this.confirmReceiveDay = confirmReceiveDay;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setGmtClose(String gmtClose) {
        this.gmtClose = gmtClose;
    }

    public void setGmtDelivery(String gmtDelivery) {
        this.gmtDelivery = gmtDelivery;
    }

    public void setGmtPayExpire(String gmtPayExpire) {
        this.gmtPayExpire = gmtPayExpire;
    }

    public void setGmtPayExpireSecond(long gmtPayExpireSecond) {
        this.gmtPayExpireSecond = gmtPayExpireSecond;
    }

    public void setGmtPayFinish(String gmtPayFinish) {
        this.gmtPayFinish = gmtPayFinish;
    }

    public void setGmtReceive(String gmtReceive) {
        this.gmtReceive = gmtReceive;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayChannelDiscountAmount(String payChannelDiscountAmount) {
        this.payChannelDiscountAmount = payChannelDiscountAmount;
    }

    public void setPaySceneDiscountAmount(double paySceneDiscountAmount) {
        this.paySceneDiscountAmount = paySceneDiscountAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPgyCouponVos(List<CouponBean> pgyCouponVos) {
        this.pgyCouponVos = pgyCouponVos;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public void setReceiveRegion(String receiveRegion) {
        this.receiveRegion = receiveRegion;
    }

    /**
     * Accepts any object, including null, with no conversion.
     */
    public void setReviewStatus(Object reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Stores the list as given; only getScGoodPhoneChargesVO substitutes an empty list for null.
     */
    public void setScGoodPhoneChargesVO(List<RechargeCardBean> scGoodPhoneChargesVO) {
        this.scGoodPhoneChargesVO = scGoodPhoneChargesVO;
    }

    public void setUseHtNum(int useHtNum) {
        this.useHtNum = useHtNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The parent's text is placed straight after "OrderDetailsBean{" and directly before
        // "userId=", so the result nests the parent's braces. Fields are read directly, so unset
        // ones print as null. The two lists, durationHours, confirmReceiveDay, useHtNum and both
        // discount amounts are left out.
        return "OrderDetailsBean{" +
                super.toString() +
                "userId='" + userId + '\'' +
                ", reviewStatus=" + reviewStatus +
                ", payType=" + payType +
                ", gmtPayExpire='" + gmtPayExpire + '\'' +
                ", gmtPayExpireSecond=" + gmtPayExpireSecond +
                ", gmtPayFinish='" + gmtPayFinish + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", receiveName='" + receiveName + '\'' +
                ", receiveMobile='" + receiveMobile + '\'' +
                ", receiveProvince='" + receiveProvince + '\'' +
                ", receiveCity='" + receiveCity + '\'' +
                ", receiveRegion='" + receiveRegion + '\'' +
                ", receiveAddr='" + receiveAddr + '\'' +
                ", gmtReceive='" + gmtReceive + '\'' +
                ", gmtDelivery='" + gmtDelivery + '\'' +
                ", logisticsNo='" + logisticsNo + '\'' +
                ", logisticsCompany='" + logisticsCompany + '\'' +
                ", gmtClose='" + gmtClose + '\'' +
                ", closeType='" + closeType + '\'' +
                ", closeReason='" + closeReason + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }

}
