// Stand-in for the AMap SDK class com.amap.api.location.AMapLocationClient, written for this project.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Takes fixes from the device's LocationManager (GPS and network providers) at the option's
 * interval and gives each to the listener as an {@link AMapLocation} with error code 0, on the
 * main thread. A fix's address is that of the nearest place of the POI search's list within 1 km,
 * written as the search shows it (city, district, address); farther away it stays empty.
 */
public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static final float ADDRESS_RANGE_METERS = 1000;

    static String apiKey;

    private final LocationManager locationManager;
    private final LocationListener deviceListener = this::onDeviceLocation;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Takes effect at once if locating has started. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            stopLocation();
            startLocation();
        }
    }

    /**
     * Asks the device for fixes. Without location permission the listener gets one location
     * with error code 12 instead.
     */
    public void startLocation() {
        if (started) return;
        started = true;
        try {
            for (String provider : PROVIDERS) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0,
                            deviceListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            started = false;
            AMapLocation failure = new AMapLocation("");
            failure.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failure.setErrorInfo("location permission not granted");
            if (listener != null) listener.onLocationChanged(failure);
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(deviceListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last fix given to the listener, or null before the first. */
    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void onDeviceLocation(Location location) {
        lastLocation = new AMapLocation(location);
        lastLocation.setAddress(addressNear(location));
        if (listener != null) listener.onLocationChanged(lastLocation);
    }

    /**
     * Here the address comes from the nearest place in the local POI list within 1 km, while the
     * SDK asks AMap's reverse-geocoding service.
     */
    private static String addressNear(Location location) {
        PoiItem nearest = null;
        float nearestMeters = ADDRESS_RANGE_METERS;
        float[] meters = new float[1];
        for (PoiItem place : PoiSearch.places()) {
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude(), meters);
            if (meters[0] <= nearestMeters) {
                nearest = place;
                nearestMeters = meters[0];
            }
        }
        return nearest == null ? "" : nearest.getCityName() + nearest.getAdName() + nearest.getSnippet();
    }
}
