/*
 * Runs the home screen: a compass heading, the current address, latitude, longitude, altitude and
 * air pressure, with a dark/light palette toggle and a dial lock. onCreateView sets up the
 * pressure sensor and the compass helper, then either runs the GPS and permission prompt (first
 * launch) or hands initLocation to PermissionUtil. Compass and pressure listeners are attached and
 * detached from onResume/onPause and setUserVisibleHint, only while the page is visible. One AMap
 * client is built by initLocation, and its listener fills the location rows and posts
 * LocationPermissionAwardEventBus, which this fragment also subscribes to. lastDegree and
 * lastAirPressure filter repeated readings, and lightType picks the palette for lightState and
 * lockButtonState.
 */
package com.dravetix.compass.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravetix.compass.R;
import com.dravetix.compass.activity.LevelActivity;
import com.dravetix.compass.activity.StepsActivity;
import com.dravetix.compass.base.BaseFragment;
import com.dravetix.compass.databinding.FragmentHomeBinding;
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

import java.util.Objects;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Null until onCreateView runs; setUserVisibleHint and the register/unregister helpers check
     * it before use.
     */
    private CompassUtil compassUtil;
    /**
     * Request code for the system location settings screen; onActivityResult matches it to resume
     * the permission request once GPS is on.
     */
    private final int REQUEST_GPS_CODE = 2002;
    /**
     * Kept by getLocation so onActivityResult can hand the same listener to
     * requestLocationPermission after the user returns from settings.
     */
    private PermissionUtil.OnGrantedListener listener;

    /**
     * Last heading shown; 0 means nothing shown yet, which skips the change filter in
     * setCompassData.
     */
    private float lastDegree;
    /**
     * Last pressure shown, rounded to whole hPa; 0 means no reading yet.
     */
    private int lastAirPressure;
    //气压传感器管理器
    private SensorManager mSensorManager;
    /**
     * Null when the device has no pressure sensor, in which case mSensorManager is nulled too.
     */
    private Sensor mSensorAirPressure;
    /**
     * Built at most once by initLocation and released in onDestroy.
     */
    private AMapLocationClient mlocationClient;
    /**
     * 0 selects the dark palette, 1 the light one; flipped by lightState.
     */
    private int lightType = 0;

    public HomeFragment() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = loadView(R.layout.fragment_home, container, context);
        // initSensorManager reads viewBinding and getActivity, so it is called here after the view
        // is loaded.
        initSensorManager();
        compassUtil = new CompassUtil(context);
        compassUtil.setListener(getCompassListener());

        // The stored flag defaults to true and is cleared before prompting, so the GPS/permission
        // prompt runs only on the first creation; later creations pass initLocation to
        // jumpAwardLocationPermission instead.
        if ((boolean) SpUtils.get("IS_FIRST_IN_MAIN", true)) {
            SpUtils.put("IS_FIRST_IN_MAIN", false);
            getLocation(new PermissionUtil.OnGrantedListenerRealize());
        } else {
            PermissionUtil.jumpAwardLocationPermission(() -> initLocation());
        }
        return rootView;
    }

    @Override
    protected void initView(View view) {
        // Tapping the "no location" tip reruns the full GPS and permission flow.
        viewBinding.notLocationTip.setOnClickListener(view1 -> {
            getLocation(new PermissionUtil.OnGrantedListenerRealize());
        });
        viewBinding.llLight.setOnClickListener(view1 -> {
            lightState();
        });

        viewBinding.tvLock.setOnClickListener(view1 -> {
            // Toggle the dial lock, then update the label and recolour the button for the new
            // state.
            viewBinding.mCompassView.setLock(!viewBinding.mCompassView.isLock());
            viewBinding.tvLock.setText(getResources().getString(viewBinding.mCompassView.isLock() ? R.string.Locked : R.string.Lock));
            lockButtonState();
        });

        viewBinding.llStep.setOnClickListener(view1 -> {
            startActivity(new Intent(context, StepsActivity.class));
        });

        viewBinding.llLevel.setOnClickListener(view1 -> {
            startActivity(new Intent(context, LevelActivity.class));
        });
    }

    /**
     * 背光状态
     */
    private void lightState() {
        // Flips 0 and 1, then applies every colour of the new palette; lockButtonState is called
        // inside each branch because the lock text colour depends on both the palette and the lock
        // state.
        lightType = lightType == 0 ? 1 : 0;
        switch (lightType) {
            case 0:
                viewBinding.rootLayout.setBackgroundColor(getResources().getColor(R.color.layout_background));
                viewBinding.llLight.setCardBackgroundColor(Color.parseColor("#1D1F2C"));
                viewBinding.llLevel.setCardBackgroundColor(Color.parseColor("#1D1F2C"));
                viewBinding.llStep.setCardBackgroundColor(Color.parseColor("#1D1F2C"));
                viewBinding.tvDirection.setTextColor(Color.parseColor("#3A7FD9"));
                viewBinding.ivLocation.setImageResource(R.mipmap.home_location);
                lockButtonState();
                viewBinding.llBottomButton.setBackgroundResource(R.drawable.oval_content_back8);

                viewBinding.tvLatitudeTitle.setTextColor(Color.parseColor("#FFFFFF"));
                viewBinding.tvLatitude.setTextColor(Color.parseColor("#D0D1D4"));
                viewBinding.tvLongitudeTitle.setTextColor(Color.parseColor("#FFFFFF"));
                viewBinding.tvLongitude.setTextColor(Color.parseColor("#D0D1D4"));
                viewBinding.tvAltitudeTitle.setTextColor(Color.parseColor("#FFFFFF"));
                viewBinding.tvAltitude.setTextColor(Color.parseColor("#D0D1D4"));
                viewBinding.tvAirPressureTitle.setTextColor(Color.parseColor("#FFFFFF"));
                viewBinding.tvAirPressure.setTextColor(Color.parseColor("#D0D1D4"));
                break;
            case 1:
                viewBinding.rootLayout.setBackgroundColor(getResources().getColor(R.color.layout_background_light));
                viewBinding.llLight.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
                viewBinding.llLevel.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
                viewBinding.llStep.setCardBackgroundColor(Color.parseColor("#EEEEEE"));
                viewBinding.tvDirection.setTextColor(Color.parseColor("#65A8FF"));
                viewBinding.ivLocation.setImageResource(R.mipmap.home_location_light);
                lockButtonState();
                viewBinding.llBottomButton.setBackgroundResource(R.drawable.oval_home_button_light_back);

                viewBinding.tvLatitudeTitle.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvLatitude.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvLongitudeTitle.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvLongitude.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvAltitudeTitle.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvAltitude.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvAirPressureTitle.setTextColor(Color.parseColor("#565761"));
                viewBinding.tvAirPressure.setTextColor(Color.parseColor("#565761"));
                break;
        }
    }

    /**
     * Locked always gives white text on the theme background; unlocked uses a grey that depends on
     * the palette.
     */
    private void lockButtonState() {
        if (lightType == 0) {
            viewBinding.tvLock.setTextColor(Color.parseColor(viewBinding.mCompassView.isLock() ? "#FFFFFF" : "#CDCED1"));
        } else if (lightType == 1) {
            viewBinding.tvLock.setTextColor(Color.parseColor(viewBinding.mCompassView.isLock() ? "#FFFFFF" : "#565761"));
        }
        viewBinding.tvLock.setBackgroundResource(viewBinding.mCompassView.isLock() ? R.drawable.oval_theme_selector25 : R.drawable.frame_white25);
    }

    /**
     * Posts each reading to the UI thread before touching views; requireNonNull throws if a
     * reading arrives after the fragment has left its activity.
     */
    private CompassUtil.CompassListener getCompassListener() {
        return degree -> {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> setCompassData(degree));
        };
    }

    /**
     * 显示指南针数据
     */
    private void setCompassData(float degree) {
        // Skips readings whose rounded change from the last shown heading is 0: last 90.3, new
        // 90.6 gives round(-0.3) = 0 and returns; new 91.0 gives round(-0.7) = -1 and updates.
        // lastDegree changes only when shown, so slow drift builds up until it reaches half a
        // degree.
        if (lastDegree != 0) {
            int degreeMargin = Math.round(lastDegree - degree);
            if (Math.abs(degreeMargin) == 0) {
                return;
            }
        }
        lastDegree = degree;
        viewBinding.mCompassView.setmDegree(degree);
        // lastDegree equals degree at this point, so the label matches the dial.
        String reading = LanguageUtil.isChinese() ? chineseDegree(lastDegree) : englishDegree(lastDegree);
        // When locked the dial still turns, but the direction text stays frozen.
        if (!viewBinding.mCompassView.isLock())
            viewBinding.tvDirection.setText(reading + (Math.round(lastDegree) + "°"));
    }

    private void initLocation() {
        // Guard against a second client, since this runs from the event subscriber, permission
        // consent and onActivityResult.
        if (mlocationClient != null) return;
        // The constructor can throw; the exception is printed and the field stays null, which the
        // next check catches.
        try {
            mlocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 定位客户端创建失败时不再继续
        if (mlocationClient == null) return;
        // Options: high-accuracy mode, one fix every 1000 * 30 = 30 000 ms, sensor use on; all are
        // set before startLocation.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(mAMapLocationListener);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        mLocationOption.setInterval(1000 * 30);
        mLocationOption.setSensorEnable(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    private void initSensorManager() {
        // If either the manager or the pressure sensor is missing, the manager is nulled so the
        // register/unregister helpers skip pressure, and both pressure rows are hidden.
        mSensorManager = (SensorManager) Objects.requireNonNull(getActivity()).getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null)
            mSensorAirPressure = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        if (mSensorManager == null || mSensorAirPressure == null) {
            mSensorManager = null;
            viewBinding.airPressureSpace.setVisibility(View.GONE);
            viewBinding.airPressureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread; each event, including the one this fragment posts after a fix,
     * passes initLocation to jumpAwardLocationPermission again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus eventBus) {
        PermissionUtil.jumpAwardLocationPermission(() -> initLocation());
    }

    /**
     * GPS off shows a dialog whose first button opens system location settings for a result and
     * whose second does nothing; GPS on goes straight to the permission request.
     */
    private void getLocation(PermissionUtil.OnGrantedListener listener) {
        this.listener = listener;
        if (!AppPhoneUtil.isOpenGPS(context)) {
            DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(context,
                    getResources().getString(R.string.Tip),
                    getResources().getString(R.string.Gps_Tip),
                    getResources().getString(R.string.Oppo));
            builder.twoButton(getResources().getString(R.string.Cancel))
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            // The result comes back in onActivityResult under REQUEST_GPS_CODE.
                            // Permission is requested only if GPS was switched on there.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_CODE);
                        }

                        @Override
                        public void twoClick() {

                        }
                    }).build(false);
        } else {
            requestLocationPermission(listener);
        }
    }

    /**
     * Wraps the caller's listener: on consent location is started first and then the caller is
     * told; on reject only the caller is told.
     */
    private void requestLocationPermission(PermissionUtil.OnGrantedListener listener) {
        PermissionUtil.requestPermission(
                this,
                PermissionUtil.locationPermissionDescribe(),
                PermissionUtil.locationPermission,
                new PermissionUtil.OnGrantedListener() {
                    @Override
                    public void onConsent() {
                        initLocation();
                        // Called without a null check, so listener must not be null; the callers
                        // in this class pass a new OnGrantedListenerRealize or the field set by
                        // getLocation.
                        listener.onConsent();
                    }

                    @Override
                    public void onReject() {
                        listener.onReject();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from settings: continue only if GPS is now on. For PERMISSION_REQUEST_CODE, start
        // location only when every location permission is granted.
        if (requestCode == REQUEST_GPS_CODE) {
            if (AppPhoneUtil.isOpenGPS(context)) {
                requestLocationPermission(listener);
            }
        } else if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            if (PermissionUtil.isAllAccredit(context, PermissionUtil.locationPermission)) {
                initLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page starts sensors here; page switches are handled in
        // setUserVisibleHint, so a hidden page does not keep the compass running.
        if (getUserVisibleHint()) {
            registerListener();
        }

    }

    private void registerListener() {
        if (compassUtil != null) compassUtil.start();
        if (mSensorManager != null && mSensorAirPressure != null)
            mSensorManager.registerListener(mSensorEventListener, mSensorAirPressure, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            unregisterListener();
        }
    }

    private void unregisterListener() {
        if (compassUtil != null) compassUtil.stop();
        if (mSensorManager != null)
            mSensorManager.unregisterListener(mSensorEventListener);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before onCreateView are ignored because the compass helper does not
        // exist yet.
        if (compassUtil == null) {
            return;
        }
        if (isVisibleToUser) {
            registerListener();
        } else {
            unregisterListener();
        }
    }

    @Override
    public void onDestroy() {
        // Release the AMap client only if one was created.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 气压传感器监听
     */
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Same filter as the heading: last 1013, reading 1013.4 rounds to 1013, margin 0,
            // skipped; 1013.6 rounds to 1014 and "1014hPa" is shown.
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                //气压,单位百帕
                float currentAirPressure = event.values[0];
                if (lastAirPressure != 0) {
                    int roundedAirPressure = Math.round(currentAirPressure);
                    int airPressureMargin = Math.abs(Math.round(lastAirPressure - roundedAirPressure));
                    if (airPressureMargin == 0) {
                        return;
                    }
                }
                lastAirPressure = Math.round(currentAirPressure);
                viewBinding.tvAirPressure.setText(lastAirPressure + "hPa");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 高德地图定位监听
     */
    private final AMapLocationListener mAMapLocationListener = amapLocation -> {
        // Error code 0 means a successful fix; any other code is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                String address = amapLocation.getAddress();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                double altitude = amapLocation.getAltitude();
                // The address is replaced only when non-empty, so an empty result keeps the
                // previous one.
                if (address != null && !address.equals("")) {
                    viewBinding.tvLocation.setText(address);
                }
                // In Chinese the titles show the hemisphere from the coordinate's sign; otherwise
                // fixed English labels are used.
                viewBinding.tvLatitudeTitle.setText(LanguageUtil.isChinese() ? getLatitudeName(latitude) : "Latitude");
                viewBinding.tvLongitudeTitle.setText(LanguageUtil.isChinese() ? getLongitudeName(longitude) : "Longitude");
                // Altitude is rounded to whole metres and always suffixed with the Chinese unit,
                // whatever the language.
                viewBinding.tvAltitude.setText(Math.round(altitude) + "米");
                String latitudeStr = PublicUtil.latLongitudeTransition(latitude);
                String longitudeStr = PublicUtil.latLongitudeTransition(longitude);
                viewBinding.tvLatitude.setText(latitudeStr);
                viewBinding.tvLongitude.setText(longitudeStr);

                // A successful fix hides the "no location" tip and shows the location block.
                viewBinding.notLocationTip.setVisibility(View.GONE);
                viewBinding.llLocation.setVisibility(View.VISIBLE);

                //保存当前的定位状态
                SpUtils.put("IS_GET_LOCATION_PERMISSION", true);
                // Every successful fix posts this event. Its subscriber on this fragment only
                // starts location when GPS and permission are there, and initLocation does not
                // create a second client.
                EventBus.getDefault().post(new LocationPermissionAwardEventBus());
            } else {
                //定位失败时，记录错误码和错误信息
                LogUtil.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    };

    /**
     * Eight 45-degree sectors centred on the compass points; north is tested first, so 22.5 and
     * 337.5 both map to north, and 100 maps to east. Every float outside (22.5, 337.5) also maps
     * to north, so the final return is reached only for NaN.
     */
    private String chineseDegree(float degree) {
        if ((22.5 >= degree) || (degree >= 337.5)) {
            return "北";
        }
        if ((22.5 < degree) && (degree <= 67.5)) {
            return "东北";
        }
        if ((67.5 < degree) && (degree <= 112.5)) {
            return "东";
        }
        if ((112.5 < degree) && (degree <= 157.5)) {
            return "东南";
        }
        if ((157.5 < degree) && (degree <= 202.5)) {
            return "南";
        }
        if ((202.5 < degree) && (degree <= 247.5)) {
            return "西南";
        }
        if ((247.5 < degree) && (degree <= 292.5)) {
            return "西";
        }
        if ((292.5 < degree) && (degree <= 337.5)) {
            return "西北";
        }
        return "";
    }

    /**
     * Same sector boundaries as chineseDegree with English abbreviations; the final return is
     * reached only for NaN.
     */
    private String englishDegree(float degree) {
        if ((22.5 >= degree) || (degree >= 337.5)) {
            return "N";
        }
        if ((22.5 < degree) && (degree <= 67.5)) {
            return "NE";
        }
        if ((67.5 < degree) && (degree <= 112.5)) {
            return "E";
        }
        if ((112.5 < degree) && (degree <= 157.5)) {
            return "SE";
        }
        if ((157.5 < degree) && (degree <= 202.5)) {
            return "S";
        }
        if ((202.5 < degree) && (degree <= 247.5)) {
            return "SW";
        }
        if ((247.5 < degree) && (degree <= 292.5)) {
            return "W";
        }
        if ((292.5 < degree) && (degree <= 337.5)) {
            return "NW";
        }
        return null;
    }

    //获取纬度信息
    private String getLatitudeName(double latitude) {
        // Positive is north, negative south; exactly 0 returns an empty title.
        if (latitude > 0) {
            return "北纬";
        } else if (latitude < 0) {
            return "南纬";
        } else {
            return "";
        }
    }

    //获取经度的名称
    private String getLongitudeName(double longitude) {
        // Positive is east, negative west; exactly 0 returns an empty title.
        if (longitude > 0) {
            return "东经";
        } else if (longitude < 0) {
            return "西经";
        } else {
            return "";
        }
    }
}
