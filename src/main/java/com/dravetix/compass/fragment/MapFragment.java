/*
 * Shows the home map page: an AMap view that, once location is allowed, draws a rotating location
 * dot and centers on the first usable fix, plus buttons that open VistaActivity and the compass,
 * length, area and address search screens. onCreateView loads the layout, creates the map, then
 * hands initLocation to PermissionUtil. Several paths reach initLocation: that callback, the
 * EventBus event, permission consent and activity results. The isLocation flag makes sure the
 * location layer is set up only once. Buttons that need a position go through getLocation, which
 * first requires GPS to be on, then asks for location permission, and only then runs the caller's
 * onConsent.
 */
package com.dravetix.compass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.MapUtil;
import com.dravetix.compass.R;
import com.dravetix.compass.activity.AreaActivity;
import com.dravetix.compass.activity.LineActivity;
import com.dravetix.compass.activity.MagneticActivity;
import com.dravetix.compass.activity.SearchAddressActivity;
import com.dravetix.compass.base.BaseFragment;
import com.dravetix.compass.databinding.FragmentMapBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.net.eventbus.LocationPermissionAwardEventBus;
import com.dravetix.compass.util.AppPhoneUtil;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.ScreenUtils;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.vr.VistaActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 地图
 */
public class MapFragment extends BaseFragment<FragmentMapBinding> {

    /**
     * Callback from the latest getLocation call, kept so onActivityResult can resume the
     * permission request with it after the user returns from the GPS settings screen.
     */
    private PermissionUtil.OnGrantedListener listener;

    /**
     * Set on the first initLocation run and never cleared, so later calls return at once instead
     * of resetting the location style and change listener.
     */
    private boolean isLocation;

    /**
     * Fetched once from the MapView in initMap; the click handlers and initLocation assume initMap
     * has already run.
     */
    private AMap aMap = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be loaded first, because initMap reaches the MapView through
        // viewBinding.
        View view = loadView(R.layout.fragment_map, container, context);

        initMap(savedInstanceState);

        // Passes initLocation as the callback, so the location layer can start without a button
        // tap; the isLocation guard makes repeated calls harmless.
        PermissionUtil.jumpAwardLocationPermission(this::initLocation);

