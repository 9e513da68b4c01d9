/*
 * Declares three POST endpoints, each sending its DTO as a Gson JSON body. The methods return
 * DataResponse directly instead of a Call, so through HttpUtils each one runs the request on the
 * calling thread. That thread must not be the main thread.
 */
package com.dravetix.compass.net.common;

import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.common.dto.OrderStatusDto;
import com.dravetix.compass.net.common.dto.ProductListDto;
import com.dravetix.compass.net.common.vo.OrderVO;
import com.dravetix.compass.net.common.vo.ProductVO;
import com.dravetix.compass.net.common.vo.UserFeatureVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The endpoints of RxApiService that are called synchronously, through HttpUtils, from network
 * threads.
 */
public interface CommonApiService {

    @POST("/xly/webcloud/order/order_status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);

    @POST("/xly/webcloud/product/list")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);

    /**
     * Takes a plain BaseDto, because the app description is the only input this endpoint needs.
     */
    @POST("/xly/webcloud/user/user_features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);
}
