// Stand-in for the yingyongduoduo ad SDK AppConfig, written for this project: fetches no config and turns every ad and map-number switch off.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AppConfig {

    /**
     * Fetches nothing; there is no ad config to load.
     */
    public static void init(Context context, String appName) {
    }

    public static boolean isShowKP() {
        return false;
    }

    public static boolean isShowMapNO() {
        return false;
    }

    /**
     * No URL is on an ad config's list here.
     */
    public static boolean isContainer(String url) {
        return false;
    }
}
