package com.dravetix.compass.vr;

import android.content.Context;

/**
 * Where the street-view list sends a tapped spot.
 */
public class Constant {

    /**
     * Opens the street view of a spot for the list type of VistaActivity: world spots (1) in the
     * Google viewer by their URL, VR panoramas (2) in the Baidu viewer by their URL, and domestic
     * and hometown spots (0, 3) in the Baidu viewer at their coordinates.
     */
    public static void goToStreetView(Context context, int type, ScenicSpot spot) {
        // Types 1 and 2 need a URL. Every other type, 0 and 3 included, goes by coordinates.
        if (type == 1) {
            WebGooActivity.startMe(context, spot.getUrl(), spot.getTitle());
        } else if (type == 2) {
            WebBaiActivity.startMe(context, spot.getUrl(), spot.getTitle());
        } else {
            WebBaiActivity.startMe(context, spot.getLatitude(), spot.getLongitude(), spot.getTitle());
        }
    }
}
