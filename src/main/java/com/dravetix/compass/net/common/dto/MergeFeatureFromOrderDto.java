package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.net.BaseDto;

public class MergeFeatureFromOrderDto extends BaseDto {

    /**
     * The order number, set once by the constructor and never read in this class.
     */
    private String orderNo;

    public MergeFeatureFromOrderDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
