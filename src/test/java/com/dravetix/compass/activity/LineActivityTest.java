/*
 * Taps points along the equator on the line-measuring screen and checks the running length in the
 * bottom label and in the info window of the newest marker. shown reads the label, window reads
 * the info-window text found inside the map view, and tapWindow clicks the last child of the map
 * view to reach the info window.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.dravetix.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Length measuring: taps add points, the newest point's info window shows the total and undoes
 * the last tap, clear starts over.
 */
@RunWith(RobolectricTestRunner.class)
public class LineActivityTest {

    private LineActivity line;

    private String shown() {
        return line.viewBinding.tvDistance.getText().toString();
    }

    private String window() {
        return ((TextView) line.viewBinding.mMapView.findViewById(R.id.tvDistance)).getText().toString();
    }

    private void tapWindow() {
        MapView mapView = line.viewBinding.mMapView;
        mapView.getChildAt(mapView.getChildCount() - 1).performClick();
    }

    @Test
    public void tapsAddUpTheWindowUndoesAndClearResets() {
        line = Robolectric.setupActivity(LineActivity.class);
        AMap map = line.viewBinding.mMapView.getMap();
        String label = line.getString(R.string.Line_length) + "：";
        // Along the equator: 0.0045° is about 500.4 m, 0.009° about 1000.8 m.
        map.performMapClick(new LatLng(0, 0));
        map.performMapClick(new LatLng(0, 0.0045));
        // Segments of 0.0045° and 0.009° give 500.4 m and 1000.8 m, 1501.2 m in all, shown as
        // 1.5km.
        map.performMapClick(new LatLng(0, 0.0135));

        assertEquals(label + "1.5km", shown());
        assertEquals("1.5km", window());
        assertEquals(map.getMapScreenMarkers().get(2), map.getInfoWindowMarker());

        tapWindow();
        // Undoing drops the third point: the total falls back to the first segment and the window
        // moves to the second marker.
        assertEquals(label + "500.4m", shown());
        assertEquals("500.4m", window());
        assertEquals(map.getMapScreenMarkers().get(1), map.getInfoWindowMarker());

        tapWindow();
        assertEquals(label + "0.0m", shown());
        // With one point left the length is 0.0m and the window shows the start label instead of a
        // distance.
        assertEquals("起点", window());
        assertEquals(1, map.getMapScreenMarkers().size());

        map.performMapClick(new LatLng(0, 0.009));
        line.viewBinding.tvClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOne).performClick();
        assertEquals(label + "0.0m", shown());
        assertEquals(0, map.getMapScreenMarkers().size());
        // Clearing also removes the info window, so its text view is no longer found inside the
        // map view.
        assertNull(map.getInfoWindowMarker());
        assertNull(line.viewBinding.mMapView.findViewById(R.id.tvDistance));
    }
}
