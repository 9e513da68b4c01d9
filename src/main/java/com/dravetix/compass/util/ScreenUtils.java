package com.dravetix.compass.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes in pixels and dp conversion.
 */
public class ScreenUtils {

    /**
     * Converts dp to whole pixels, rounded to the nearest pixel (negative values too).
     */
    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 10.4 dp at density 2.0 is 20.8 px and gives 21.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar in pixels, 0 if the system does not define it.
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimension, hence the 0
        // fallback.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
