package com.dravetix.compass.net.eventbus;

/**
 * The payment app's answer for one order: paid or not, with the app's message.
 */
public class PayEventBus {

    /**
     * All three fields are final and set only in the constructor, so one instance can safely reach
     * many subscribers.
     */
    private final boolean succeed;
    private final String orderNo;
    private final String msg;

    public PayEventBus(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
