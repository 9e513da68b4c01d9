/*
 * Declares the Retrofit endpoints of the web service. Each is a POST that sends its dto as the
 * JSON request body or as a single multipart part. Every call except the file download returns an
 * RxJava Observable. Retrofit's adapter sends the request only when the Observable is subscribed,
 * and each new subscription sends it again.
 */
package com.dravetix.compass.net.common;

import com.dravetix.compass.net.ApiResponse;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.PagedList;
import com.dravetix.compass.net.common.dto.ApplicationDto;
import com.dravetix.compass.net.common.dto.ChangePasswordDto;
import com.dravetix.compass.net.common.dto.ConfirmOrderDto;
import com.dravetix.compass.net.common.dto.DashangListDto;
import com.dravetix.compass.net.common.dto.DeleteUserBySelfDto;
import com.dravetix.compass.net.common.dto.DownloadFileDto;
import com.dravetix.compass.net.common.dto.MergeFeatureFromOrderDto;
import com.dravetix.compass.net.common.dto.OrderStatusDto;
import com.dravetix.compass.net.common.dto.ProductListDto;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.common.vo.ConfirmOrderVO;
import com.dravetix.compass.net.common.vo.DashangVO;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.common.vo.OrderVO;
import com.dravetix.compass.net.common.vo.ProductVO;
import com.dravetix.compass.net.common.vo.UserFeatureVO;
import com.dravetix.compass.vr.ScenicSpot;
import com.dravetix.compass.vr.SearchScenicSpotDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths start with a slash, so Retrofit resolves each one against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface RxApiService {

    @POST("/xly/webcloud/user/add_old_vip")
    Observable<ApiResponse> addOldVip(@Body BaseDto requestBody);

    @POST("/xly/webcloud/user/change_password")
    Observable<ApiResponse> changePassword(@Body ChangePasswordDto dto);

    /**
     * Settings come back as a flat map of string keys to string values, so a caller must parse any
     * number or flag itself.
     */
    @POST("/xly/webcloud/config/configs")
    Observable<DataResponse<Map<String, String>>> configs(@Body BaseDto base);

    @POST("/xly/webcloud/order/confirm_order")
    Observable<DataResponse<ConfirmOrderVO>> confirmOrder(@Body ConfirmOrderDto dto);

    /**
     * Like the scenic spot search, this returns one page wrapped in PagedList; which page is
     * chosen lies in the dto.
     */
    @POST("/xly/webcloud/dashang/list")
    Observable<DataResponse<PagedList<DashangVO>>> dashang_list(@Body DashangListDto dto);

    @POST("/xly/webcloud/user/delete_user_by_self")
    Observable<ApiResponse> deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    /**
     * Returns a plain Call with a raw ResponseBody rather than an Observable, so the bytes bypass
     * any converter. The caller must execute or enqueue it and close the body once it has been
     * read.
     */
    @POST("/xly/webcloud/file/download")
    Call<ResponseBody> downloadFile(@Body DownloadFileDto dto);

    @POST("/xly/webcloud/mapvr/search_scenicspots")
    Observable<DataResponse<PagedList<ScenicSpot>>> getSearchScenicspots(@Body SearchScenicSpotDto dto);

    @POST("/xly/webcloud/product/list_rewards")
    Observable<DataResponse<List<ProductVO>>> list_rewards(@Body BaseDto dto);

    /**
     * login, register and registerLogin all send the same RegisterUserDto. login and registerLogin
     * return a LoginVO payload, while register returns only an ApiResponse.
     */
    @POST("/xly/webcloud/user/login")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("/xly/webcloud/order/merge_feature_from_order")
    Observable<DataResponse<List<UserFeatureVO>>> mergeFeatureFromOrder(@Body MergeFeatureFromOrderDto dto);

    @POST("/xly/webcloud/deviceuser/newuser")
    Observable<ApiResponse> newDeviceUser(@Body ApplicationDto dto);

    @POST("/xly/webcloud/order/order_status")
    Observable<DataResponse<OrderVO>> orderStatus(@Body OrderStatusDto dto);

    @POST("/xly/webcloud/product/list")
    Observable<DataResponse<List<ProductVO>>> productList(@Body ProductListDto dto);

    @POST("/xly/webcloud/user/register")
    Observable<ApiResponse> register(@Body RegisterUserDto dto);

    @POST("/xly/webcloud/user/register_login")
    Observable<DataResponse<LoginVO>> registerLogin(@Body RegisterUserDto dto);

    // The part carries its own name, so the annotation stays unnamed
    @POST("/xly/webcloud/file/upload")
    @Multipart
    Observable<DataResponse<Long>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Same single-part upload as uploadFile but against a different path; both yield a Long
     * payload.
     */
    @POST("/xly/webcloud/file/upload_forever")
    @Multipart
    Observable<DataResponse<Long>> uploadFileForever(@Part MultipartBody.Part file);

    /**
     * Returns the same UserFeatureVO list type as mergeFeatureFromOrder, so one handler can
     * process both results.
     */
    @POST("/xly/webcloud/user/user_features")
    Observable<DataResponse<List<UserFeatureVO>>> userFeatures(@Body BaseDto dto);

}
