// Stand-in for the AMap SDK class com.amap.api.maps.model.LatLng, written for this project.
package com.amap.api.maps.model;

/**
 * A point on the earth in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
