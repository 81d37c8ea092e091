/*
 * Wish list entry that serves both as a Room row and as a Gson object, so a server update maps
 * straight onto stored rows. Room keys the table by goodsId, so two periods of the same goods
 * cannot be stored as separate rows. isSelected and number are client choices kept in the same row
 * as the server data. Room needs the getter and setter pairs below, because every field is
 * private.
 */
package com.garberel.dianshang.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.baselibrary.base.BaseBean;

/**
 * A lottery goods period on the user's wish list. It is the Room entity of the WishListBean table,
 * one row per goodsId, and also the JSON form the server sends when it updates the list. The
 * fields are declared in the table's column order.
 */
@Entity
public class WishListBean extends BaseBean {

    /**
     * An int code as received and stored, with no checks here.
     */
    private int cartStatus;
    private int periodsValue;
    /** Whether the row is ticked in the wish list. */
    private boolean isSelected;
    /** Places the user wants to take. */
    private int number;
    private String periodsId;
    /**
     * Text here, while RewardBean holds the period number as an int, so copying between them needs
     * a conversion.
     */
    private String periodsNum;
    @PrimaryKey
    @NonNull
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double goodsSalePrice;
    private int joinTotal;
    private int joinNum;
    /** Share of the places taken, from 0 to 1. */
    private double joinProgress;
    /**
     * Text as received. No parsing into a time is done here.
     */
    private String expiresTime;
    /**
     * A long, so a countdown in seconds cannot overflow here.
     */
    private long restSecond;
    /** Whether the period only takes a fixed number of places; fixNum is that number. */
    private boolean isFixNum;
    /** Whether the goods take a fixed number of places; fixedNum is that number. */
    private boolean isFixedNum;
    /**
     * The number behind isFixNum. setFixNum is overloaded, so the argument type picks the field:
     * setFixNum(true) sets the flag and setFixNum(5) sets the number.
     */
    private int fixNum;
    /**
     * The number behind isFixedNum, set through the int overload of setFixedNum, the same way as
     * fixNum.
     */
    private int fixedNum;
    /** Places still free in the period. */
    private int restJoinNum;
    private int lotteryType;
    /** 1 when at least minNum places must be taken. */
    private int isMinNum;
    /**
     * The minimum itself. It is not compared with number or restJoinNum here.
     */
    private int minNum;

    public int getCartStatus() {
        return cartStatus;
    }

    public void setCartStatus(int cartStatus) {
        this.cartStatus = cartStatus;
    }

    public int getPeriodsValue() {
        return periodsValue;
    }

    public void setPeriodsValue(int periodsValue) {
        this.periodsValue = periodsValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // Stores any value. No limit from restJoinNum, fixNum or minNum is applied here.
        this.number = number;
    }

    public String getPeriodsId() {
        return periodsId;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public String getPeriodsNum() {
        return periodsNum;
    }

    public void setPeriodsNum(String periodsNum) {
        this.periodsNum = periodsNum;
    }

    @NonNull
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(@NonNull String goodsId) {
        // A changed key makes Room treat the object as a different row on the next write.
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    public void setGoodsSalePrice(double goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public void setJoinTotal(int joinTotal) {
        this.joinTotal = joinTotal;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public double getJoinProgress() {
        return joinProgress;
    }

    public void setJoinProgress(double joinProgress) {
        // Stored as given, with no check that it matches joinNum over joinTotal.
        this.joinProgress = joinProgress;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public long getRestSecond() {
        return restSecond;
    }

    public void setRestSecond(long restSecond) {
        this.restSecond = restSecond;
    }

    public boolean isFixNum() {
        return isFixNum;
    }

    /**
     * Sets the flag; setFixNum(int) sets the number.
     */
    public void setFixNum(boolean fixNum) {
        isFixNum = fixNum;
    }

    public int getFixNum() {
        return fixNum;
    }

    public void setFixNum(int fixNum) {
        this.fixNum = fixNum;
    }

    public boolean isFixedNum() {
        return isFixedNum;
    }

    /**
     * Sets the flag; setFixedNum(int) sets the number.
     */
    public void setFixedNum(boolean fixedNum) {
        isFixedNum = fixedNum;
    }

    public int getFixedNum() {
        return fixedNum;
    }

    public void setFixedNum(int fixedNum) {
        this.fixedNum = fixedNum;
    }

    public int getRestJoinNum() {
        return restJoinNum;
    }

    public void setRestJoinNum(int restJoinNum) {
        this.restJoinNum = restJoinNum;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getIsMinNum() {
        return isMinNum;
    }

    public void setIsMinNum(int isMinNum) {
        this.isMinNum = isMinNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }
}
