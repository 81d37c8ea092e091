/*
 * Holds the fields of a push message's extra JSON. The receiver builds an instance from that JSON
 * with Gson and reads it through the getters to choose a screen and fill click-tracking values.
 * Most String getters turn a missing field into "", so callers can compare or concatenate without
 * a null check. getChatId and getChatName return the stored value as is. Int fields stay 0 when
 * the JSON leaves them out.
 */
package com.garberel.jpushlibrary;

import com.example.baselibrary.base.BaseBean;

public class JPushBean extends BaseBean {
    /**
     * 推送类型
     */
    private String pushType;
    /**
     * 投递通知用户id
     */
    private String userId;
    /**
     * 投递记录id
     */
    private String recordId;
    /**
     * 目标类型，1：打开网页；2：打开页面；3：自定义弹框形式
     */
    private int targetType;
    /**
     * 目标链接
     */
    private String targetVal;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 推送场景
     */
    private int pushScene;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 实物奖物品id
     */
    private String goodsId;

    /**
     * 实物奖物品名称
     */
    private String goodsName;

    /**
     * 实物奖业务id
     */
    private String periodsId;

    /**
     * 实物奖幸运编码
     */
    private String luckyNumber;
    /**
     * 幸运之星是否双倍
     */
    private int isLuckDouble;
    /**
     * 单品图片链接
     */
    private String goodsSmallImg;

    /**
     * Chat fields used to build the chat screen path. Unlike most String fields here, their
     * getters have no "" default, so an absent chatId reaches the caller as null.
     */
    private String chatId;
    private String chatName;
    /**
     * Text used as the lucky-user dialog content when a lottery notification arrives, or is opened
     * with target type 2.
     */
    private String notifyContent;

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getGoodsId() {
        // Returns "" instead of null. The receiver calls equals directly on some of these results,
        // e.g. getTargetVal().equals("sc_coupons"), and that needs a non-null value.
        return goodsId == null ? "" : goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsSmallImg() {
        return goodsSmallImg == null ? "" : goodsSmallImg;
    }

    public int getIsLuckDouble() {
        // Stays 0 when the JSON has no isLuckDouble. The number goes unchanged into the dialog
        // path, e.g. isLuckDouble=0.
        return isLuckDouble;
    }

    public String getLuckyNumber() {
        return luckyNumber == null ? "" : luckyNumber;
    }

    public String getNotifyContent() {
        return notifyContent == null ? "" : notifyContent;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPeriodsId() {
        return periodsId == null ? "" : periodsId;
    }

    public int getPushScene() {
        // The receiver treats 1 as the activity-push scene for click tracking, and any other
        // value, 0 included, as an ordinary push.
        return pushScene;
    }

    public String getPushType() {
        return pushType == null ? "" : pushType;
    }

    public String getRecordId() {
        return recordId == null ? "" : recordId;
    }

    public int getTargetType() {
        // Is 0 when absent, which matches neither 2 nor 3 in the opened-notification handling, so
        // routing falls to the pushType chain.
        return targetType;
    }

    public String getTargetVal() {
        return targetVal == null ? "" : targetVal;
    }

    public String getTaskId() {
        return taskId == null ? "" : taskId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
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

    public void setIsLuckDouble(int isLuckDouble) {
        this.isLuckDouble = isLuckDouble;
    }

    public void setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public void setPushScene(int pushScene) {
        this.pushScene = pushScene;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetVal(String targetVal) {
        this.targetVal = targetVal;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing String shows as null rather than the "" the getters
        // return. Only eight fields are printed; the chat, task, record, scene and image fields
        // are left out.
        return "JPushBean{" +
                "pushType='" + pushType + '\'' +
                ", userId='" + userId + '\'' +
                ", targetType=" + targetType +
                ", targetVal='" + targetVal + '\'' +
                ", orderId='" + orderId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", periodsId='" + periodsId + '\'' +
                ", luckyNumber='" + luckyNumber + '\'' +
                '}';
    }
}
