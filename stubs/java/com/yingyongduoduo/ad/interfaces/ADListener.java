// Stand-in for the yingyongduoduo ad SDK ADListener, written for this project: the splash ad callbacks the app implements.
package com.yingyongduoduo.ad.interfaces;

public interface ADListener {

    void onAdDismissed();

    void onAdFailed(String errCode);

    void onAdPresent();

    void onAdClick();

    void onAdTick(long millisUntilFinished);
}
