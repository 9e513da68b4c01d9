package com.dravetix.compass.vr;

/**
 * A place with a street view: where it is and where its view is found.
 */
public class ScenicSpot {

    private long id;
    private String title;
    private String url;
    /**
     * Read for coordinate-based views. Spots of list types 1 and 2 use url instead.
     */
    private double longitude;
    private double latitude;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
