/*
 * Gson-mapped history record with time strings, an image, IP address text, a join count, a lucky
 * number, a nickname, a period id and number, and an int status, listed through a multi-item
 * RecyclerView adapter. String getters swap null for "", and the numeric fields stay 0 when
 * absent. With no @SerializedName annotations, JSON keys must match the field names exactly under
 * Gson's default naming.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

public class LotteryhistoryzjjlBean extends BaseBean implements MultiItemEntity {
    public String getDataTime() {
        return dataTime == null ? "" : dataTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getFullTime() {
        return fullTime == null ? "" : fullTime;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public String getIpAddr() {
        return ipAddr == null ? "" : ipAddr;
    }

    public long getJoinNum() {
        return joinNum;
    }

    public String getLuckyNumber() {
        return luckyNumber == null ? "" : luckyNumber;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getPeriodsId() {
        return periodsId == null ? "" : periodsId;
    }

    public long getPeriodsNum() {
        return periodsNum;
    }

    /**
     * status is a primitive int, so a missing key reads as 0, which cannot be told apart from a
     * real 0.
     */
    public int getStatus() {
        return status;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setJoinNum(long joinNum) {
        this.joinNum = joinNum;
    }

    public void setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public void setPeriodsNum(long periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Always 0, so every record maps to one view type in the multi-item adapter, whatever its
     * status.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Fields are declared after the methods; Gson reads them by name, so renaming one breaks the
     * mapping of its JSON key.
     */
    private String dataTime;
    private String endTime;
    private String fullTime;
    private String headImg;
    private String ipAddr;
    private long joinNum;
    private String luckyNumber;
    private String nickname;
    private String periodsId;
    private long periodsNum;
    private int status;

}
