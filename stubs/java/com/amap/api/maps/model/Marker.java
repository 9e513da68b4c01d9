// Stand-in for the AMap SDK class com.amap.api.maps.model.Marker, written for this project.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

/**
 * A point drawn on the map, made by {@link AMap#addMarker}.
 */
public class Marker {
    private final AMap map;
    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    /** The very LatLng object the options were given. */
    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    /** Takes the marker, and its info window if shown, off the map. */
    public void destroy() {
        map.removeMarker(this);
    }
}
