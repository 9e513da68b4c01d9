package com.dravetix.compass.vr;

/**
 * The outcome of a street-view data request, posted on the EventBus by HttpManager: whether the
 * request succeeded and the body it returned.
 */
public class StreetMessageEvent {

    /**
     * Public and unset by default, so a fresh event reads as failed with a null body.
     */
    public boolean success;
    public String result;

    /**
     * Answer to the Baidu street-data query for a point, which WebBaiActivity turns into a
     * panorama URL.
     */
    public static class BaiduLocationMessageEvent extends StreetMessageEvent {
    }
}
