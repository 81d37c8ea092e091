/*
 * An immutable pair of a chat id and the message text; both fields are final and set only in the
 * constructor.
 */
package com.example.mymqttlibrary.mqtt.event;

/**
 * EventBus event that forwards a chat message to an open chat room screen: the chat id it belongs
 * to and the raw message text (JSON).
 */
public class MessageMsgBeanEvent {

    private final String chatId;
    private final String messageStr;

    public MessageMsgBeanEvent(String chatId, String messageStr) {
        this.chatId = chatId;
        this.messageStr = messageStr;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessageStr() {
        return messageStr;
    }
}
