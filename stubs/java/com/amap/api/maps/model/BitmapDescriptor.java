// Stand-in for the AMap SDK class com.amap.api.maps.model.BitmapDescriptor, written for this project.
package com.amap.api.maps.model;

/**
 * An icon for the map, kept as the drawable resource it was made from.
 */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
