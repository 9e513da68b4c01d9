package com.dravetix.compass.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences. Values are stored by their type; get returns the stored value with the
 * type of the default it is given.
 */
public class SpUtils {

    /**
     * Null until initSharePreference runs, so put and get throw NullPointerException before that.
     */
    private static SharedPreferences sp;

    public static void initSharePreference(Context context) {
        // The application context keeps the static field from holding an activity. Every caller
        // shares the one "config" file, so keys must be unique across the app.
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Anything but String, Integer, Boolean, Float or Long throws, null included. apply is never
     * reached then, so nothing is written.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    /**
     * Returns the value stored under key, or defaultValue when there is none. The type read is
     * the type of defaultValue, so callers cast the result to that type.
     */
    public static Object get(String key, Object defaultValue) {
        // A null default throws. A default of another type than the one stored makes
        // SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        throw new IllegalArgumentException("Unsupported preference type for " + key);
    }
}
