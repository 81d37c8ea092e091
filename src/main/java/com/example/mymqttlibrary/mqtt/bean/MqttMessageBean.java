/*
 * Wraps one message body with the push type and tells the list adapter which row layout to use.
 */
package com.example.mymqttlibrary.mqtt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.base.BaseBean;

/**
 * A chat-room message push. Its item type places the bubble: 1 on the right for the user's own
 * messages, 0 on the left for everyone else's.
 */
public class MqttMessageBean extends BaseBean implements MultiItemEntity {

    private String type;
    private MqttChatRoomHistoryMsgVos body;

    @Override
    public int getItemType() {
        // A missing body counts as someone else's message. For example, fromMember "42" with user
        // id "42" gives 1.
        return body != null && AppCache.getUserId().equals(body.getFromMember()) ? 1 : 0;
    }

    public String getType() {
        return type;
    }

    public MqttChatRoomHistoryMsgVos getBody() {
        return body;
    }
}
