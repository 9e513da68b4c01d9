// Stand-in for the AMap SDK class com.amap.api.maps.model.MarkerOptions, written for this project.
package com.amap.api.maps.model;

public class MarkerOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private int infoWindowOffsetX;
    private int infoWindowOffsetY;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Offset in pixels of the info window from the marker. */
    public MarkerOptions setInfoWindowOffset(int x, int y) {
        // Kept but never read here, while the real map shifts the info window by this offset.
        infoWindowOffsetX = x;
        infoWindowOffsetY = y;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
