/*
 * Bean for a command push: an outer type plus a nested body naming the room, the kind of command
 * and the member it concerns.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A command pushed to a chat room.
 */
public class MqttChatCommandBean extends BaseBean {

    private String type;
    private BodyBean body;

    public String getType() {
        return type;
    }

    public BodyBean getBody() {
        return body;
    }

    /**
     * What the command does. commandType 3 removes memberId from the room chatId.
     */
    public static class BodyBean extends BaseBean {

        /**
         * Here the chat id is a number, while the other chat beans carry it as text, so convert
         * one side before comparing.
         */
        private long chatId;
        private int commandType;
        private String memberId;

        public long getChatId() {
            return chatId;
        }

        public int getCommandType() {
            return commandType;
        }

        public String getMemberId() {
            return memberId;
        }
    }
}
