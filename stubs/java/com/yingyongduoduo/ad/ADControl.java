// Stand-in for the yingyongduoduo ad SDK ADControl, written for this project: shows no ad and tells the splash that none came.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yingyongduoduo.ad.interfaces.ADListener;

public class ADControl {

    /**
     * Time an ad was last shown; nothing reads it here.
     */
    public static long lastshowadTime;

    /**
     * Shows no banner. The layout may be null.
     */
    public void showAd(LinearLayout adLayout, Activity activity) {
    }

    /**
     * Shows no interstitial.
     */
    public void ShowCp(Activity activity) {
    }

    /**
     * Shows no splash ad and reports at once that none came, so the splash goes on.
     */
    public void showKp(Activity activity, ViewGroup adsParent, View skipView, ADListener listener) {
        listener.onAdFailed("no ad");
    }

    public void destroyView() {
    }
}
