package com.dravetix.compass.net.common.vo;

/**
 * A confirmed order: its number and the signed order text the payment app is handed.
 */
public class ConfirmOrderVO {

    /**
     * Only getters exist, so nothing in this class sets orderNo or payInfo.
     */
    private String orderNo;
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
