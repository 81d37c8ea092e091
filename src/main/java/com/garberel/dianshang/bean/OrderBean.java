/*
 * Holds the data of one order as a plain bean, filled through its setters or, when read by Gson,
 * from JSON keys matching the field names. Most String getters turn a null field into an empty
 * string so callers can show values without null checks, but getAddTime, getCashierAddress,
 * getLotteryNum and getPayExpireDate return null unchanged. Primitive numeric fields default to 0
 * when never set. The one boxed field, initialNumber, is also reported as 0 when null.
 * OrderDetailsBean extends this class and builds its own toString on this one.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * A new instance has every String field null and every number 0 until setters or deserialization
 * fill it, so the getters decide what a missing value looks like to callers.
 */
public class OrderBean extends BaseBean {

    private String id;
    private String orderNo;
    private String goodsId;
    private String goodsImg;
    private String goodsName;
    private String goodsInfo;
    private int goodsNum;
    /**
     * Kept as a String, unlike goodsPrice, so any arithmetic on it needs parsing first, and an
     * absent value reads back as "".
     */
    private String actualAmount;
    private String addTime;
    private int orderStatus;
    private int afterSaleStatus;
    private double goodsPrice;
    private int goodsType;
    /**
     * payExpireDate and payExpireDateSecond are stored separately, and setting one never updates
     * the other.
     */
    private String payExpireDate;
    private long payExpireDateSecond;
    private String expireTime;
    /**
     * An int, so a fractional freight value cannot be held here.
     */
    private int freightAmount;
    private String cashierType;
    private String cashierAddress;
    private String actualPayAmount;
    private int isSelfDelivery;
    private String selfDeliveryAddress;
    private String selfDeliveryReceiverCode;
    private String lotteryNum; //抽奖编号
    private int isSelfDeliveryGoods;
    private String groupOrderId;
    private String idleNumber;
    private String groupOrderStatus;
    /**
     * 获赠抽奖券张数
     */
    @SerializedName("htNum")
    private int goodsLotteryNum;
    /**
     * Boxed so that an absent value stays null in the field; the getter converts null to 0.
     */
    private Integer initialNumber;

    /**
     * Null becomes "", so a caller cannot tell an unset amount from an empty one.
     */
    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public String getActualPayAmount() {
        return actualPayAmount == null ? "" : actualPayAmount;
    }

    /**
     * Returns the raw field, so callers must handle null here, unlike most other String getters.
     */
    public String getAddTime() {
        return addTime;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    /**
     * No null substitution, so callers must handle null.
     */
    public String getCashierAddress() {
        return cashierAddress;
    }

    public String getCashierType() {
        return cashierType == null ? "" : cashierType;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public int getFreightAmount() {
        return freightAmount;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo == null ? "" : goodsInfo;
    }

    public int getGoodsLotteryNum() {
        return goodsLotteryNum;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGroupOrderId() {
        return groupOrderId == null ? "" : groupOrderId;
    }

    public String getGroupOrderStatus() {
        return groupOrderStatus == null ? "" : groupOrderStatus;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIdleNumber() {
        return idleNumber == null ? "" : idleNumber;
    }

    /**
     * Null is reported as 0: an unset field gives 0, and a field holding 5 gives 5, so an unset
     * value cannot be told apart from a real 0.
     */
    public Integer getInitialNumber() {
        return initialNumber == null ? 0 : initialNumber;
    }

    public int getIsSelfDelivery() {
        return isSelfDelivery;
    }

    public int getIsSelfDeliveryGoods() {
        return isSelfDeliveryGoods;
    }

    /**
     * Returns null when unset, unlike getGoodsLotteryNum, which returns 0.
     */
    public String getLotteryNum() {
        return lotteryNum;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * No null substitution; getPayExpireDateSecond holds its own, independent value.
     */
    public String getPayExpireDate() {
        return payExpireDate;
    }

    public long getPayExpireDateSecond() {
        return payExpireDateSecond;
    }

    public String getSelfDeliveryAddress() {
        return selfDeliveryAddress == null ? "" : selfDeliveryAddress;
    }

    public String getSelfDeliveryReceiverCode() {
        return selfDeliveryReceiverCode == null ? "" : selfDeliveryReceiverCode;
    }

    /**
     * Setters store the argument as given, including null; the matching getter decides how null is
     * reported.
     */
    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setCashierAddress(String cashierAddress) {
        this.cashierAddress = cashierAddress;
    }

    public void setCashierType(String cashierType) {
        this.cashierType = cashierType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFreightAmount(int freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsLotteryNum(int goodsLotteryNum) {
        this.goodsLotteryNum = goodsLotteryNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public void setGroupOrderStatus(String groupOrderStatus) {
        this.groupOrderStatus = groupOrderStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleNumber(String idleNumber) {
        this.idleNumber = idleNumber;
    }

    /**
     * Accepts null, which getInitialNumber later reports as 0.
     */
    public void setInitialNumber(Integer initialNumber) {
        this.initialNumber = initialNumber;
    }

    public void setIsSelfDelivery(int isSelfDelivery) {
        this.isSelfDelivery = isSelfDelivery;
    }

    public void setIsSelfDeliveryGoods(int isSelfDeliveryGoods) {
        this.isSelfDeliveryGoods = isSelfDeliveryGoods;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayExpireDate(String payExpireDate) {
        this.payExpireDate = payExpireDate;
    }

    public void setPayExpireDateSecond(long payExpireDateSecond) {
        this.payExpireDateSecond = payExpireDateSecond;
    }

    public void setSelfDeliveryAddress(String selfDeliveryAddress) {
        this.selfDeliveryAddress = selfDeliveryAddress;
    }

    public void setSelfDeliveryReceiverCode(String selfDeliveryReceiverCode) {
        this.selfDeliveryReceiverCode = selfDeliveryReceiverCode;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset Strings print as
        // null instead of "". Only some fields appear: the delivery, cashier, group and freight
        // fields are not printed, and goodsNum and goodsPrice are wrapped in quotes like strings.
        return "OrderBean{" +
                "id='" + id + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsInfo='" + goodsInfo + '\'' +
                ", goodsNum='" + goodsNum + '\'' +
                ", orderStatus=" + orderStatus +
                ", actualAmount='" + actualAmount + '\'' +
                ", afterSaleStatus=" + afterSaleStatus +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", addTime='" + addTime + '\'' +
                ", payExpireDate='" + payExpireDate + '\'' +
                ", payExpireDateSecond=" + payExpireDateSecond +
                ", lotteryNum='" + lotteryNum + '\'' +
                ", goodsLotteryNum=" + goodsLotteryNum +
                '}';
    }

}
