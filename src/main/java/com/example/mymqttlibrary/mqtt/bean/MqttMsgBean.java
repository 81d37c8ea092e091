/*
 * Bean for one entry of the user's chat list; MqttUtilsfile.setMdr reads its disturb flag and id.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A chat room of the user. The counters are numbers sent as text.
 */
public class MqttMsgBean extends BaseBean {

    /** The chat id; the room's topic is built from it. */
    private String id;
    /** The room's own name, e.g. 幸运大厅. */
    private String name;
    /** Number of the room's latest message. */
    private String counter;
    /**
     * The unread count, also sent as text like counter; parse it before any arithmetic.
     */
    private String noReadCounter;
    /** True when the user has set the room to do-not-disturb. */
    private boolean disturb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCounter() {
        return counter;
    }

    public String getNoReadCounter() {
        return noReadCounter;
    }

    public boolean isDisturb() {
        return disturb;
    }
}
