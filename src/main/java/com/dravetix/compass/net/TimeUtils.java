package com.dravetix.compass.net;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class TimeUtils {

    /**
     * Formats a time in milliseconds with pattern, e.g. "yyyy-MM-dd", in the default time zone.
     */
    public static String dateToString(long millis, String pattern) {
        // A new formatter is made on each call, since one shared SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
