package com.dravetix.compass.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * App information from the manifest, decimal arithmetic for displayed values, and small view
 * helpers.
 */
public class PublicUtil {

    /**
     * The value of the application's &lt;meta-data&gt; called name as text, or null if there is
     * none. Numeric values are returned as their digits.
     */
    public static String metadata(String name) {
        Context context = BaseApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // Bundle.get returns Integer, Boolean or String depending on how the manifest value
            // was written; toString turns each into text.
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppName() {
        Context context = BaseApplication.getContext();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * This app's package info (icon, version name), or null if the system cannot find it.
     */
    public static PackageInfo getAppInfo() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rounds v half up to scale decimal places, from its shortest decimal form, so 2.675 gives
     * 2.68. NaN and infinities are returned unchanged.
     */
    public static double round(double v, int scale) {
        if (Double.isNaN(v) || Double.isInfinite(v)) {
            return v;
        }
        // BigDecimal.valueOf goes through Double.toString, so 2.675 is read as 2.675 and not as
        // its binary value just below it.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to scale decimal places.
     */
    public static double div(double v1, double v2, int scale) {
        // A v2 of 0 throws ArithmeticException, and NaN or infinite inputs throw
        // NumberFormatException from valueOf.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Exact decimal sum, so 0.1 + 0.2 gives 0.3.
     */
    public static double add(double v1, double v2) {
        // As in div, NaN or infinite inputs throw NumberFormatException.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Writes decimal degrees as degrees, minutes and seconds to two places, e.g. 116.3912757
     * gives 116°23'28.59". A negative value keeps its sign in front: -33.8688 gives -33°52'7.68".
     */
    public static String latLongitudeTransition(double value) {
        // Counting in hundredths of a second lets 59.999" carry into the next minute.
        long total = Math.round(Math.abs(value) * 360000);
        // For 116.3912757, total is 41900859. That gives 116 degrees, and the remaining 140859
        // hundredths give 23 minutes and 2859, which is 28.59 seconds.
        long degrees = total / 360000;
        long minutes = total % 360000 / 6000;
        long hundredths = total % 6000;
        // The total > 0 check keeps values that round to zero, such as -0.000001, from printing as
        // -0°0'0.00".
        String sign = value < 0 && total > 0 ? "-" : "";
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "%s%d°%d'%d.%02d\"", sign, degrees, minutes, hundredths / 100, hundredths % 100);
    }

    /**
     * bitmap scaled to width x height.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        // Passing true turns on filtering for a smoother scaled image.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Tells the user there is no network. An activity gets a dialog that can open the network
     * settings; any other context a toast.
     */
    public static void openNetHint(Context context) {
        // Only an activity can host the dialog, whereas a toast needs no window token.
        if (!(context instanceof Activity)) {
            Toast.makeText(context, R.string.net_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // The settings screen is started from the activity, so no new-task flag is needed.
        new AlertDialog.Builder(context)
                .setMessage(R.string.net_hint)
                .setPositiveButton(R.string.net_setting, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void setTextViewBold(TextView textView) {
        // Keeps the current typeface family and adds bold to its style.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
