package com.dravetix.compass.vr;

import android.content.Context;

/**
 * Compile-only placeholder so that VistaActivity builds before the street-view list work lands;
 * that work's own class replaces this file. Opens nothing.
 */
public class Constant {

    public static void goToStreetView(Context context, int type, ScenicSpot model) {
    }
}
