/*
 * Callback that a chat list adapter calls on clicks, separating the whole row from the left and
 * right bubbles so a handler can treat received and sent messages differently.
 */
package com.example.mymqttlibrary.mqtt.interinfaces;

import com.example.mymqttlibrary.mqtt.bean.MqttMessageBean;

/**
 * Clicks on a chat row: the whole row, the left (received) bubble or the right (sent) bubble,
 * each with the message and its adapter position.
 */
public interface MqttChatRvAdapterSeletRel {
    void SelectItem(MqttMessageBean item, int position);

    void SelectLeftRelayout(MqttMessageBean item, int position);

    void SelectRightRelayout(MqttMessageBean item, int position);
}
