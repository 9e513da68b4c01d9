// Stand-in for the AMap SDK class com.amap.api.maps.AMapUtils, written for this project.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Distances and areas on the earth, taken as a sphere of the mean earth radius.
 */
public final class AMapUtils {
    /** Mean earth radius in metres (IUGG). */
    private static final double EARTH_RADIUS = 6371008.8;

    private AMapUtils() {
    }

    /**
     * Great-circle distance in metres between two points (haversine formula).
     */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /**
     * Area in square metres of the polygon through the points, closed from the last point back to
     * the first. Uses the spherical excess form sum((lng2 - lng1) * (2 + sin lat1 + sin lat2)) * R² / 2;
     * fewer than three points give 0.
     */
    public static float calculateArea(List<LatLng> points) {
        int n = points.size();
        if (n < 3) return 0;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng p1 = points.get(i);
            LatLng p2 = points.get((i + 1) % n);
            double dLng = Math.toRadians(p2.longitude - p1.longitude);
            // An edge crossing the 180° meridian takes the short way round.
            if (dLng > Math.PI) dLng -= 2 * Math.PI;
            if (dLng < -Math.PI) dLng += 2 * Math.PI;
            sum += dLng * (2 + Math.sin(Math.toRadians(p1.latitude)) + Math.sin(Math.toRadians(p2.latitude)));
        }
        return (float) Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2);
    }
}
