package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.net.BaseDto;

public class ConfirmOrderDto extends BaseDto {
}
