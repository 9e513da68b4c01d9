/*
 * Shows one point of interest, passed in as a parcelable PoiItem, on an AMap view with a marker,
 * title and address. It offers buttons for route, map type, recentring and zoom. startActivity
 * packs the item under the key poi, and initView reads it back and derives latLng. onCreate then
 * creates the map and places the marker. addMarker depends on latLng, which only initView assigns.
 * Each lifecycle callback is forwarded to the MapView so the map follows the activity's state.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.MapUtil;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityAddressDetailsBinding;
import com.dravetix.compass.dialog.MapNaviDialog;
import com.dravetix.compass.util.ScreenUtils;
import com.dravetix.compass.util.ToastUtil;

/**
 * 地址详情
 */

public class AddressDetailsActivity extends BaseActivity<ActivityAddressDetailsBinding> {
    private AMap aMap = null;
    private PoiItem poiItem;
    private LatLng latLng;

    /**
     * This is the entry point for callers; the extra key poi must match the key read in initView.
     */
    public static void startActivity(Context context, PoiItem poiItem) {
        Intent intent = new Intent(context, AddressDetailsActivity.class);
        intent.putExtra("poi", poiItem);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_address_details;
    }

    @Override
    protected void initView() {
        // Precondition: the intent carries a PoiItem with a location under poi, as startActivity
        // supplies; the next line dereferences it without a check.
        poiItem = getIntent().getParcelableExtra("poi");
        latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());

        viewBinding.tvCity.setText(poiItem.getTitle());

        // City, district and snippet are each skipped when null.
        String address = "";
        if (poiItem.getCityName() != null) address += poiItem.getCityName();
        if (poiItem.getAdName() != null) address += poiItem.getAdName();
        if (poiItem.getSnippet() != null) address += poiItem.getSnippet();
        // The parts are joined with no separator, so a city A, district B and snippet C show as
        // ABC.
        viewBinding.tvAddress.setText(address);
        // The MapUtil.getMapNo text is shown only when AppConfig.isShowMapNO returns true, but it
        // is set either way.
        viewBinding.tvMapGaodeNo.setVisibility(AppConfig.isShowMapNO() ? View.VISIBLE : View.GONE);
        viewBinding.tvMapGaodeNo.setText(MapUtil.getMapNo(context));

        viewBinding.ivReturn.setOnClickListener(v -> finish());
        // Each tap builds a new MapNaviDialog aimed at this place's coordinates.
        viewBinding.ivRoute.setOnClickListener(v -> new MapNaviDialog(context).setLatLng(latLng).show());
        // Switches between normal and satellite; any type other than normal goes to normal.
        viewBinding.ivMapType.setOnClickListener(v -> aMap.setMapType((aMap.getMapType() == AMap.MAP_TYPE_NORMAL) ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL));
        viewBinding.ivRestartLocation.setOnClickListener(v -> restartLocation());
        viewBinding.ivMapNear.setOnClickListener(view -> aMap.moveCamera(CameraUpdateFactory.zoomIn()));
        viewBinding.ivMapFar.setOnClickListener(view -> aMap.moveCamera(CameraUpdateFactory.zoomOut()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before getMap is used, and the map must exist before a
        // marker can be added, so this order follows super.onCreate.
        initMap(savedInstanceState);
        addMarker(latLng);
    }

    /**
     * 初始化地图控制器对象
     */
    private void initMap(Bundle bundle) {
        viewBinding.mMapView.onCreate(bundle);
        // An existing controller is reused, so getMap is called only while aMap is still null.
        if (aMap == null) aMap = viewBinding.mMapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        // A negative bottom margin of 25dp, converted to pixels, moves the map logo downward.
        uiSettings.setLogoBottomMargin(ScreenUtils.dp2px(context, -25));
    }

    /**
     * 添加地点标记
     **/
    private void addMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon));
        markerOptions.position(latLng);
        aMap.addMarker(markerOptions);
        // Centres the camera on the new marker at zoom 15 as soon as it is added.
        restartLocation();
    }

    // 将视角移回地点位置
    private void restartLocation() {
        // The guard covers a tap made before the map or the coordinates exist; in that case a
        // toast reports that no coordinates were found.
        if (aMap != null && latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        } else {
            ToastUtil.s("未获取到地址经纬度");
        }
    }

    @Override
    protected boolean showAd() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding.mMapView.onDestroy();// 销毁地图
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mMapView.onResume();// 重新绘制加载地图
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mMapView.onPause();// 暂停地图的绘制
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mMapView.onSaveInstanceState(outState);// 保存地图当前的状态
    }
}
