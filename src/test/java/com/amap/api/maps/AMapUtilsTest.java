/*
 * Checks AMapUtils' point-to-point distance and polygon area against figures worked out by hand,
 * each within a tolerance of a fraction of a percent; fewer than three points must give exactly
 * zero area.
 */
package com.amap.api.maps;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;

import org.junit.Test;

/**
 * Distances and areas of the AMapUtils stand-in against known values.
 */
public class AMapUtilsTest {

    @Test
    public void oneDegreeOfLatitudeIsAbout111Km() {
        // 111195 m is one degree of arc on a sphere of radius 6371 km (6371000 × π / 180); the 100
        // m tolerance allows for the radius actually used.
        float d = AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(1, 0));
        assertEquals(111195, d, 100);
    }

    @Test
    public void beijingToShanghaiIsAbout1067Km() {
        float d = AMapUtils.calculateLineDistance(new LatLng(39.9042, 116.4074), new LatLng(31.2304, 121.4737));
        assertEquals(1067000, d, 5000);
    }

    @Test
    public void smallSquareAtTheEquator() {
        float area = AMapUtils.calculateArea(Arrays.asList(
                new LatLng(0, 0), new LatLng(0, 0.01), new LatLng(0.01, 0.01), new LatLng(0.01, 0)));
        // A 0.01° square at the equator is about 1112 m a side, so about 1.236e6 m²; the tolerance
        // is 1%.
        assertEquals(1.236e6, area, 1.236e4);
    }

    @Test
    public void lessThanThreePointsHaveNoArea() {
        assertEquals(0, AMapUtils.calculateArea(Arrays.asList(new LatLng(0, 0), new LatLng(1, 1))), 0);
    }
}