        return view;
    }

    @Override
    protected void initView(View view) {

        // The map number label is GONE, taking no space, unless AppConfig turns it on.
        viewBinding.tvMapGaodeNo.setVisibility(AppConfig.isShowMapNO() ? View.VISIBLE : View.GONE);
        viewBinding.tvMapGaodeNo.setText(MapUtil.getMapNo(context));

        // Each of the four feature buttons picks its Chinese or English image from
        // LanguageUtil.isChinese().
        viewBinding.searchButton.setImageResource(LanguageUtil.isChinese() ? R.mipmap.home_button1 : R.mipmap.home_button1_english);
        viewBinding.area.setImageResource(LanguageUtil.isChinese() ? R.mipmap.home_button2 : R.mipmap.home_button2_english);
        viewBinding.line.setImageResource(LanguageUtil.isChinese() ? R.mipmap.home_button3 : R.mipmap.home_button3_english);
        viewBinding.ele.setImageResource(LanguageUtil.isChinese() ? R.mipmap.home_button4 : R.mipmap.home_button4_english);

        //世界街景
        viewBinding.vista.setOnClickListener(view1 -> VistaActivity.startActivity(context, 0));

        //VR全景
        viewBinding.vr.setOnClickListener(view1 -> VistaActivity.startActivity(context, 2));

        // Switches to satellite when the current type is MAP_TYPE_NORMAL, otherwise back to normal, so
        // repeated taps alternate between the two.
        viewBinding.ivMapType.setOnClickListener(view1 -> aMap.setMapType(aMap.getMapType() == AMap.MAP_TYPE_NORMAL ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL));//地图类型切换
        viewBinding.ivRestartLocation.setOnClickListener(view1 -> restartLocation());//重新定位
        // Each tap changes the zoom by one level at once, without animation.
        viewBinding.ivMapNear.setOnClickListener(view1 -> aMap.moveCamera(CameraUpdateFactory.zoomIn()));//放大
        viewBinding.ivMapFar.setOnClickListener(view1 -> aMap.moveCamera(CameraUpdateFactory.zoomOut()));//缩小
        // The compass needs no position, so unlike the length and area buttons it skips the GPS
        // and permission checks.
        viewBinding.ele.setOnClickListener(view1 -> startActivity(new Intent(context, MagneticActivity.class)));//电子罗盘

        //测长度
        viewBinding.line.setOnClickListener(view1 -> getLocation(new PermissionUtil.OnGrantedListenerRealize() {
            @Override
            public void onConsent() {
                super.onConsent();

                // Reached only after GPS is on and location permission is granted; if the user
                // cancels the GPS dialog, this never runs.
                startActivity(new Intent(context, LineActivity.class));
            }
        }));

        //测面积
        viewBinding.area.setOnClickListener(view1 -> getLocation(new PermissionUtil.OnGrantedListenerRealize() {
            @Override
            public void onConsent() {
                super.onConsent();

                startActivity(new Intent(context, AreaActivity.class));
            }
        }));

        //搜索地址
        viewBinding.searchLayout.setOnClickListener(view1 -> getLocation(new PermissionUtil.OnGrantedListenerRealize() {
            @Override
            public void onConsent() {
                super.onConsent();

                startActivity(new Intent(context, SearchAddressActivity.class));
            }
        }));

        // Same flow as the search bar above: both open SearchAddressActivity after the location
        // checks.
        viewBinding.searchButton.setOnClickListener(view1 -> getLocation(new PermissionUtil.OnGrantedListenerRealize() {
            @Override
            public void onConsent() {
                super.onConsent();

                startActivity(new Intent(context, SearchAddressActivity.class));
            }
        }));


    }

    private void initMap(Bundle savedInstanceState) {
        // Gives the MapView any saved state; it runs before getMap so the map exists when it is
        // fetched.
        viewBinding.mMapView.onCreate(savedInstanceState);
        // The null check keeps an existing AMap instance if initMap runs again on this fragment
        // object.
        if (aMap == null) {
            aMap = viewBinding.mMapView.getMap();
        }
    }

    private void initLocation() {
        if (isLocation) return;
        isLocation = true;

        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//放大缩小
        uiSettings.setScaleControlsEnabled(false);//比例尺寸
        // -25 dp is converted to pixels for the current screen density and used as a negative
        // bottom margin for the logo.
        uiSettings.setLogoBottomMargin(ScreenUtils.dp2px(context, -25));//高德logo

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_location_icon));//自定义定位蓝点图标
        // The interval is in milliseconds, so 5000 asks for a fix every 5 seconds.
        myLocationStyle.interval(5000);//连续定位间隔（5秒1次定位）
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);//连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动
        aMap.setMyLocationStyle(myLocationStyle);
        // The listener below recenters the camera once, on the first usable fix, and then changes
        // the style so later fixes leave the camera alone.
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
    }

    AMap.OnMyLocationChangeListener mAMapLocationListener = location -> {

        // Runs only while the style is still the rotate-and-follow type set in initLocation; the
        // style's type is switched below, so later fixes skip this block. Fixes with a zero
        // longitude or latitude are ignored.
        if (location != null && viewBinding.mMapView.getMap().getMyLocationStyle().getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                && location.getLongitude() !=0  && location.getLatitude() != 0) {//第一次定位成功

            MyLocationStyle myLocationStyle = viewBinding.mMapView.getMap().getMyLocationStyle();//定位模式切换
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            viewBinding.mMapView.getMap().setMyLocationStyle(myLocationStyle); //之后不再将视角移动到定位点
            
            // Zoom 15 matches the level restartLocation uses, so both recentering paths give the
            // same view.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));//改变成用户位置
            // Records that a real, nonzero fix has been received.
            SpUtils.put("IS_GET_LOCATION_PERMISSION", true); //记录定位权限是否被允许
            // This fragment subscribes to this event too; its initLocation has already run.
            EventBus.getDefault().post(new LocationPermissionAwardEventBus());
        }
    };



    /**
     * Delivered on the main thread because initLocation sets up the map's location layer. Posted on
     * every fix of the other pages, so it asks for nothing and starts location only when it can.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus event) {
        // If isLocation is already true, this only reaches an initLocation call that returns at
        // once; otherwise it starts the location layer on this page.
        PermissionUtil.jumpAwardLocationPermission(this::initLocation);
    }

    /**
     * 检查apk是否获取了GPS，定位 两个权限
     */
    private void getLocation(PermissionUtil.OnGrantedListener listener) {
        // Stored before the GPS check, because the GPS path finishes later in onActivityResult and
        // needs this callback there.
        this.listener = listener;
        if (!AppPhoneUtil.isOpenGPS(context)) {//检测是否打开GPS
            // While GPS is off, the caller's listener is not run. The first dialog button opens
            // the system location settings, and its result returns to onActivityResult with
            // REQUEST_GPS_CODE. The second button does nothing, which ends the flow.
            new DialogTextViewBuilder
                    .Builder(context, getResources().getString(R.string.Tip), getResources().getString(R.string.Gps_Tip), getResources().getString(R.string.Oppo))
                    .twoButton(getResources().getString(R.string.Cancel))
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PermissionUtil.REQUEST_GPS_CODE);
                        }

                        @Override
                        public void twoClick() {

                        }
                    })
                    .build(false);
        } else {
            // GPS is already on, so the flow goes straight to the permission request.
            requestLocationPermission(listener);
        }
    }

    private void requestLocationPermission(PermissionUtil.OnGrantedListener listener) {
        PermissionUtil.requestPermission(this, PermissionUtil.locationPermissionDescribe(), PermissionUtil.locationPermission, new PermissionUtil.OnGrantedListener() {
            @Override
            public void onConsent() {
                // initLocation runs before the caller's onConsent, so the location layer is on
                // before a new screen opens or restartLocation reads getMyLocation.
                initLocation();
                listener.onConsent();
            }

            @Override
            public void onReject() {
                // A refusal is passed on unchanged, and initLocation is not run.
                listener.onReject();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings with GPS still off ends the flow silently; the stored listener
        // is used only when GPS is now on.
        if (requestCode == PermissionUtil.REQUEST_GPS_CODE) {
            if (AppPhoneUtil.isOpenGPS(context)) {
                requestLocationPermission(listener);
            }
        } else if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            // This path starts the location layer if every location permission is granted, but
            // calls no stored listener.
            if (PermissionUtil.isAllAccredit(context, PermissionUtil.locationPermission)) {
                initLocation();
            }
        }
    }

    /**
     * 重新定位
     */
    private void restartLocation() {
        getLocation(new PermissionUtil.OnGrantedListenerRealize(){
            @Override
            public void onConsent() {
                super.onConsent();

                // getMyLocation stays null until the map has a fix, and then the tap does nothing;
                // otherwise the camera jumps to the last fix at zoom 15.
                if(null != aMap && null != aMap.getMyLocation()){
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15f));
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into the base fragment's EventBus handling, which the
        // locationPermissionAwardEventBus subscriber depends on.
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The AMap MapView needs each of these fragment lifecycle calls passed on to it, after the
        // fragment's own super call.
        viewBinding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the map's state into the same bundle that initMap later passes to
        // MapView.onCreate.
        viewBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passed on last so the MapView frees its map resources when the fragment is destroyed.
        viewBinding.mMapView.onDestroy();
    }
}
