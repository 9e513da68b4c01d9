// Stand-in for the AMap SDK class com.amap.api.maps.MapsInitializer, written for this project.
package com.amap.api.maps;

import android.content.Context;

/**
 * Privacy consent and key for the map. Nothing here talks to a server, so the values are only kept.
 */
public final class MapsInitializer {
    static boolean privacyContains;
    static boolean privacyShown;
    static boolean privacyAgreed;
    static String apiKey;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
