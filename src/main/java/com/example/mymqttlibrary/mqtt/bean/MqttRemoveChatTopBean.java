/*
 * A list of topic strings with getter and setter; topics is null until set, so readers must check
 * it.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * The chat topics the user was removed from; it is kept per user in preferences.
 */
public class MqttRemoveChatTopBean extends BaseBean {

    private List<String> topics;

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }
}
