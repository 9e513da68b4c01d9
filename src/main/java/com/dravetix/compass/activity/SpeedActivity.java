/*
 * Shows live location and speed from AMap fixes requested every 2000 ms: latitude, longitude,
 * altitude, current speed in m/s and km/h on a gauge, and the highest speed seen. Separately, an
 * RxJava interval every 5 s measures the straight-line distance from the first successful fix to
 * the client's last known location, and shows the largest value so far. The listener sets the
 * start point, and the timer depends on it; until the first fix, updateDistance does nothing.
 * onDestroy disposes the timer and destroys the location client.
 */
package com.dravetix.compass.activity;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivitySpeedBinding;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.LogUtil;
import com.dravetix.compass.util.PublicUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class SpeedActivity extends BaseActivity<ActivitySpeedBinding> {

    private AMapLocationClient mlocationClient;
    private LatLng startLatLng;
    /**
     * Starts at 0, so only a strictly faster fix updates the top-speed label that initView set to
     * 0.0.
     */
    private double maxSpeed;//最大速度
    /**
     * In metres, from calculateLineDistance; 0 also means no distance has been shown yet.
     */
    private float maxDistance;//最远距离
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_speed;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.GPS_Tachymeter));
        viewBinding.tvSpeedCurrent.setText(LanguageUtil.isChinese() ? ("当前速度：" + "0.0" + "米/秒") : ("current speed：" + "0.0" + "m/s"));
        viewBinding.tvSpeedMax.setText(LanguageUtil.isChinese() ? ("最高速度：" + "0.0" + "米/秒") : ("top speed：" + "0.0" + "m/s"));
        initLocation();
        countDownInMain();
        viewBinding.mProgressView.initView(240, 1);
    }

    /**
     * If the client constructor throws, the field stays null and the method returns, so no fixes
     * arrive and the labels keep their initial zero text.
     */
    private void initLocation() {
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 定位客户端创建失败时不再继续
        if (mlocationClient == null) return;

        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption;
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        mLocationOption.setSensorEnable(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 设置定位回调监听
     */
    private final AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    double latitude = amapLocation.getLatitude();
                    double longitude = amapLocation.getLongitude();
                    double altitude = amapLocation.getAltitude();
                    double speed = amapLocation.getSpeed();
                    // The pattern gives six decimals, so 31.2 prints as 31.200000.
                    DecimalFormat df = new DecimalFormat("#.000000");
                    viewBinding.tvLatitude.setText(df.format(latitude));
                    viewBinding.tvLongitude.setText(df.format(longitude));
                    viewBinding.tvElevation.setText(Math.round(altitude) + "米");
                    double roundSpeed = PublicUtil.round(speed, 1);
                    viewBinding.tvSpeedCurrent.setText(LanguageUtil.isChinese() ? ("当前速度：" + roundSpeed + "米/秒") : ("current speed：" + roundSpeed + "m/s"));
                    // Derived from the rounded value, not raw speed: ×3600/1000 is ×3.6, so a
                    // roundSpeed of 2.5 gives 9.0 km/h and the label shows 9km/h.
                    double speedKmh = roundSpeed * 3600.0 / 1000.0;
                    viewBinding.mProgressView.setData((float) speedKmh);
                    viewBinding.tvContent.setText(Math.round(speedKmh) + "km/h");

                    // Set once from the first error-free fix and never reset, so distance is
                    // always measured from where tracking began.
                    if (startLatLng == null) {
                        startLatLng = new LatLng(latitude, longitude);
                    }
                    // Compares raw speed, while the label shows the rounded value.
                    if (speed > maxSpeed) {
                        maxSpeed = speed;
                        viewBinding.tvSpeedMax.setText(LanguageUtil.isChinese() ? ("最高速度：" + PublicUtil.round(maxSpeed, 1) + "米/秒") : ("top speed：" + PublicUtil.round(maxSpeed, 1) + "m/s"));
                    }
                } else {
                    LogUtil.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Uses getLastKnownLocation rather than the latest callback fix. It only updates when the new
     * distance beats the stored maximum, or when nothing is stored yet. Example: 1500 m gives 1.5
     * > 1, so it shows round(1.5) = "2km". 800 m shows "800m". Exactly 1000 m is not > 1, so it
     * shows "1000m".
     */
    private void updateDistance() {
        if (startLatLng != null && mlocationClient != null && mlocationClient.getLastKnownLocation() != null) {
            float distance = AMapUtils.calculateLineDistance(startLatLng, new LatLng(mlocationClient.getLastKnownLocation().getLatitude(), mlocationClient.getLastKnownLocation().getLongitude()));
            if (distance > maxDistance || maxDistance == 0) {
                maxDistance = distance;
                viewBinding.tvDistance.setText((maxDistance / 1000) > 1 ? Math.round(maxDistance / 1000) + "km" : Math.round(distance) + "m");
            }
        }
    }

    private void countDownInMain() {
        // The first tick comes 5 s after subscribing and then every 5 s. Ticks are moved to the
        // main thread because updateDistance writes to views.
        disposable = Flowable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updateDistance();
                    }
                });
    }

    private void cancelCountDown() {
        if (disposable != null) {
            disposable.dispose();
            // Clearing the field makes a second call do nothing.
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }
}
