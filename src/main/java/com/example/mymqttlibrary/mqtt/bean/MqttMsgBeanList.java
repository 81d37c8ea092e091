/*
 * Wraps the list of chat rooms; data may be null, which setMdr treats as no rooms at all.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * The chat rooms of the user.
 */
public class MqttMsgBeanList extends BaseBean {

    private List<MqttMsgBean> data;

    public List<MqttMsgBean> getData() {
        return data;
    }

    public void setData(List<MqttMsgBean> data) {
        this.data = data;
    }
}
