/*
 * Bean for one chat-room message. The same type serves as the body of a live push and of every
 * history entry. Red packet state (status, meIsDraw) sits on the message itself. Coupon and
 * shared-order details sit in the nested ExtraContentBean.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A chat-room message. messageType "1" is text, "2" an image (content is its address) and "3" an
 * extra message whose extraType is "1" a gem red packet, "2" a coupon or "3" a shared order. For
 * red packets status 0 is open, 1 all taken and 2 expired.
 */
public class MqttChatRoomHistoryMsgVos extends BaseBean {

    /**
     * Text here, unlike the numeric chatId of a command body.
     */
    private String chatId;
    private String chatName;
    private String messageId;
    /** The room's message counter, as a number in text. */
    private String counter;
    /** User id of the sender. */
    private String fromMember;
    private String fromNickname;
    private String fromHeadImg;
    /** 0, 1 and 2 are the sender's roles in the room. */
    private int fromMemberRole;
    private String sendTime;
    /**
     * Held as a string, so "1", "2" and "3" must be matched as text, not as numbers.
     */
    private String messageType;
    private String content;
    /**
     * Meaningful only when messageType is "3"; otherwise it and extraContent can be absent.
     */
    private String extraType;
    private ExtraContentBean extraContent;
    /**
     * An int defaults to 0 when the JSON leaves it out, so a missing status reads the same as an
     * open packet.
     */
    private int status;
    /** Whether the user already took the red packet. */
    private boolean meIsDraw;

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getCounter() {
        return counter;
    }

    public String getFromMember() {
        return fromMember;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public String getFromHeadImg() {
        return fromHeadImg;
    }

    public int getFromMemberRole() {
        return fromMemberRole;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public String getExtraType() {
        return extraType;
    }

    public ExtraContentBean getExtraContent() {
        return extraContent;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMeIsDraw() {
        return meIsDraw;
    }

    /**
     * The coupon or shared order carried by an extra message.
     */
    public static class ExtraContentBean extends BaseBean {

        private String couponName;
        /**
         * A double, so an amount such as 5.5 keeps its fraction; format it before display.
         */
        private double couponAmount;
        private String goodsName;
        private String goodsImg;
        private int joinNum;
        private String periodsNum;
        private String statusDesc;

        public String getCouponName() {
            return couponName;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public String getPeriodsNum() {
            return periodsNum;
        }

        public String getStatusDesc() {
            return statusDesc;
        }
    }
}
