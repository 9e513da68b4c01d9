// Stand-in for the AMap SDK class com.amap.api.maps.model.MyLocationStyle, written for this project.
package com.amap.api.maps.model;

/**
 * How the map shows and follows the device's own location.
 */
public class MyLocationStyle {
    /** Continuous locating; the camera follows each fix. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    /** Continuous locating; the camera stays where it is. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private BitmapDescriptor myLocationIcon;
    private long interval = 1000;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    /** Milliseconds between fixes. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
