/*
 * Holds one record that Gson fills, with a getter and setter per field on top of BaseBean. Most
 * getters turn a missing value into a default so callers can use the result without null checks.
 * Strings become empty, joinNum and periodsNum become "0", and lists become a fresh empty
 * ArrayList. checkStatus and the three primitive fields are returned exactly as stored.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BwsBean extends BaseBean {

    private String addTime;
    private String checkStatus;
    private String comment;
    /**
     * The annotation names the same key as the field, so this field keeps reading "goodsId" even
     * if it is renamed, while unannotated fields follow their own names.
     */
    @SerializedName("goodsId")
    private String goodsId;
    private String goodsName;
    private String goodsSmallImg;
    private String headImg;
    /**
     * id, lotteryType and userLevel are primitives, so they stay 0 when the JSON omits them
     * instead of becoming null.
     */
    private long id;
    private List<String> imgs;
    private String imgsStr;
    private String ipAddr;
    private String joinNum;
    private int lotteryType;
    private String nickname;
    private String periodsId;
    private String periodsNum;
    private List<ImageFullBean> piclist;
    private String poolName;
    private int userLevel;


    public String getAddTime() {
        return addTime == null ? "" : addTime;
    }

    /**
     * This is the only string getter without a default, so it can return null.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg == null ? "" : goodsSmallImg;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public long getId() {
        return id;
    }

    /**
     * When imgs is null a new list is built on every call, so items added to the result are not
     * kept in the bean; use setImgs to store them.
     */
    public List<String> getImgs() {
        return imgs == null ? new ArrayList<>() : imgs;
    }

    public String getImgsStr() {
        return imgsStr == null ? "" : imgsStr;
    }

    public String getIpAddr() {
        return ipAddr == null ? "" : ipAddr;
    }

    /**
     * Defaults to "0" rather than "", so Integer.parseInt on the result does not fail when the
     * field is missing; getPeriodsNum does the same.
     */
    public String getJoinNum() {
        return joinNum == null ? "0" : joinNum;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getPeriodsId() {
        return periodsId == null ? "" : periodsId;
    }

    public String getPeriodsNum() {
        return periodsNum == null ? "0" : periodsNum;
    }

    /**
     * Uses the same fresh-list default as getImgs, so an empty result may be a temporary list.
     */
    public List<ImageFullBean> getPiclist() {
        return piclist == null ? new ArrayList<>() : piclist;
    }

    public String getPoolName() {
        return poolName == null ? "" : poolName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    /**
     * Setters store values as given, including null, and the getters apply the defaults on read.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSmallImg(String goodsSmallImg) {
        this.goodsSmallImg = goodsSmallImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setImgsStr(String imgsStr) {
        this.imgsStr = imgsStr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public void setPeriodsNum(String periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setPiclist(List<ImageFullBean> piclist) {
        this.piclist = piclist;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

}
