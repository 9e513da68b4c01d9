// Stand-in for TodayStepCounter SportStepJsonUtils, written for this project: calories and distance from a step count.
package com.today.step.lib;

import java.util.Locale;

public class SportStepJsonUtils {

    /**
     * Kilocalories for the steps, at 0.04 kcal a step, e.g. 1000 steps give "40.00".
     */
    public static String getCalorieByStep(long steps) {
        return String.format(Locale.US, "%.2f", steps * 0.04);
    }

    /**
     * Kilometres for the steps, at 0.7 m a step, e.g. 1000 steps give "0.70".
     */
    public static String getDistanceByStep(long steps) {
        return String.format(Locale.US, "%.2f", steps * 0.7 / 1000);
    }
}
