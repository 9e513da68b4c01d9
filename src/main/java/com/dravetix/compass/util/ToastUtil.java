package com.dravetix.compass.util;

import android.widget.Toast;

import com.dravetix.compass.base.BaseApplication;

/**
 * Short toasts on the application context. Call from the main thread.
 */
public class ToastUtil {

    public static void s(String message) {
        // Uses the application context, so no activity is needed or held.
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
