/*
 * Holds one shared OkHttp client and Retrofit instance, built once in the static initializer, and
 * turns service interfaces into implementations. request and requestData subscribe a given
 * Observable on the io scheduler and deliver results on the Android main thread. Each envelope
 * becomes listener calls: onSuccess or onFailure, then onComplete. A response code of 900 instead
 * clears the login cache, shows a toast and opens LoginActivity.
 */
package com.dravetix.compass.net;

import android.content.Context;
import android.content.Intent;

import com.dravetix.compass.activity.LoginActivity;
import com.dravetix.compass.net.common.RxApiService;
import com.dravetix.compass.net.interfaces.NetFailureInfo;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    static OkHttpClient httpClient;
    static Retrofit retrofit;

    /**
     * Relies on retrofit having been set by the static initializer, which the language runs before
     * any static method of this class executes.
     */
    public static <T> T getService(Class<T> clz) {
        return retrofit.create(clz);
    }

    public static RxApiService getRetrofit() {
        return getService(RxApiService.class);
    }

    private final static int DEFAULT_TIMEOUT = 10;  //超时时间

    static {
        //创建okhttp3.OkHttpClient对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Clearing first leaves CommonInterceptor as the only application interceptor on this
        // builder.
        builder.interceptors().clear();
        builder.addInterceptor(new CommonInterceptor());
        // This client is handed to Retrofit below, so the 10-second connect and read timeouts and
        // the interceptor apply to every service call.
        httpClient = builder.build();

        //创建retrofit2.Retrofit对象
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("compass.api.url", "https://api.compass-app.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Observable is a raw type, so each emitted item is treated as an ApiResponse without a
     * compile-time check.
     */
    public static void request(Context ctx, boolean isShowLoadDialog, Observable observable, final RequestListener<ApiResponse> listener) {
        observable
                .compose(schedulersTransformer())
                .subscribe(new MyObserver<ApiResponse>(ctx, isShowLoadDialog) {
                    @Override
                    public void onNextRealize(ApiResponse response) {
                        if (response.success()) {
                            listener.onSuccess(response);
                        } else {
                            // For code 900 this returns early, so that response reaches the
                            // listener as neither onFailure nor onComplete.
                            if (tokenOverdueExitApp(ctx, response.getCode())) {
                                return;
                            }

                            if (listener.isShowFailureMessage()) {
                                ToastUtil.s(response.getMessage());
                            }
                            listener.onFailure(new NetFailureInfo(null, response.getCode(), response.getMessage()));
                        }

                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        // Stream errors always report code 404 with the message from
                        // showConnectError, whatever the throwable was.
                        listener.onFailure(new NetFailureInfo(e, 404, message));
                        listener.onComplete();
                    }
                });
    }

    /**
     * Same flow as request but for DataResponse envelopes; the listener fixes T, while the raw
     * Observable leaves the item type unchecked.
     */
    public static <T> void requestData(Context ctx, boolean isShowLoadDialog, Observable observable, final RequestListener<DataResponse<T>> listener) {
        observable
                .compose(schedulersTransformer())
                .subscribe(new MyObserver<DataResponse<T>>(ctx, isShowLoadDialog) {
                    @Override
                    public void onNextRealize(DataResponse<T> response) {
                        if (response.success()) {
                            listener.onSuccess(response);
                        } else {
                            if (tokenOverdueExitApp(ctx, response.getCode())) {
                                return;
                            }

                            if (listener.isShowFailureMessage()) {
                                ToastUtil.s(response.getMessage());
                            }
                            listener.onFailure(new NetFailureInfo(null, response.getCode(), response.getMessage()));
                        }

                        listener.onComplete();
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        listener.onFailure(new NetFailureInfo(e, 404, message));

                        listener.onComplete();
                    }
                });
    }

    /**
     * Returns true only for code 900, after clearing the login cache and starting LoginActivity
     * from the given context; callers stop handling the response when it does.
     */
    private static boolean tokenOverdueExitApp(Context context, int code) {
        if (code == 900) {
            CacheUtils.exitLogin();
            ToastUtil.s("登录信息过期，请重新登录！");
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Work is subscribed and unsubscribed on io threads while results arrive on the main thread,
     * so observer callbacks can show toasts and dialogs directly.
     */
    public static ObservableTransformer schedulersTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
