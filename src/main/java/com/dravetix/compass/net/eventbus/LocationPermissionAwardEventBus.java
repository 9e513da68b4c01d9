package com.dravetix.compass.net.eventbus;

/**
 * Posted when the location permission has been granted on one page, so the other pages start
 * locating too.
 */
public class LocationPermissionAwardEventBus {
}
