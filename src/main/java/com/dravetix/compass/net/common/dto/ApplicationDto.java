package com.dravetix.compass.net.common.dto;

import com.dravetix.compass.BuildConfig;
import com.dravetix.compass.base.BaseApplication;
import com.dravetix.compass.util.PublicUtil;

/**
 * Describes this app to the backend: its package, version and channel.
 */
public class ApplicationDto {

    /**
     * Read when each instance is built, so BaseApplication must have its context by then.
     */
    public String packageName = BaseApplication.getContext().getPackageName();
    public String versionName = BuildConfig.VERSION_NAME;
    /**
     * Taken from the manifest metadata.
     */
    public String channel = PublicUtil.metadata("UMENG_CHANNEL");
}
