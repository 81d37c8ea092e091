/*
 * Names the EventBus events by fixed numbers. enumOfValue turns a number back into its constant by
 * a linear scan, and getDesc gives the constant's text.
 */
package com.example.baselibrary;

/**
 * Events posted on the EventBus between screens, services and the push receiver. Each carries
 * its number n (see {@link #enumOfValue(int)}) and a short description.
 */
public enum EventBusType {
    /**
     * The numbers have gaps: 1, 4, 5 and 7 have no constant, so enumOfValue returns null for them.
     */
    START2(2, "unread message counts changed"),
    START3(3, "refresh the current tab"),
    START6(6, "app came back to the front"),
    START8(8, "refresh the mine page"),
    START9(9, "auth code refreshed"),
    START10(10, "reload the main tabs"),
    START11(11, "load the popups"),
    START12(12, "set up push and customer service"),
    START13(13, "bank card bound"),
    START14(14, "lottery type changed"),
    START15(15, "refresh the me page"),
    START16(16, "chat members changed"),
    START17(17, "signed out"),
    START18(18, "subscribe the chat topics again"),
    START19(19, "reconnect the chat service"),
    START20(20, "red packet sent"),
    START21(21, "message home changed");

    /**
     * Private with no getter, so it is read only inside enumOfValue.
     */
    private final int value;
    private final String desc;

    EventBusType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns STARTn for n, or null when there is no such event.
     */
    public static EventBusType enumOfValue(int value) {
        // values() returns a new copy of the array on each call, and the scan goes through the 17
        // constants in declaration order. For example, 14 returns START14.
        for (EventBusType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Callers must handle null for an unknown number, such as 4 or 99.
        return null;
    }
}
