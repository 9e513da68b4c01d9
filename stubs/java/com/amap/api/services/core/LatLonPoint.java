// Stand-in for the AMap SDK class com.amap.api.services.core.LatLonPoint, written for this project.
package com.amap.api.services.core;

/**
 * A point in degrees, as the search services give it.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
