package com.dravetix.compass.net.common.vo;

/**
 * An order as the backend reports it.
 */
public class OrderVO {

    public enum PayStatus {
        PENDING, PAID, REFUNDED, CLOSED
    }

    private String orderNo;
    private PayStatus payStatus;

    /**
     * Nothing in this class sets payStatus, so this can return null.
     */
    public PayStatus getPayStatus() {
        return payStatus;
    }
}
