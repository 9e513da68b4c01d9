/*
 * Lets the user measure a path on an AMap map: each map tap drops a marker, and a polyline is
 * redrawn through all markers in tap order. The total length is summed segment by segment. It is
 * shown both in a label and in an info bubble on the newest marker. Clicking that bubble undoes
 * the last point, and a confirm dialog clears everything. markerList, polylines and lastLatLng
 * must stay in step, because the tap handler, the undo listener and the info window adapter all
 * read them. The MapView's lifecycle calls are forwarded from the activity's own.
 */
package com.dravetix.compass.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.MapUtil;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityLineBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ScreenUtils;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 测线
 */
public class LineActivity extends BaseActivity<ActivityLineBinding> implements AMap.OnMapClickListener {

    /**
     * Obtained once in initMap; the handlers below use it without null checks, so initMap must run
     * before any map callback or button click.
     */
    private AMap aMap = null;
    /**
     * Position of the newest marker; the info window adapter builds a bubble only for the marker
     * at this position.
     */
    LatLng lastLatLng;  //最后一个点的坐标
    /**
     * Markers in tap order: index 0 is the start point and the last entry is the current end point
     * that carries the distance bubble.
     */
    List<Marker> markerList = new ArrayList<>();    //添加的所有点
    /**
     * One entry per marker: the i-th polyline runs through markers 0..i, so undoing a point only
     * removes the last entry and the previous path stays drawn.
     */
    List<Polyline> polylines = new ArrayList<>();   //添加的所有线

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initMap must come first because initLocation dereferences aMap directly.
        initMap(savedInstanceState);
        initLocation();
        initHint();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_line;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        viewBinding.ivReturn.setOnClickListener(v -> finish());

        viewBinding.tvMapGaodeNo.setVisibility(AppConfig.isShowMapNO() ? View.VISIBLE : View.GONE);
        String no = MapUtil.getMapNo(context);
        viewBinding.tvMapGaodeNo.setText(no);

