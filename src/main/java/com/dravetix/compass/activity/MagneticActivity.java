/*
 * Shows live magnetometer readings. A listener, registered while the activity is resumed and
 * removed when it pauses, writes each axis value, the overall field strength and a running maximum
 * and minimum into the bound views. onCreate obtains the SensorManager that registerSensor and
 * unregisterSensor later use, and both skip their work if it is null. Max and min live only in
 * fields, so a new instance starts them over.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityMagneticBinding;
import com.dravetix.compass.util.PublicUtil;

public class MagneticActivity extends BaseActivity<ActivityMagneticBinding> {

    /**
     * Running peak of the field magnitude; starting at 0 means the first positive reading replaces
     * it.
     */
    private double maxMagnetic = 0;
    /**
     * Running lowest magnitude, where 0 also means no reading yet, so the first reading is always
     * taken.
     */
    private double minMagnetic = 0;

    private SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSensorManager();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_magnetic;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Magnetic_Detection));
        viewBinding.mProgressView.initView(500, 0);
    }

    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The listener is registered only for the magnetic-field sensor, so this check only
            // filters out any other event type.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                double x = event.values[0];
                double y = event.values[1];
                double z = event.values[2];

                // Math.round returns a long, which is cast back to double, so an x of 30.6 is
                // shown as "31.0uT".
                viewBinding.tvXMagnetic.setText((double) Math.round(x) + "uT");
                viewBinding.tvYMagnetic.setText((double) Math.round(y) + "uT");
                viewBinding.tvZMagnetic.setText((double) Math.round(z) + "uT");

                // The magnitude is the Euclidean length of the three axis components, so 30, 40
                // and 0 µT give 50 µT.
                double magnetic = Math.sqrt(
                        event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]
                );

                viewBinding.mProgressView.setData(Math.round(magnetic));
                viewBinding.tvContent.setText(PublicUtil.round(magnetic, 1) + "uT");
                showMaxMagnetic(magnetic);
                showMinMagnetic(magnetic);
                viewBinding.tvStatus.setText(getResources().getString(R.string.Checking));
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void showMaxMagnetic(double magnetic) {
        if (magnetic > maxMagnetic) {
            maxMagnetic = magnetic;
            viewBinding.tvMaxMagnetic.setText(getResources().getString(R.string.Max_Magnetic) + "：" + PublicUtil.round(maxMagnetic, 2) + "uT");
        }
    }

    private void showMinMagnetic(double magnetic) {
        if (minMagnetic == 0 || minMagnetic > magnetic) {
            minMagnetic = magnetic;
            viewBinding.tvMinMagnetic.setText(getResources().getString(R.string.Min_Magnetic) + "：" + PublicUtil.round(minMagnetic, 2) + "uT");
        }
    }

    //注册传感器
    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // SENSOR_DELAY_UI requests a delivery rate suited to updating the display rather than
            // the fastest one.
            mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    //取消注册传感器
    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    /**
     * Registering here and unregistering in onPause means readings arrive only while the activity
     * is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerSensor();//在onResume里注册
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();//在onPause里取消注册
    }
}
