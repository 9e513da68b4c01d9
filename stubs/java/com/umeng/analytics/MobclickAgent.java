// Stand-in for Umeng MobclickAgent, written for this project: accepts the page collection mode and records nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
