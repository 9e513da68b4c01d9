package com.dravetix.compass.net.constants;

/**
 * The payment app an order is paid with.
 */
public enum PayTypeEnum {
    /**
     * Passed to ConfirmOrderDto together with the order being confirmed.
     */
    WXPAY_APP, ALIPAY_APP
}
