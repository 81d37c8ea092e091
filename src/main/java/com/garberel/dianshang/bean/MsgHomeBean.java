/*
 * Gathers unread counts per message category and the latest system and platform messages. The
 * server fills most fields. The client adds its own counts through setAcount and setMqttcount, and
 * the badge total comes from getMax. getMax sums only total, acount and mqttcount, so the
 * per-category counts never enter it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * Unread message counts per category. acount (customer service) and mqttcount (chat rooms) are
 * filled on the client; the other counts come from the server.
 */
public class MsgHomeBean extends BaseBean {

    private int system;
    private int platform;
    private int activity;
    private int logistics;
    private int lottery;
    /**
     * The server's overall count. This class never derives it from the category fields.
     */
    private int total;
    private int acount;
    private int mqttcount;
    /** Latest system message. */
    private MsgVo systemVo;
    /** Latest platform notice. */
    private MsgVo platformNotifyVo;

    /**
     * All unread messages: the server's total plus customer service and chat rooms. It drives the
     * badges.
     */
    public int getMax() {
        // Worked out on each call, so setting acount or mqttcount later changes the next result.
        // For example, total 5, acount 2 and mqttcount 1 give 8. Java int addition wraps past
        // Integer.MAX_VALUE.
        return total + acount + mqttcount;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getLogistics() {
        return logistics;
    }

    public void setLogistics(int logistics) {
        this.logistics = logistics;
    }

    public int getLottery() {
        return lottery;
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        // Replaces the server figure. getMax reads the new value on its next call.
        this.total = total;
    }

    public int getAcount() {
        return acount;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public int getMqttcount() {
        return mqttcount;
    }

    public void setMqttcount(int mqttcount) {
        // Set by the client. It changes getMax but no category field.
        this.mqttcount = mqttcount;
    }

    public MsgVo getSystemVo() {
        return systemVo;
    }

    public void setSystemVo(MsgVo systemVo) {
        this.systemVo = systemVo;
    }

    public MsgVo getPlatformNotifyVo() {
        return platformNotifyVo;
    }

    public void setPlatformNotifyVo(MsgVo platformNotifyVo) {
        this.platformNotifyVo = platformNotifyVo;
    }

    /**
     * The latest message of a category, shown under the category's title.
     */
    public static class MsgVo extends BaseBean {

        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
