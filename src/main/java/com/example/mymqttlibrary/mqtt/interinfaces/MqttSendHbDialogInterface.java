/*
 * Sure answers the confirm button and Close the cross; each runs after dismissal.
 */
package com.example.mymqttlibrary.mqtt.interinfaces;

/**
 * Buttons of the confirm dialog shown before a red packet is sent.
 */
public interface MqttSendHbDialogInterface {
    void Sure();

    void Close();
}
