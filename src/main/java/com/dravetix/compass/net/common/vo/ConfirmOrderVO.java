package com.dravetix.compass.net.common.vo;

public class ConfirmOrderVO {
}
