/*
 * Adds the order number passed to the constructor to whatever BaseDto holds.
 */
package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.net.BaseDto;

public class OrderStatusDto extends BaseDto {

    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
