package com.dravetix.compass.activity;

import android.util.DisplayMetrics;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityRangeBinding;

/**
 * The range finder over the camera preview. It keeps the screen size where FlashlightSurface reads
 * it to choose a preview size.
 */
public class RangeActivity extends BaseActivity<ActivityRangeBinding> {

    /**
     * Both stay 0 until the first initView runs, and each later instance overwrites them.
     */
    public static int iscreenWidth;
    public static int iscreenHeight;

    @Override
    protected int layoutId() {
        return R.layout.activity_range;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        // These are the display's pixel sizes as the resources report them at this moment.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        iscreenWidth = metrics.widthPixels;
        iscreenHeight = metrics.heightPixels;
        setTitleCenter(getResources().getString(R.string.tool_range));
    }
}
