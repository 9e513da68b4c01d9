// Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdate, written for this project.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * A camera move made by {@link CameraUpdateFactory}: a new centre and zoom, or a zoom step.
 */
public final class CameraUpdate {
    /** New centre, or null to keep the centre. */
    final LatLng target;
    /** New zoom level, or NaN to keep the zoom. */
    final float zoom;
    /** Step added to the zoom level. */
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }
}
