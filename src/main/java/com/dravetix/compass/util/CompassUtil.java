/*
 * Turns sensor events into headings for a single listener. The constructor looks up the rotation
 * vector sensor once; start registers it, or else the accelerometer and magnetometer, and stop
 * unregisters whatever was registered. Every accepted event fills the shared matrix r, and
 * getOrientation derives from it the azimuth that is passed on. Headings computed while no
 * listener is set are dropped, so setListener belongs before start.
 */
package com.dravetix.compass.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Heading of the device in degrees clockwise from magnetic north, 0 to 360. Uses the rotation
 * vector sensor when the device has one, otherwise the accelerometer and the magnetometer.
 */
public class CompassUtil implements SensorEventListener {
    private final SensorManager sensorManager;
    /**
     * Null when the device lacks the sensor; this decides which branch start takes and which event
     * types arrive.
     */
    private final Sensor rotationSensor;
    private CompassListener listener;

    private final float[] accValues = new float[3];
    private final float[] magValues = new float[3];
    /**
     * Set on each sensor's first reading; until both are set, no matrix is built from the other
     * array's zeros.
     */
    private boolean hasAcc, hasMag;
    private final float[] r = new float[9];
    private final float[] orientation = new float[3];

    public CompassUtil(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    /** Registers the sensors; headings reach the listener until {@link #stop()}. */
    public void start() {
        if (sensorManager == null) return;
        if (rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                SensorManager.getRotationMatrixFromVector(r, event.values);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                // Stored so that a later magnetometer event can pair with the latest acceleration.
                System.arraycopy(event.values, 0, accValues, 0, 3);
                hasAcc = true;
                // getRotationMatrix returns false when it cannot build a matrix, such as in free
                // fall, and then no heading goes out.
                if (!hasMag || !SensorManager.getRotationMatrix(r, null, accValues, magValues)) return;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(event.values, 0, magValues, 0, 3);
                hasMag = true;
                if (!hasAcc || !SensorManager.getRotationMatrix(r, null, accValues, magValues)) return;
                break;
            default:
                return;
        }
        SensorManager.getOrientation(r, orientation);
        // The azimuth comes in radians from -π to π; adding 360 and taking the remainder maps -90°
        // to 270°, while 90° stays 90°.
        float degree = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        if (listener != null) listener.onSensorChanged(degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface CompassListener {
        /** @param degree heading, 0 (north) to 360, clockwise */
        void onSensorChanged(float degree);
    }
}
