// Stand-in for the AMap SDK class com.amap.api.maps.model.Polygon, written for this project.
package com.amap.api.maps.model;

import java.util.List;

/**
 * A closed shape on the map, made by AMap.addPolygon.
 */
public class Polygon {
    private final List<Polygon> owner;
    private final List<LatLng> points;

    /** owner is the map's list of polygons, which this one leaves on {@link #remove()}. */
    public Polygon(List<Polygon> owner, PolygonOptions options) {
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
