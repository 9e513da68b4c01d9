/*
 * Shows a calibration guide that reads the magnetometer and reports field strength with a good or
 * interference status. initView gets the sensor service and sets an initial "Good" label before
 * any reading arrives. The listener is registered in onResume and removed in onPause, so readings
 * only flow while the page is in the foreground. Each magnetic event is reduced to one magnitude,
 * shown in microtesla, and compared against a fixed 20–70 band.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityExplainBinding;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;

/**
 * 校准说明页面
 */

public class ExplainActivity extends BaseActivity<ActivityExplainBinding> {
    /**
     * Obtained in initView; the register and unregister helpers skip their work while it is null.
     */
    private SensorManager mSensorManager;  // 传感器管理器

    @Override
    protected int layoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Calibration_Instructions));
        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        // Placeholder status until the first magnetometer event replaces it.
        viewBinding.tvStatus.setText(LanguageUtil.isChinese() ? "良好" : "Good");
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The listener may be called for other sensor types, so only magnetic-field events
            // update the text.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // 磁场强度，正常范围 20~70uT
                double value = Math.sqrt(event.values[0] * event.values[0] +
                        event.values[1] * event.values[1] +
                        event.values[2] * event.values[2]);
                // The magnitude is the vector length of the three axes, e.g. (30, 40, 0) gives
                // 50.0uT.
                viewBinding.tvMagnetic.setText(PublicUtil.round(value, 1) + "uT");
                // Both ends are inclusive: 50uT is good, while (60, 50, 20) gives about 80.6uT and
                // falls into interference.
                if (value >= 20 && value <= 70) {
                    viewBinding.tvStatus.setText(LanguageUtil.isChinese() ? "良好" : "Good");
                    viewBinding.tvStatus.setTextColor(Color.parseColor("#3A7FD9"));
                } else {
                    viewBinding.tvStatus.setText(LanguageUtil.isChinese() ? "干扰" : "Interference");
                    viewBinding.tvStatus.setTextColor(Color.parseColor("#D61F1F"));
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Uses SENSOR_DELAY_UI, a rate suited to updating text rather than fast tracking.
     */
    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor magSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(mSensorEventListener, magSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    /**
     * Paired with onPause so the listener is attached only while the page is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }
}
