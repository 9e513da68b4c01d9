// Stand-in for the yingyongduoduo ad SDK MapUtil, written for this project: gives the map approval number text, which is empty here.
package com.yingyongduoduo.ad.utils;

import android.content.Context;

public class MapUtil {

    /**
     * The map's approval number for the map label. No number is configured here, so it is empty
     * (the label is hidden anyway, as AppConfig.isShowMapNO() is false).
     */
    public static String getMapNo(Context context) {
        return "";
    }
}
