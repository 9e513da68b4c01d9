/*
 * Robolectric tests for the level, magnetic, calibration and hanging-picture screens. setUp adds
 * an accelerometer and a magnetic sensor to the shadow sensor manager. send builds an event for
 * the default sensor of a type and delivers it to the listeners registered on the shadow. Each
 * test builds its activity first, so the activity has registered before any event is sent.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.view.BottomSurView;
import com.dravetix.compass.view.ToolLevelSurView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The level, magnetic, calibration and hanging-picture screens, fed through the sensor shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorToolsTest {

    private SensorManager sensorManager;
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(sensorManager);
        // The sensors are added before any activity is built, so getDefaultSensor finds them when
        // the screens register.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
    }

    /**
     * The event is tied to the default sensor of the given type, so each screen can tell
     * accelerometer readings from magnetic ones.
     */
    private void send(int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(values).build());
    }

    @Test
    public void levelDegreesFromAccelerometerAndMagnetometer() {
        LevelActivity level = Robolectric.setupActivity(LevelActivity.class);
        // Gravity (2, 3, 9): pitch asin(-3/|g|) = -18.0 degrees, roll atan2(-2, 9) = -12.5, shown negated.
        send(Sensor.TYPE_ACCELEROMETER, 2, 3, 9);
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40);

        // The angles are shown without their fraction: 12.5 becomes "12" and -18.0 becomes "-18".
        assertEquals("12°", level.viewBinding.tvHorz.getText().toString());
        assertEquals("-18°", level.viewBinding.tvVert.getText().toString());
    }

    @Test
    public void magneticAxesTotalMinAndMax() {
        MagneticActivity magnetic = Robolectric.setupActivity(MagneticActivity.class);
        // The axes show whole numbers with ".0", so 12.4 becomes "12.0". The total is √(30² + 40²
        // + 12.4²) = √2653.76 ≈ 51.51, which shows as "51.5".
        send(Sensor.TYPE_MAGNETIC_FIELD, 30, -40, 12.4f);
        assertEquals("30.0uT", magnetic.viewBinding.tvXMagnetic.getText().toString());
        assertEquals("-40.0uT", magnetic.viewBinding.tvYMagnetic.getText().toString());
        assertEquals("12.0uT", magnetic.viewBinding.tvZMagnetic.getText().toString());
        assertEquals("51.5uT", magnetic.viewBinding.tvContent.getText().toString());

        send(Sensor.TYPE_MAGNETIC_FIELD, 3, 4, 0);
        send(Sensor.TYPE_MAGNETIC_FIELD, 60, 80, 0);
        send(Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        // The totals of these readings are 5, 100 and 50, so the screen shows the latest, 50,
        // along with the smallest and largest seen, 5 and 100.
        assertEquals("50.0uT", magnetic.viewBinding.tvContent.getText().toString());
        assertEquals("Max：100.0uT", magnetic.viewBinding.tvMaxMagnetic.getText().toString());
        assertEquals("Min：5.0uT", magnetic.viewBinding.tvMinMagnetic.getText().toString());
    }

    @Test
    public void calibrationGoodAndInterference() {
        ExplainActivity explain = Robolectric.setupActivity(ExplainActivity.class);
        // A total of exactly 70 counts as good, and 70.5 as interference.
        send(Sensor.TYPE_MAGNETIC_FIELD, 42, 56, 0);
        assertEquals("70.0uT", explain.viewBinding.tvMagnetic.getText().toString());
        assertEquals("Good", explain.viewBinding.tvStatus.getText().toString());
        assertEquals(Color.parseColor("#3A7FD9"), explain.viewBinding.tvStatus.getCurrentTextColor());

        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 0, 70.5f);
        assertEquals("Interference", explain.viewBinding.tvStatus.getText().toString());
        assertEquals(Color.parseColor("#D61F1F"), explain.viewBinding.tvStatus.getCurrentTextColor());

        // The language is changed after the screen was built, and the next readings show the
        // status in the new language. On this side of the range, 19.9 is interference and exactly
        // 20 is good.
        SpUtils.put("LANGUAGE", "zh");
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 19.9f, 0);
        assertEquals("干扰", explain.viewBinding.tvStatus.getText().toString());
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 20, 0);
        assertEquals("良好", explain.viewBinding.tvStatus.getText().toString());
    }

    @Test
    public void hangingPictureAngle() {
        Robolectric.setupActivity(SurLevelActivity.class);
        // Only the x and y parts set the angle. (1, 1) gives 45, and (-1, 0), with a negative x
        // and a zero y, gives 270. Both views report the same 270 through their static getDegrees.
        send(Sensor.TYPE_ACCELEROMETER, 1, 1, 9.7f);
        assertEquals(45, ToolLevelSurView.getDegrees(), 0.01);
        send(Sensor.TYPE_ACCELEROMETER, -1, 0, 9.8f);
        assertEquals(270, ToolLevelSurView.getDegrees(), 0.01);
        assertEquals(270, BottomSurView.getDegrees(), 0.01);
    }
}
