/*
 * Shows a spirit level from accelerometer and magnetometer readings. Both sensors feed one
 * listener, registered in onResume and removed in onPause. Each event stores the latest reading of
 * its type, rebuilds a rotation matrix from both stored readings and converts it to orientation
 * angles. The roll and pitch in radians drive the level view and are shown as whole degrees.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityLevelBinding;

/**
 * 水平仪页面
 */

public class LevelActivity extends BaseActivity<ActivityLevelBinding> {
    private SensorManager mSensorManager;

    /**
     * Start as zero vectors and are replaced by copies of each new reading.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    /**
     * Kept across events so a failed matrix update reuses the last good one.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] values = new float[3];

    @Override
    protected int layoutId() {
        return R.layout.activity_level;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Gradienter));
        initSensorManager();
    }

    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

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

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            switch (sensorEvent.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Copied because the framework may reuse the event's value array for later
                    // events.
                    accValues = sensorEvent.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magValues = sensorEvent.values.clone();
                    break;
            }

            // With no reading yet from one sensor, getRotationMatrix fails and leaves rotationMatrix
            // unchanged, so the orientation from the previous matrix is shown again.
            SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
            SensorManager.getOrientation(rotationMatrix, values);
            float azimuth = values[0];
            float pitch = values[1];
            // Roll is negated before use, so the level view and horizontal reading get the
            // opposite sign of getOrientation's roll.
            float roll = -values[2];
            // Arguments are passed as roll, pitch and azimuth, in radians.
            setGradienterData(roll, pitch, azimuth);
        }


        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * 设置水平仪旋转角度
     *
     * @param inc   弧度
     * @param incZ  弧度
     * @param angle 弧度
     */
    private void setGradienterData(float inc, float incZ, float angle) {
        viewBinding.mLevelView.setAngle(inc, incZ);
        // The cast truncates toward zero: 0.3 rad is about 17.19°, shown as "17°", and -0.3 rad is
        // shown as "-17°".
        viewBinding.tvHorz.setText((int) Math.toDegrees(inc) + "°");
        viewBinding.tvVert.setText((int) Math.toDegrees(incZ) + "°");
    }

    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor accSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor mfSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(mSensorEventListener, accSensor, SensorManager.SENSOR_DELAY_NORMAL);
            // Both sensors share one listener, which tells them apart by type in onSensorChanged.
            mSensorManager.registerListener(mSensorEventListener, mfSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterSensor() {
        if (mSensorManager != null) {
            // Removing the listener without a sensor argument detaches it from both sensors at
            // once.
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }
}
