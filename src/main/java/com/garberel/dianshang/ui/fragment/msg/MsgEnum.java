/*
 * Message categories, each paired with a numeric code and a Chinese label.
 */
package com.garberel.dianshang.ui.fragment.msg;

public enum MsgEnum {
    LOGISTICS(3,"交易物流"),
    Winning_information(4, "换得信息"),
    Activity_information(2,"活动信息"),
    Platform_notification(1,"平台通知"),
    Customer_Service_Message(0,"客服消息"),
    system_information(5,"系统消息");


	//5:"系统消息"||4:"换得信息"||3:"交易物流"||2:"活动信息"||1:"平台通知"||0:"客服消息"
    private int value;
    private String desc;

    MsgEnum(int value, String desc){
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the first constant whose code matches; an unknown code falls back to LOGISTICS.
     */
    public static MsgEnum enumOfValue(int value){
        for (MsgEnum msgEnum:MsgEnum.values()){
            if (msgEnum.getValue() == value){
                return msgEnum;
            }
        }
        return MsgEnum.LOGISTICS;
    }

    public String getDesc() {
        return  desc == null? "":desc;
    }

    public int getValue() {
        return value;
    }

    /**
     * These setters change the single shared constant, so the new value is seen wherever that
     * constant is used.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
