package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.dravetix.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Area measuring: corners tapped on the map give the perimeter and the area; clear starts over.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Test
    public void rectangleGivesPerimeterAndAreaAndClearRestoresTheDefaults() {
        AreaActivity area = Robolectric.setupActivity(AreaActivity.class);
        AMap map = area.viewBinding.mMapView.getMap();
        // The test locale is English. 0.018° by 0.009° on the equator: sides of about 2001.5 m and 1000.8 m. The perimeter and
        // the area are those of the closed shape (four sides).
        map.performMapClick(new LatLng(0, 0));
        map.performMapClick(new LatLng(0, 0.018));
        map.performMapClick(new LatLng(0.009, 0.018));
        map.performMapClick(new LatLng(0.009, 0));

        // 0.018° ≈ 2001.5 m and 0.009° ≈ 1000.75 m, so 2 × (2001.5 + 1000.75) = 6004.5 m. The km
        // figure has one decimal.
        assertEquals("C：6004.5m    6.0km", area.viewBinding.tvPerimeter.getText().toString());
        // 2001.5 × 1000.75 ≈ 2.003e6 m², shown as 2.0 km². At 666.67 m² per mu, 2.003e6 / 666.67 ≈
        // 3004.5 mu.
        assertEquals("S：2.0km²  3004.54Mu", area.viewBinding.tvArea.getText().toString());
        assertEquals(4, map.getMapScreenMarkers().size());

        area.viewBinding.tvClear.performClick();
        // tvOne is the confirming choice of the clear dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOne).performClick();

        assertEquals(area.getString(R.string.perimeter_default), area.viewBinding.tvPerimeter.getText().toString());
        assertEquals(area.getString(R.string.area_default), area.viewBinding.tvArea.getText().toString());
        assertEquals(0, map.getMapScreenMarkers().size());

        // A new shape after clearing starts from no corners; below 1 km² the area is in m².
        map.performMapClick(new LatLng(0, 0));
        map.performMapClick(new LatLng(0, 0.0009));
        map.performMapClick(new LatLng(0.0009, 0));
        // A right triangle with 100.08 m legs: 100.08² / 2 ≈ 5007.6 m², or 7.51 mu.
        assertEquals("S：5007.56m²  7.51Mu", area.viewBinding.tvArea.getText().toString());
    }
}
