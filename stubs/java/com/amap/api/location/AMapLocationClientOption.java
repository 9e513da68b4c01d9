// Stand-in for the AMap SDK class com.amap.api.location.AMapLocationClientOption, written for this project.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Ignored here, unlike the SDK, whose mode picks the providers.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean sensorEnable;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        sensorEnable = enable;
        return this;
    }

    public enum AMapLocationMode {
        /** GPS and network fixes both. */
        Hight_Accuracy
    }
}
