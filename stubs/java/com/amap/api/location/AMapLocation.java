// Stand-in for the AMap SDK class com.amap.api.location.AMapLocation, written for this project.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from {@link AMapLocationClient}: the device's Location plus an error code (0 on success)
 * and the address that the client gives it (empty when none is near).
 */
public class AMapLocation extends Location {
    /** The app may not use location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
