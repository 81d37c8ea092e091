/*
 * Gson-mapped record of one join entry: a time string, an image string, IP address text, a join
 * count, a list of lucky number strings and a nickname. Getters swap null strings for "" and a
 * null list for an empty list, so screens can bind the values without null checks.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecodeRecodenums extends BaseBean {
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("ipAddr")
    private String ipAddr;
    @SerializedName("joinNum")
    private long joinNum;
    @SerializedName("luckyNumbers")
    private List<String> luckyNumbers;
    @SerializedName("nickname")
    private String nickname;

    public String getAddTime() {
        return addTime == null ? "" : addTime;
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

    /**
     * A null field yields a new empty ArrayList on each call that is not stored back, so items
     * added to it are lost; use setLuckyNumbers to keep a list.
     */
    public List<String> getLuckyNumbers() {
        return luckyNumbers == null ? new ArrayList<>() : luckyNumbers;
    }


    public String getNickname() {
        return nickname == null ? "" : nickname;
    }


    public void setAddTime(String addTime) {
        this.addTime = addTime;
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

    public void setLuckyNumbers(List<String> luckyNumbers) {
        this.luckyNumbers = luckyNumbers;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
