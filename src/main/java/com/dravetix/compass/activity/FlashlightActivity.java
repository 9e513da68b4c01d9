/*
 * Turns the back camera's flash into a torch controlled by one button. On API 23 and above, a
 * torch callback is registered when the page is set up and removed in onDestroy. A click asks for
 * the opposite of the last known state; the button and image change only when the system reports
 * the new torch mode through the callback. toggleLight picks the first back-facing camera that
 * reports a flash unit and sets its torch mode.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityFlashlightBinding;
import com.dravetix.compass.util.LogUtil;

/**
 * 手电筒页面
 */

public class FlashlightActivity extends BaseActivity<ActivityFlashlightBinding> {
    private CameraManager mCameraManager;
    /**
     * Written only by the torch callback, so it follows the mode the system reports, not what was
     * last requested.
     */
    private boolean isFlashLightOn;  // 是否已经打开手电筒

    @Override
    protected int layoutId() {
        return R.layout.activity_flashlight;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Flashlight));
        initCameraManager();

        viewBinding.tvOppoAndClose.setOnClickListener(view -> {
            // The UI is not changed here; it waits for onTorchModeChanged to confirm the switch.
            toggleLight(!isFlashLightOn);
        });
    }

    private void initCameraManager() {
        // 实例化相机管理对象
        if (mCameraManager == null) {
            mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        }

        // Android api版本大于等于23注册一个torch mode回调方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null handler makes the callback run on the calling thread's looper, here the main
            // thread, so the views can be updated in it.
            mCameraManager.registerTorchCallback(mTorchCallback, null);
        }
    }

    private final CameraManager.TorchCallback mTorchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String cameraId, boolean enabled) {
            super.onTorchModeChanged(cameraId, enabled);
            // 手电筒状态改变回调
            LogUtil.e("Flashlight", "onTorchModeChanged cameraId=" + cameraId + ";enabled=" + enabled);
            // The callback can also report the initial mode or other camera ids, and each report
            // overwrites the flag and redraws the button.
            isFlashLightOn = enabled;
            // 修改控制手电筒按钮的图片和文字
            flashlightState(enabled);
        }
    };

    /**
     * 修改手电筒页面状态
     *
     * @param enabled 手电筒状态
     */
    private void flashlightState(boolean enabled) {
        // 修改手电筒图片
        viewBinding.ivFlashlight.setImageResource(enabled ? R.mipmap.flashlight_oppo : R.mipmap.flashlight_close);
        // 修改开启/关闭手电筒按钮文字
        viewBinding.tvOppoAndClose.setText(getResources().getString(enabled ? R.string.Flashlight_Off : R.string.Flashlight_On));
        // 修改开启/关闭手电筒按钮文字颜色
        viewBinding.tvOppoAndClose.setTextColor(Color.parseColor(enabled ? "#3C7ED8" : "#FFFFFF"));
        //修改开启/关闭手电筒按钮背景图片
        viewBinding.tvOppoAndClose.setBackgroundResource(enabled ? R.drawable.frame_theme_selector25 : R.drawable.oval_theme_selector25);
    }

    /**
     * 打开/关闭手电筒
     *
     * @param open true：开启  false：关闭
     */
    public void toggleLight(boolean open) {
        try {
            // Stops at the first back-facing camera with a flash; if none match, the loop ends and
            // nothing is changed.
            String[] cameraIdList = mCameraManager.getCameraIdList();
            for (String cameraId : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                Boolean flashAvailable = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                // 此处CameraCharacteristics.FLASH_INFO_AVAILABLE表示是否支持闪光，
                // CameraCharacteristics.LENS_FACING表示摄像头的朝向
                // 如果后置摄像头支持闪光灯，则直接打开或关闭这个后置的闪光灯即可
                if (flashAvailable != null && flashAvailable && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    // Below API 23 setTorchMode is unavailable, so the call is skipped yet the
                    // loop still returns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mCameraManager.setTorchMode(cameraId, open);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Any camera-access failure is only logged, leaving the flag and the UI unchanged.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the API-level check used when the callback was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mCameraManager != null && mTorchCallback != null) {
                mCameraManager.unregisterTorchCallback(mTorchCallback);
            }
        }
    }
}
