package com.dravetix.compass.net.interfaces;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dravetix.compass.net.AppExecutors;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.HttpUtils;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.CommonApiService;
import com.dravetix.compass.net.common.PayDao;
import com.dravetix.compass.net.common.dto.ConfirmOrderDto;
import com.dravetix.compass.net.common.dto.ProductListDto;
import com.dravetix.compass.net.common.vo.ConfirmOrderVO;
import com.dravetix.compass.net.common.vo.ProductVO;
import com.dravetix.compass.net.constants.PayTypeEnum;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The purchase requests: the product list and paying for one product.
 */
public class PayInterface {

    /**
     * Posts the products as a List through EventBus; an empty list when the request fails. The
     * post is made from the main thread, so a screen that asks in initView and registers at the
     * end of onCreate is registered by then.
     */
    public static void getProductList() {
        // The request blocks, so it runs off the main thread.
        AppExecutors.runNetworkIO(() -> {
            // Starts empty, so a failure or a null payload still posts an empty list and the
            // screen is never left waiting.
            List<ProductVO> products = new ArrayList<>();
            try {
                DataResponse<List<ProductVO>> response = HttpUtils.getService(CommonApiService.class).productList(new ProductListDto());
                if (response.success() && response.getData() != null) {
                    products.addAll(response.getData());
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Switching to the main thread before posting is what the method comment relies on.
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(products));
        });
    }

    /**
     * Confirms the order with the backend, then hands it to the payment app of payType through
     * PayDao; the app's answer arrives as a PayEventBus.
     */
    public static void pay(Activity activity, String sku, BigDecimal price, PayTypeEnum payType, String description, String remark) {
        // Set before the request, so PayDao already has the activity when the confirmed order
        // arrives.
        PayDao.getInstance().setActivity(activity);
        RetrofitUtils.requestData(activity, true,
                RetrofitUtils.getRetrofit().confirmOrder(new ConfirmOrderDto(sku, price, payType, description, remark)),
                new RequestListener<DataResponse<ConfirmOrderVO>>() {
                    @Override
                    public void onSuccess(DataResponse<ConfirmOrderVO> response) {
                        // onFailure is not overridden, so a failed confirmation never reaches
                        // PayDao.
                        PayDao.getInstance().pay(response.getData());
                    }
                });
    }
}
