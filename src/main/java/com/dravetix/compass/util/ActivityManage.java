package com.dravetix.compass.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities currently open, so the whole app can be closed at once.
 */
public class ActivityManage {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public static void exitApp() {
        // Iterates a copy because finish() can lead to removeActivity, which would change the list
        // during the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
