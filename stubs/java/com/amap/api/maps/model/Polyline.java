// Stand-in for the AMap SDK class com.amap.api.maps.model.Polyline, written for this project.
package com.amap.api.maps.model;

import java.util.List;

/**
 * An open line on the map, made by AMap.addPolyline.
 */
public class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;

    /** owner is the map's list of polylines, which this one leaves on {@link #remove()}. */
    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.points = options.getPoints();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
