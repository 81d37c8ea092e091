/*
 * Gson-mapped join record with a time string, an image, both an ip and an ipAddr string, a join
 * count, a nickname, and rdId and userId strings, used as an item of a multi-item adapter. Field
 * names double as JSON keys since none carry @SerializedName. String getters return "" for null,
 * and joinNum defaults to 0.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.base.BaseBean;

public class LotteryzjjlBean extends BaseBean implements MultiItemEntity {
    public String getAddTime() {
        return addTime == null ? "" : addTime;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    /**
     * ip and ipAddr are separate keys and separate fields; each getter falls back to "" on its
     * own.
     */
    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getIpAddr() {
        return ipAddr == null ? "" : ipAddr;
    }

    public long getJoinNum() {
        return joinNum;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getRdId() {
        return rdId == null ? "" : rdId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setJoinNum(long joinNum) {
        this.joinNum = joinNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRdId(String rdId) {
        this.rdId = rdId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String addTime;
    private String headImg;
    private String ip;
    private String ipAddr;
    private long joinNum;
    private String nickname;
    private String rdId;
    private String userId;

    /**
     * Fixed at 0, so all records share a single view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
