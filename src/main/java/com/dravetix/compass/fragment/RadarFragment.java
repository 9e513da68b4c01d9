/*
 * Shows a compass heading, the device's position, and satellite positions on a radar view. Compass
 * readings arrive through CompassUtil and are posted to the UI thread, where they redraw the radar
 * with the current satellite list. Position comes from an AMap location client that is created
 * once, after a permission check. Satellite data comes from a GnssStatus callback on Android 7.0
 * and later, or from a GpsStatus listener on older versions. Both rewrite satelliteList and the
 * used/total counters that setCompassData and the bottom label read. Sensors and satellite
 * callbacks are registered only while the page is visible, through onResume/onPause and
 * setUserVisibleHint.
 */
package com.dravetix.compass.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseFragment;
import com.dravetix.compass.bean.SatelliteInfo;
import com.dravetix.compass.databinding.FragmentRadarBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.net.eventbus.LocationPermissionAwardEventBus;
import com.dravetix.compass.util.AppPhoneUtil;
import com.dravetix.compass.util.CompassUtil;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.LogUtil;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.SpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class RadarFragment extends BaseFragment<FragmentRadarBinding> {
    /**
     * Last heading drawn. A value of 0 means nothing has been drawn yet, so the next reading
     * always redraws.
     */
    private float lastDegree;
    private CompassUtil compassUtil;

    private LocationManager locationManager;
    private SatelliteCallback satelliteCallback; //卫星回调
    /**
     * Shared list that each satellite callback clears and refills. The radar view reads it only
     * when a new compass heading is drawn.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>(); //所有卫星
    /**
     * This count and radarCalibrationSum are shown as "used/total" in tvBottomRadar.
     */
    private int radarSum; //雷达卫星总数
    private int radarCalibrationSum; //雷达卫星校准数

    // ~ 定位相关
    private AMapLocationClient mlocationClient;
    private PermissionUtil.OnGrantedListener listener;

    /**
     * Runs only for a successful fix, which has error code 0; other errors are just logged.
     * Accuracy is rounded to whole metres, so 12.6 is shown as "13M".
     */
    private final AMapLocationListener mAMapLocationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();      //获取纬度
                double longitude = aMapLocation.getLongitude();    //获取经度
                double radius = aMapLocation.getAccuracy();   //定位的精度
                String latitudeStr = PublicUtil.latLongitudeTransition(latitude);
                String longitudeStr = PublicUtil.latLongitudeTransition(longitude);
                viewBinding.tvLatitude.setText(latitudeStr);
                viewBinding.tvLongitude.setText(longitudeStr);
                viewBinding.tvAccuracy.setText(Math.round(radius) + "M");
                viewBinding.notLocationTip.setVisibility(View.GONE);
                // A successful fix is stored as proof that permission was granted. The posted
                // event is also delivered to this fragment's own subscriber, which asks for nothing
                // and does not start a second client because initLocation returns early.
                SpUtils.put("IS_GET_LOCATION_PERMISSION", true);
                EventBus.getDefault().post(new LocationPermissionAwardEventBus());
            } else {
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    };

    /**
     * 创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The location client is started only through the permission helper, but the compass
        // helper is created in every case, so heading works even without location.
        View view = loadView(R.layout.fragment_radar, container, context);
        PermissionUtil.jumpAwardLocationPermission(() -> initLocation());
        initSensorManager();
        return view;
    }

    @Override
    protected void initView(View view) {
        // Tapping the tip first checks that GPS is switched on and only then asks for permission.
        viewBinding.notLocationTip.setOnClickListener(v -> getLocation(new PermissionUtil.OnGrantedListenerRealize()));
        //卫星类型仅在 Android 7.0 及以上显示
        boolean showSatelliteType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        viewBinding.satelliteType.setVisibility(showSatelliteType ? View.VISIBLE : View.GONE);
        viewBinding.mCompassRadarView.setHaveSatelliteType(showSatelliteType);

        //非中文时缩小标题字号
        if (!LanguageUtil.isChinese()) {
            viewBinding.tvPrecisionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        }
    }

    /**
     * 获取传感器管理者
     */
    private void initSensorManager() {
        compassUtil = new CompassUtil(context);
        compassUtil.setListener(getCompassListener());
    }

    private CompassUtil.CompassListener getCompassListener() {

        return new CompassUtil.CompassListener() {
            @Override
            public void onSensorChanged(final float degree) {
                // Sensor callbacks may arrive off the UI thread, so the view update is posted to
                // it.
                getActivity().runOnUiThread(() -> setCompassData(degree));
            }
        };
    }

    private void setCompassData(float degree) {
        //角度未变化时不刷新
        if (lastDegree != 0 && Math.abs(Math.round(lastDegree - degree)) == 0) {
            return;
        }
        lastDegree = degree;
        viewBinding.mCompassRadarView.setData(degree, satelliteList);
        String direction = null;
        double azimuth = degree;
        // Splits the circle into 45-degree sectors centred on the eight compass points. Each
        // boundary goes to the lower sector, so 67.5 is NE, and 340 is N.
        if (azimuth <= 22.5 || azimuth >= 337.5) {
            direction = "N";
        } else if (22.5 < azimuth && azimuth <= 67.5) {
            direction = "NE";
        } else if (67.5 < azimuth && azimuth <= 112.5) {
            direction = "E";
        } else if (112.5 < azimuth && azimuth <= 157.5) {
            direction = "SE";
        } else if (157.5 < azimuth && azimuth <= 202.5) {
            direction = "S";
        } else if (202.5 < azimuth && azimuth <= 247.5) {
            direction = "SW";
        } else if (247.5 < azimuth && azimuth <= 292.5) {
            direction = "W";
        } else if (292.5 < azimuth && azimuth <= 337.5) {
            direction = "NW";
        }
        // For example, a degree of 30.4 is shown as "30°NE".
        viewBinding.tvDirection.setText(Math.round(degree) + "°" + direction);
    }

    /**
     * The null check makes repeated calls harmless. It covers calls from onCreateView, the
     * permission result, and the event subscriber. If the constructor throws, the field stays null
     * and a later call tries again.
     */
    private void initLocation() {
        //初始化client
        if (mlocationClient != null) {
            return;
        }
        try {
            mlocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mlocationClient == null) {
            return;
        }
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        // 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(30000);
        // 启用传感器
        mLocationOption.setSensorEnable(true);
        // 给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();

        // locationManager is assigned only here, so satellite register and unregister do nothing
        // until location has started.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // A hidden page registers when it becomes visible, so onPause and hiding can remove it.
        if (getUserVisibleHint()) registerGnssStatusCallback();
    }

    /**
     * Legacy path for versions below Android 7.0. Only satellite-status events rebuild the list
     * and counters. The loop is bounded by getMaxSatellites.
     */
    private void updateGpsStatus(int event, GpsStatus gpsStatus) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxCount = gpsStatus.getMaxSatellites();
            //显示卫星信息的监听事件回调的时候获取信息，获取到所有的卫星信息GpsSatellite的列表
            Iterable<GpsSatellite> allSatellites = gpsStatus.getSatellites();
            Iterator<GpsSatellite> iterator = allSatellites.iterator();
            satelliteList.clear();
            radarSum = 0;
            radarCalibrationSum = 0;

            int count = 0;
            while (iterator.hasNext() && count <= maxCount) {
                GpsSatellite gpsSatellite = iterator.next();
                if (gpsSatellite.usedInFix()) {
                    radarCalibrationSum += 1;
                }
                radarSum += 1;
                // Legacy entries carry only elevation and azimuth, with no id or constellation.
                satelliteList.add(new SatelliteInfo(gpsSatellite.getElevation(), gpsSatellite.getAzimuth()));
                count++;
            }
            LogUtil.e("卫星个数", "卫星个数：" + radarSum);
        }
    }

    /**
     * 根据卫星状态显示
     */
    private final GpsStatus.Listener statusListener = new GpsStatus.Listener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onGpsStatusChanged(int event) {
            // Both the coarse and the fine location permissions must be granted. Otherwise the
            // event is ignored and the label keeps its old value.
            if (!PermissionUtil.isAccredit(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !PermissionUtil.isAccredit(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                return;
            }
            LocationManager locationManager = (LocationManager) Objects.requireNonNull(getActivity())
                    .getSystemService(Context.LOCATION_SERVICE);
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            locationManager.getProviders(true);
            updateGpsStatus(event, gpsStatus);
            // For example, 7 satellites used out of 12 seen shows "7/12".
            viewBinding.tvBottomRadar.setText(radarCalibrationSum + "/" + radarSum);
        }
    };

    /**
     * On Android 7.0 and later, one SatelliteCallback instance is created lazily and reused across
     * registrations. Older versions use statusListener. Both are registered only through the
     * permission helper.
     */
    private void registerGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        PermissionUtil.jumpAwardLocationPermission(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (satelliteCallback == null) {
                    satelliteCallback = new SatelliteCallback();
                }
                locationManager.registerGnssStatusCallback(satelliteCallback);
            } else {
                locationManager.addGpsStatusListener(statusListener);
            }
        });
    }

    /**
     * Removes whichever listener the version check chose in registerGnssStatusCallback, so the two
     * must stay in step.
     */
    private void unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(satelliteCallback);
        } else {
            locationManager.removeGpsStatusListener(statusListener);
        }
    }

    /**
     * 回调卫星信息
     */
    class SatelliteCallback extends GnssStatus.Callback {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);

            // The counters and list are reset before each recount, so every callback replaces the
            // previous snapshot instead of adding to it.
            int sum = status.getSatelliteCount();
            radarSum = sum;
            radarCalibrationSum = 0;
            satelliteList.clear();

            if (sum > 0) {
                for (int i = 0; i < sum; i++) {
                    //该颗卫星是否已经被使用于定位
                    if (status.usedInFix(i)) {
                        radarCalibrationSum += 1;
                    }

                    // Full entries carry svid, constellation, signal strength, and fix usage. The
                    // radar view uses them to show satellite types on Android 7.0 and later.
                    satelliteList.add(new SatelliteInfo(status.getSvid(i), status.getConstellationType(i),
                            status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i),
                            status.hasAlmanacData(i), status.hasEphemerisData(i), status.usedInFix(i)));
                }
            }
            LogUtil.e("卫星个数", "卫星个数：" + sum);
            viewBinding.tvBottomRadar.setText(radarCalibrationSum + "/" + radarSum);
        }
    }

    /**
     * Also fires after this fragment's own successful fix. Because initLocation guards against a
     * second start, that repeat call does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    //接收Main线程推送消息
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus eventBus) {
        PermissionUtil.jumpAwardLocationPermission(() -> initLocation());
    }

    private void getLocation(PermissionUtil.OnGrantedListener listen) {
        // Stored so onActivityResult can continue the same flow after the user returns from the
        // location settings screen.
        this.listener = listen;
        if (!AppPhoneUtil.isOpenGPS(context)) {
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Tip),
                    getResources().getString(R.string.Gps_Tip), getResources().getString(R.string.Oppo))
                    .twoButton(getResources().getString(R.string.Cancel))
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            // The result comes back in onActivityResult under REQUEST_GPS_CODE.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PermissionUtil.REQUEST_GPS_CODE);
                        }

                        @Override
                        public void twoClick() {

                        }
                    }).build(false);
        } else {
            requestLocationPermission(listen);
        }
    }

    private void requestLocationPermission(PermissionUtil.OnGrantedListener listen) {
        // On consent, location is started before the caller's listener is notified, so the caller
        // sees an active client.
        PermissionUtil.requestPermission(this, PermissionUtil.locationPermissionDescribe(), PermissionUtil.locationPermission, new PermissionUtil.OnGrantedListener() {
            @Override
            public void onConsent() {
                initLocation();
                listen.onConsent();
            }

            @Override
            public void onReject() {
                listen.onReject();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Permissions are checked again because the result code alone does not say whether
            // every location permission was granted.
            case PermissionUtil.PERMISSION_REQUEST_CODE:
                if (PermissionUtil.isAllAccredit(context, PermissionUtil.locationPermission)) {
                    initLocation();
                }
                break;

            // If the user switched GPS on in settings, the flow moves on to the permission request
            // with the stored listener. If GPS is still off, nothing happens.
            case PermissionUtil.REQUEST_GPS_CODE:
                if (AppPhoneUtil.isOpenGPS(context)) {
                    requestLocationPermission(listener);
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page registers, which matches the check in onPause so register and
        // unregister calls stay paired.
        if (getUserVisibleHint()) {
            registerListener();
        }

    }

    private void registerListener() {
        if (compassUtil != null) {
            compassUtil.start();
        }
        registerGnssStatusCallback();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            unregisterListener();
        }
    }

    private void unregisterListener() {
        if (compassUtil != null) {
            compassUtil.stop();
        }
        unregisterGnssStatusCallback();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onCreateView has created compassUtil. It is
        // skipped then, and onResume registers later.
        if (compassUtil == null) {
            return;
        }
        if (isVisibleToUser) { //可见状态
            registerListener();
        } else { //不可见状态
            unregisterListener();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Only the location client is released here. Compass and satellite listeners were already
        // removed through onPause or hiding.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
