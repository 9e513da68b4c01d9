/*
 * Measures an area on an AMap view from tapped points. Each tap adds a marker and a vertex, then
 * the polygon is redrawn from all vertices and its perimeter and area are written to two labels.
 * latLngs, markerList and polygon are the shared state, and the clear dialog resets all three
 * along with both labels. onCreate creates the map, turns on the location dot, which centres the
 * view once on the first fix, and shows a usage dialog until it is confirmed. Lifecycle callbacks
 * are forwarded to the MapView.
 */
package com.dravetix.compass.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.MapUtil;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityAreaBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ScreenUtils;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 面积测量
 */

public class AreaActivity extends BaseActivity<ActivityAreaBinding> implements AMap.OnMapClickListener {
    private AMap aMap = null;
    /**
     * Vertices in tap order; both the polygon outline and the perimeter follow this order.
     */
    List<LatLng> latLngs = new ArrayList<>();
    /**
     * Holds only the most recently drawn polygon; each tap removes it and adds a new one.
     */
    Polygon polygon;
    /**
     * One marker per tap, kept so that clearing can destroy them all.
     */
    List<Marker> markerList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initView() {
        viewBinding.ivReturn.setOnClickListener(v -> finish());
        viewBinding.tvMapGaodeNo.setVisibility(AppConfig.isShowMapNO() ? View.VISIBLE : View.GONE);
        viewBinding.tvMapGaodeNo.setText(MapUtil.getMapNo(context));

        viewBinding.ivRestartLocation.setOnClickListener(v -> {
            // A fix with a latitude or longitude of exactly 0 is treated as no location yet.
            if (aMap != null && aMap.getMyLocation() != null && aMap.getMyLocation().getLatitude() != 0 && aMap.getMyLocation().getLongitude() != 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15));
            } else {
                // Without a fix, operationOpenPermission is called when
                // PermissionUtil.isDeepCustomizationSystem returns true; otherwise a toast says
                // the location is not yet available.
                if (PermissionUtil.isDeepCustomizationSystem()) {
                    PermissionUtil.operationOpenPermission(this);
                } else {
                    ToastUtil.s("还未获取到定位");
                }
            }
        });
        viewBinding.ivMapNear.setOnClickListener(view -> aMap.moveCamera(CameraUpdateFactory.zoomIn()));
        viewBinding.ivMapFar.setOnClickListener(view -> aMap.moveCamera(CameraUpdateFactory.zoomOut()));

        viewBinding.tvClear.setOnClickListener(v -> {
            // The reset runs only in oneClick, behind the button labelled Clear; the second button
            // is labelled Cancel.
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Tip), getResources().getString(R.string.area_clear_tip_content), getResources().getString(R.string.Clear))
                    .twoButton(getResources().getString(R.string.Cancel))
                    .listener(new DialogTextViewBuilder.ListenerRealize() {
                        @Override
                        public void oneClick() {
                            super.oneClick();
                            // The polygon field still refers to the removed shape.
                            if (polygon != null) polygon.remove();
                            // The list is emptied and then replaced, and later taps append to the
                            // new list.
                            latLngs.clear();
                            latLngs = new ArrayList<>();

                            viewBinding.tvPerimeter.setText(getResources().getString(R.string.perimeter_default));
                            viewBinding.tvArea.setText(getResources().getString(R.string.area_default));

                            // Markers are destroyed before the list is cleared, so none stay on
                            // the map.
                            for (Marker marker : markerList) {
                                marker.destroy();
                            }
                            markerList.clear();
                        }
                    }).build(false);
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The marker is added first, then the old polygon is removed and the point appended, so
        // drawArea draws a single polygon covering every tap so far.
        drawMarker(latLng);
        if (polygon != null) polygon.remove();
        latLngs.add(latLng);
        drawArea();
    }

    private void drawArea() {
        // Builds the outline from latLngs, then computes the perimeter with getPerimeterMeter and
        // the area with AMapUtils.calculateArea, and writes both labels.
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngs);
        polygonOptions
                .strokeWidth(4)
                .strokeColor(Color.argb(255, 3, 169, 244))
                .fillColor(Color.argb(35, 3, 169, 244));

        polygon = aMap.addPolygon(polygonOptions);

        double perimeter = getPerimeterMeter();
        float area = AMapUtils.calculateArea(latLngs);

        // The perimeter is shown in metres and kilometres, each to one decimal. For example,
        // 1234.56 m shows as 1234.6m and 1.2km.
        String perimeterText = (LanguageUtil.isChinese() ? "周长：" : "C：") +
                PublicUtil.round(perimeter, 1) + "m    "
                + PublicUtil.round(perimeter / 1000, 1) + "km";
        viewBinding.tvPerimeter.setText(perimeterText);

        // Areas above 1,000,000 m² are shown in km² and smaller ones in m². For example, 2,500,000
        // m² gives 2.5km², while 5,000 m² stays in m².
        String areaText = (area / 1000000 > 1) ? (PublicUtil.round(area / 1E06, 2) + "km²") : (PublicUtil.round((double) area, 2) + "m²");
        // The factor 0.0015 converts square metres to mu, so 10,000 m² gives 15 Mu. The labels are
        // Chinese or the letters C and S, depending on the language.
        areaText = (LanguageUtil.isChinese() ? "面积：" : "S：") + areaText + "  " + PublicUtil.round(area * 0.0015, 2) + (LanguageUtil.isChinese() ? "亩" : "Mu");
        viewBinding.tvArea.setText(areaText);
    }

    private void drawMarker(LatLng latLng) {
        // Adds a dot marker at the tapped point and records it in markerList so it can be removed
        // later.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.planimetering_dot_icon));
        markerOptions.position(latLng);
        markerOptions.setInfoWindowOffset(0, 20); // 调整InfoWindow和marker的相对位置
        Marker marker = aMap.addMarker(markerOptions);
        markerList.add(marker);
    }

    // 获取周长
    private double getPerimeterMeter() {
        // Sums the path from the first tap to the last; with 3 or more points the closing edge back
        // to the first point is added, as the polygon is drawn closed.
        if (latLngs.size() <= 1) return 0;
        // Example: for points A, B and C with AB = 30 m, BC = 40 m and CA = 50 m, the loop sums 70
        // and the closing edge adds 50, giving 120. With only A and B the result is just 30.
        double length = 0;
        LatLng firstPoint = null;
        for (int i = 0; i < latLngs.size(); i++) {
            // firstPoint holds the previous vertex; the first pass only sets it.
            if (firstPoint == null) {
                firstPoint = latLngs.get(i);
            } else {
                length += AMapUtils.calculateLineDistance(firstPoint, latLngs.get(i));
                firstPoint = latLngs.get(i);
            }
        }
        if (latLngs.size() >= 3) length += AMapUtils.calculateLineDistance(firstPoint, latLngs.get(0));
        return length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map must be created before initLocation, which uses aMap straight away.
        initMap(savedInstanceState);
        initLocation();
        initHint();
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    /**
     * 初始化
     */
    private void initMap(Bundle bundle) {
        viewBinding.mMapView.onCreate(bundle);// 显示地图
        if (aMap == null) aMap = viewBinding.mMapView.getMap();
    }

    private void initLocation() {
        // Turns on the location dot; each fix then arrives at mAMapLocationListener.
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setLogoBottomMargin(ScreenUtils.dp2px(context, -25));

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_location_icon));
        myLocationStyle.interval(5000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE); // 连续定位、且将视角移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        aMap.setMyLocationStyle(myLocationStyle); // 设置定位蓝点的Style

        // Map taps are handled by this activity's onMapClick.
        aMap.setOnMapClickListener(this);
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
    }

    AMap.OnMyLocationChangeListener mAMapLocationListener = location -> {
        if (location != null) {
            // The style type works as a one-shot flag: once it is switched, later fixes fail this
            // check and leave the camera where the user put it.
            if (viewBinding.mMapView.getMap().getMyLocationStyle().getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                // 只有首次定位时才移动到定位位置和修改地图显示的默认层级
                if (location.getLongitude() != 0 && location.getLatitude() != 0) {
                    // 修改定位模式，之后不再移动视角
                    MyLocationStyle myLocationStyle = viewBinding.mMapView.getMap().getMyLocationStyle();
                    // Type 5 keeps continuous locating without moving the camera again; the
                    // current style keeps its custom icon and interval.
                    myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
                    viewBinding.mMapView.getMap().setMyLocationStyle(myLocationStyle);
                    // 调整地图到定位位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                }
            }
        }
    };

    private void initHint() {
        // The flag defaults to true and is set to false only in oneClick, so the instructions
        // reappear on each launch until that button is tapped.
        if ((Boolean) SpUtils.get("IS_FIRST_PLANIMETERING", true)) {
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Instructions), getResources().getString(R.string.Instructions_area_content), getResources().getString(R.string.Confirm))
                    .listener(new DialogTextViewBuilder.ListenerRealize() {
                        @Override
                        public void oneClick() {
                            SpUtils.put("IS_FIRST_PLANIMETERING", false);
                        }
                    }).build(false);
        }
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
