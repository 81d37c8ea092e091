/*
 * Maps integer order-status codes to enum constants, each with a display description, and looks a
 * constant up by its code.
 */
package com.garberel.dianshang.enums;

public enum  OrderStatus {

    START0(0,"待付款"),
    START1(1,"支付中"),
    START2(2,"待发货"),
    START3(3,"待收货"),
    START4(4,"交易关闭"),
    START5(5,"确认收货"),
    START6(6,"交易成功");

    private int value;
    private String desc;
    OrderStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public static OrderStatus enumOfValue(int value) {
        for (OrderStatus status : OrderStatus.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        // Any code with no matching constant, such as 9 or -1, resolves to START0 rather than
        // null.
        return START0;
    }

    public String getDesc() {
        return desc==null?"":desc;
    }

    public int getValue() {
        return value;
    }
}
