/*
 * Holds only the type field, so a push can be parsed once cheaply to choose the full bean for it.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A chat-room push read only for its type: "command" or "message". The text is then read again as
 * MqttChatCommandBean or MqttMessageBean.
 */
public class MessageBeanCommandAndMessage extends BaseBean {

    private String type;

    public String getType() {
        return type;
    }
}
