package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.constants.PayTypeEnum;

import java.math.BigDecimal;

/**
 * A request body for confirming an order: the product sku, its price, the payment type, a
 * description and a remark. Gson writes the private fields as JSON.
 */
public class ConfirmOrderDto extends BaseDto {

    private String sku;
    /**
     * BigDecimal keeps the exact decimal amount.
     */
    private BigDecimal price;
    private PayTypeEnum payType;
    private String description;
    private String remark;

    public ConfirmOrderDto(String sku, BigDecimal price, PayTypeEnum payType, String description, String remark) {
        this.sku = sku;
        this.price = price;
        this.payType = payType;
        this.description = description;
        this.remark = remark;
    }
}
