package com.dravetix.compass.net.common.vo;

/**
 * One feature the user holds, such as VIP, with the time it runs out.
 */
public class UserFeatureVO {

    private String feature;
    /**
     * PayUtil compares this against System.currentTimeMillis(), so a time at or before now counts
     * as expired.
     */
    private long expireTime;

    public String getFeature() {
        return feature;
    }

    /**
     * In milliseconds since the epoch.
     */
    public long getExpireTime() {
        return expireTime;
    }
}
