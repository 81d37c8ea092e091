/*
 * An immutable pair of a topic and the text received on it; the fields are final, so one instance
 * can go to several subscribers unchanged.
 */
package com.example.mymqttlibrary.mqtt.event;

/**
 * EventBus event for one message that arrived from the MQTT broker: the topic it came on and its
 * raw text (JSON).
 */
public class MessageToBeanEvent {

    private final String topic;
    private final String messageStr;

    public MessageToBeanEvent(String topic, String messageStr) {
        this.topic = topic;
        this.messageStr = messageStr;
    }

    public String getTopic() {
        return topic;
    }

    public String getMessageStr() {
        return messageStr;
    }
}
