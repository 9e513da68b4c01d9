package com.dravetix.compass.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

/**
 * Opens the installed map apps (AMap, Baidu, Tencent) through the URI schemes they publish, with a
 * route to the given point (GCJ-02, as the map here gives it).
 */
public class OpenOtherMapHelp {

    /**
     * Package names of the three map apps, used both to check installation and to pin each intent
     * to its app.
     */
    private static final String AMAP = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isAmapAvilible(Context context) {
        return isInstalled(context, AMAP);
    }

    public static boolean isBaiduAvilible(Context context) {
        return isInstalled(context, BAIDU);
    }

    public static boolean isTencentAvilible(Context context) {
        return isInstalled(context, TENCENT);
    }

    /** Driving route from here to latLng in AMap. */
    public static void openAmapMap(Context context, LatLng latLng) {
        // dev=0 says the coordinates are already GCJ-02, and t=0 asks for a driving route. dname
        // is left empty.
        open(context, AMAP, "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dname=&dev=0&t=0");
    }

    /** Driving route from here to latLng in Baidu Maps. */
    public static void openBaiduMap(Context context, LatLng latLng) {
        // coord_type=gcj02 keeps Baidu from reading the point as its own coordinate system.
        open(context, BAIDU, "baidumap://map/direction?destination=latlng:" + latLng.latitude + "," + latLng.longitude
                + "|name:&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    /** Driving route from here to latLng, named name, in Tencent Maps. */
    public static void openTencentMap(Context context, LatLng latLng, String name) {
        // Only the name is Uri-encoded; the numbers and the package name need no escaping.
        open(context, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + latLng.latitude + "," + latLng.longitude + "&referer=" + context.getPackageName());
    }

    public static void openAmapMapNotDestination(Context context) {
        launch(context, AMAP);
    }

    public static void openBaiduMapNotDestination(Context context) {
        launch(context, BAIDU);
    }

    public static void openTencentMapNotDestination(Context context) {
        launch(context, TENCENT);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // From Android 11 on, a package is only visible here if the manifest declares it, for
            // example in <queries>; otherwise this reports false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage stops the intent from resolving to any other app. If that app is missing,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /** Opens the app on its start screen. */
    private static void launch(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the app is not installed or has no launcher activity, in which case nothing
        // happens.
        if (intent != null) context.startActivity(intent);
    }
}
