/*
 * Works out a tilt angle in the screen plane from the accelerometer's x and y components and turns
 * it into 0–360 degrees. It passes the angle to the static setDegrees of ToolLevelSurView and
 * BottomSurView and redraws both views. Listeners are registered in onResume and removed in
 * onPause, so no readings arrive while paused. The gyroscope and rotation-vector sensors are
 * registered as well, but onSensorChanged ignores their events.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityLevelsurBinding;
import com.dravetix.compass.view.BottomSurView;
import com.dravetix.compass.view.FlashlightSurface;
import com.dravetix.compass.view.ToolLevelSurView;

/**
 * 水平仪
 */
public class SurLevelActivity extends BaseActivity<ActivityLevelsurBinding> {

    /**
     * Stays null if the system returns no sensor service; the sensor lookups below are then
     * skipped and all three sensors stay null.
     */
    private SensorManager mySensorManager = null;
    private Sensor accSensor = null;
    private Sensor gyroscope = null;
    private Sensor rotationVectorSensor = null;
    private ToolLevelSurView tlLineView = null;

    private BottomSurView bottomSurView = null;
    private FlashlightSurface tlevelView = null;

    private boolean isFlashlightOn = false;

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_levelsur;
    }

    @Override
    protected void initView() {
        // Makes the window fullscreen so the level views fill the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitleCenter(getResources().getString(R.string.Hanging_Picture_Calibration));

        tlevelView = (FlashlightSurface) findViewById(R.id.surfaceview);
        tlLineView = (ToolLevelSurView) findViewById(R.id.id_surfaceLineView);
        bottomSurView = (BottomSurView) findViewById(R.id.bottomSurView);

        // 获取传感器管理器的实例
        mySensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //由传感器管理器获得相关的传感器
        if (mySensorManager != null) {
            accSensor = mySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            gyroscope = mySensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            // onSensorChanged only reacts to type 1, the accelerometer.
            rotationVectorSensor = mySensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
    }

    @Override
    protected void onResume() {
        // 为传感器注册监听器
        if (gyroscope != null) {
            mySensorManager.registerListener(mSensorLisener, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (accSensor != null) {
            mySensorManager.registerListener(mSensorLisener, accSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (rotationVectorSensor != null) {
            mySensorManager.registerListener(mSensorLisener, rotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        super.onResume();

        adControl.ShowCp(this);
    }

    /***
     * 暂停时注销传感器监听
     */
    @Override
    protected void onPause() {
        // One call removes the listener from every sensor it was registered for.
        mySensorManager.unregisterListener(mSensorLisener);
        super.onPause();
    }

    private final SensorEventListener mSensorLisener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
                float lastX = event.values[0];
                float lastY = event.values[1];
                // This is the cosine of the angle between (x, y) and the y axis. With x and y both
                // zero, the ratio is NaN, which neither clamp below changes.
                double degrees = lastY / Math.sqrt(lastX * lastX + lastY * lastY);

                // Clamping keeps float error from pushing the value outside [-1, 1], where acos
                // returns NaN.
                degrees = degrees > 1.0 ? 1.0 : degrees;
                degrees = degrees < -1.0 ? -1.0 : degrees;
                degrees = Math.acos(degrees);

                // acos only gives 0..π, so negative x is mirrored to 2π − θ to cover the full
                // circle. Examples: x=0, y=9.8 gives 0°; x=9.8, y=0 gives 90°; x=−9.8, y=0 gives
                // 270°.
                if (lastX < 0) {
                    degrees = Math.PI * 2.0 - degrees;
                }
                degrees = degrees * 180.0 / Math.PI;

                // The angle is stored through static setters shared by every instance of each
                // view. invalidate makes them redraw with it.
                ToolLevelSurView.setDegrees((float) degrees);
                tlLineView.invalidate();

                BottomSurView.setDegrees((float) degrees);
                bottomSurView.invalidate();
            }
        }
    };

    @Override
    public void onStart() {
        // If the flag says the flashlight is on, the surface is switched off and the flag cleared
        // before super.onStart.
        if (isFlashlightOn) {
            tlevelView.setFlashlightSwitch(false);
            isFlashlightOn = false;
        }
        super.onStart();
    }
}
