// Stand-in for the AMap SDK class com.amap.api.maps.model.PolylineOptions, written for this project.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the points reach Polyline; width and color are kept unread.
 */
public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width;
    private int color;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