        viewBinding.tvDistance.setText(getResources().getString(R.string.Line_length)+"：0.0m");
        viewBinding.ivRestartLocation.setOnClickListener(v -> {
            // A fix at exactly 0,0 latitude/longitude is treated as no fix yet; only a real fix
            // moves the camera, at zoom 15.
            if (aMap != null && aMap.getMyLocation() != null && aMap.getMyLocation().getLatitude() != 0 && aMap.getMyLocation().getLongitude() != 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 15));
            }else {
                if (PermissionUtil.isDeepCustomizationSystem()){
                    PermissionUtil.operationOpenPermission(this);
                }else {
                    ToastUtil.s("还未获取到定位");
                }
            }
        });

        viewBinding.ivMapNear.setOnClickListener(v -> {//放大地图
            aMap.moveCamera(CameraUpdateFactory.zoomIn());
        });
        viewBinding.ivMapFar.setOnClickListener(v -> {//缩小地图
            aMap.moveCamera(CameraUpdateFactory.zoomOut());
        });

        viewBinding.tvClear.setOnClickListener(v -> {
            // Clearing runs only on the dialog's confirm button; Cancel leaves all points in
            // place.
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Tip),
                    getResources().getString(R.string.line_clear_tip_content), getResources().getString(R.string.Clear))
                    .twoButton(getResources().getString(R.string.Cancel))
                    .listener(new DialogTextViewBuilder.ListenerRealize() {
                        @Override
                        public void oneClick() {
                            super.oneClick();
                            // Markers and polylines are both removed from the map before the lists
                            // are emptied, or they would stay drawn with nothing left to reach
                            // them.
                            for (Marker marker: markerList) {
                                marker.destroy();
                            }
                            markerList.clear();
                            markerList = new ArrayList<>();
                            for (Polyline polyline: polylines) {
                                polyline.remove();
                            }
                            polylines.clear();
                            polylines = new ArrayList<>();
                            // With lastLatLng null the info window adapter matches no marker until
                            // a new point is tapped.
                            lastLatLng = null;
                            viewBinding.tvDistance.setText(getResources().getString(R.string.Line_length)+"：0.0m");
                        }
                    }).build(false);
        });
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Set before the marker is created so that showInfoWindow below finds this marker's
        // position equal to lastLatLng.
        lastLatLng = latLng;
        MarkerOptions options = new MarkerOptions();
        // The list is checked before the add, so an empty list means this tap is the start point.
        if(markerList.size() == 0){ //第一个点
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus));
        }else {
            options.icon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map));
        }
        options.position(latLng);
        options.setInfoWindowOffset(0,20);
        Marker marker = aMap.addMarker(options);
        // With only the start marker present the check fails, so the start keeps its start icon;
        // from the third tap on, the previous end marker is turned into a plain dot.
        if (markerList.size() > 1){ //之前有绘制的点
            Marker markerOld = markerList.get(markerList.size()-1);
            markerOld.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map));
        }
        markerList.add(marker);
        // Called after the add so the new polyline includes the point just tapped.
        markerLine();
        marker.showInfoWindow();

        // With a single marker the label keeps its 0.0m text, since there is no segment yet.
        if (markerList.size() > 1){
            viewBinding.tvDistance.setText(getResources().getString(R.string.Line_length)+"："+getInfowindosText());
        }
    }

    /**
     * 画线
     */
    private void markerLine(){
        // An empty list would give a polyline with no points, so nothing is drawn.
        if (markerList.size() < 1){
            return;
        }
        List<LatLng> list = new ArrayList<>();
        for (Marker marker: markerList){
            list.add(marker.getPosition());
        }
        // The whole path is drawn again as a new polyline instead of extending the old one; the
        // stacked lines are what make undo a single removal.
        Polyline mVisualRangeline = aMap.addPolyline(new PolylineOptions()
                .addAll(list)
                .width(16f)
                .color(Color.argb(255, 14,101,231)));
        polylines.add(mVisualRangeline);
    }

    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
			try {
                // The bubble exists only on the newest marker, so the clicked marker is the list's
                // tail and is dropped by index rather than searched for.
                markerList.remove(markerList.size()-1);
                marker.destroy();

                //删除线
                if (polylines.size() != 0){
                    Polyline line = polylines.get(polylines.size()-1);
                    line.remove();
                    polylines.remove(line);
                }

                // With one marker or none left the label shows 0.0m; otherwise the length is
                // summed again over the remaining markers.
                viewBinding.tvDistance.setText(getResources().getString(R.string.Line_length)+"："+(markerList.size() <= 1? "0.0m" : getInfowindosText()));
                // The new last marker becomes lastLatLng so the adapter builds its bubble, giving
                // the user the next point to undo.
                if (markerList.size() != 0){
                    Marker lastMarker = markerList.get(markerList.size()-1);
                    lastLatLng = lastMarker.getPosition();
                    lastMarker.showInfoWindow();
                }

			} catch (Exception e) {
				e.printStackTrace();
			}

        }
    };

    /**
     * Both callbacks return the same view, so the bubble looks the same whichever one the map
     * uses.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {

        @Override
        public View getInfoWindow(Marker marker) {
            return initInfoWindowView(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return initInfoWindowView(marker);
        }

    };

    private View initInfoWindowView(Marker marker) {
        View mInfoWindowView = null;
        // Any marker whose position is not lastLatLng (compared with !=, not equals) gets no
        // custom view.
        if (marker.getPosition() != lastLatLng){
            return mInfoWindowView;
        }
        mInfoWindowView = LayoutInflater.from(context).inflate(R.layout.inforwindow_route_survey, null);
        TextView tvDistance = (TextView) mInfoWindowView.findViewById(R.id.tvDistance);  //距离

        tvDistance.setText(getInfowindosText());

        return mInfoWindowView;
    }

    /**
     * 求所有点连线的总长度
     */
    private String getInfowindosText(){
        // With zero or one marker there is no segment, so the start-point label is returned
        // instead of a distance.
        if (markerList.size() <= 1){
            return "起点";
        }
        String text = null;
        double distance = 0;
        Marker old = null;
        // Each marker after the first adds the straight-line distance from the one before it; for
        // example, taps 300 m and 400 m apart sum to 700 m.
        for (int i = 0; i < markerList.size(); i++){
            if (old == null){
                old = markerList.get(i);
            }else {
                distance += AMapUtils.calculateLineDistance(old.getPosition(), markerList.get(i).getPosition());

                //记录上一个点
                old = markerList.get(i);
            }
        }
        // Above 1000 m the result is shown in km: 1500 m gives 1.5 before rounding. Exactly 1000 m
        // gives 1000/1000 = 1, which is not > 1, so it stays in metres.
        if (distance/1000 > 1){
            text = PublicUtil.round(distance/1000,1)+"km";
        }else {
            text = PublicUtil.round(distance,1)+"m";
        }
        return text;
    }

    private void initMap(Bundle savedInstanceState) {
        viewBinding.mMapView.onCreate(savedInstanceState);
        // The map is fetched only if not already set, so a repeated call reuses the same AMap.
        if (aMap == null) {
            //获取地图对象
            aMap = viewBinding.mMapView.getMap();
        }
    }

    private void initLocation(){
        //显示定位点
        aMap.setMyLocationEnabled(true);

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);//不显示缩放按钮
        uiSettings.setScaleControlsEnabled(false);//不显示比例尺
        // A negative margin moves the map logo down past the bottom edge.
        uiSettings.setLogoBottomMargin(ScreenUtils.dp2px(context,-25f));//LOGO.
        //设置定位点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位图标样式
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_location_icon));
        //每隔5秒定位一次
        myLocationStyle.interval(5000);
        //连续定位，定位点随设备方向旋转，首次定位后改为不居中
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置气泡展示的信息
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        //设置地图的点击事件
        aMap.setOnMapClickListener(this);
        //设置信息窗口点击的监听
        aMap.setOnInfoWindowClickListener(listener);
        //设置位置改变的事件
        aMap.setOnMyLocationChangeListener(mAMapLocationListener);
    }

    /**
     * 位置改变监听，首次定位时移动到当前位置
     */
    AMap.OnMyLocationChangeListener mAMapLocationListener = new AMap.OnMyLocationChangeListener() {
        @Override
        public void onMyLocationChange(Location location) {
            // The rotate-and-follow type is set only in initLocation, so this branch runs on the
            // first non-zero fix only.
            if (
                location != null
                    && viewBinding.mMapView.getMap().getMyLocationStyle().getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                    && location.getLongitude() != 0 && location.getLatitude() != 0
                    ){

                MyLocationStyle locationStyle = viewBinding.mMapView.getMap().getMyLocationStyle();
                // Switching to the non-centering type stops the camera from following later fixes,
                // so the user can pan freely after the first jump.
                locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
                viewBinding.mMapView.getMap().setMyLocationStyle(locationStyle);

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),15));
            }
        }
    };

    /**
     * 初始化提示弹窗
     */
    private void initHint(){
        // The flag is stored as false only when the dialog's button is clicked, so the
        // instructions reappear on later visits until then.
        if ((Boolean)SpUtils.get("IS_FIRST_ROUTE_SURVEY", true)){
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Instructions),
                    getResources().getString(R.string.Instructions_line_content),
                    getResources().getString(R.string.Confirm))
                    .listener(new DialogTextViewBuilder.ListenerRealize(){
                        @Override
                        public void oneClick() {
                            SpUtils.put("IS_FIRST_ROUTE_SURVEY", false);
                        }
                    }).build(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs its own onCreate, onResume, onPause, onDestroy and onSaveInstanceState
        // forwarded from the activity, or the map will not render or free its resources.
        viewBinding.mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.mMapView.onPause();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the MapView state into the same bundle lets initMap restore it via
        // mMapView.onCreate(savedInstanceState).
        viewBinding.mMapView.onSaveInstanceState(outState);
    }

}
