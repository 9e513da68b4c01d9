// Stand-in for the AMap SDK class com.amap.api.maps.MapView, written for this project.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

/**
 * The view that holds an {@link AMap}. It shows a plain background and, when one is open, the
 * info window view.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap_camera_lat";
    private static final String KEY_LNG = "amap_camera_lng";
    private static final String KEY_ZOOM = "amap_camera_zoom";
    private static final String KEY_TYPE = "amap_map_type";

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(242, 239, 233));
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(242, 239, 233));
    }

    public AMap getMap() {
        return map;
    }

    /** Brings back the camera and map type saved by {@link #onSaveInstanceState(Bundle)}. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_ZOOM)) return;
        map.target = new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG));
        map.zoom = savedInstanceState.getFloat(KEY_ZOOM);
        map.mapType = savedInstanceState.getInt(KEY_TYPE);
    }

    /**
     * Empty here and in onPause; the real view resumes and pauses its map drawing in these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops the location layer. */
    public void onDestroy() {
        map.stopLocating();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(KEY_LAT, map.target.latitude);
        outState.putDouble(KEY_LNG, map.target.longitude);
        outState.putFloat(KEY_ZOOM, map.zoom);
        outState.putInt(KEY_TYPE, map.mapType);
    }
}
