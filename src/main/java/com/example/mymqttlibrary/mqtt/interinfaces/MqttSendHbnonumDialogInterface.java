/*
 * Left answers the retry button and Right the get-gems button; both run after the dialog is
 * dismissed.
 */
package com.example.mymqttlibrary.mqtt.interinfaces;

/**
 * Left and right buttons of the dialog shown when the user has too few gems for a red packet.
 */
public interface MqttSendHbnonumDialogInterface {
    void Left();

    void Right();
}
