// Stand-in for the AMap SDK class com.amap.api.services.core.AMapException, written for this project.
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** Result code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
