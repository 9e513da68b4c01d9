/*
 * Tests the steps screen against a real TodayStepService. setUp registers a shadow step-counter
 * sensor and hands Robolectric the service's binder, so StepsActivity's bindService connects.
 * Counter events sent through the shadow sensor manager reach the service's listener. The first
 * test checks steps, calories, distance, time and date after two readings, then again after the
 * 3-second refresh. The others check cleanup on recreation and that the notification prompt
 * appears only once.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dravetix.compass.R;
import com.dravetix.compass.util.SpUtils;
import com.today.step.lib.TodayStepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/**
 * Steps, calories and distance from the step service, fed through the step-counter sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsActivityTest {

    private Application app;

    private ShadowSensorManager sensors;
    private Sensor counter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The service registers on this sensor, so every event below must carry this instance.
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        // Robolectric hands bindService a binder only when one is registered for the service.
        TodayStepService service = Robolectric.setupService(TodayStepService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                service.onBind(new Intent(app, TodayStepService.class)));
    }

    @Test
    public void stepsCaloriesAndDistanceFollowTheStepCounter() {
        // The counter runs since boot: its first value today is the base.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{5000}).build());
        // 6000 − 5000 gives 1000 steps today, the value asserted for tvSteps.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{6000}).build());
        // 59000 ms is 59 seconds, which the screen shows as 1min.
        SpUtils.put("STEPS_TIME", 59000L);

        StepsActivity activity = Robolectric.setupActivity(StepsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1000", activity.viewBinding.tvSteps.getText().toString());
        // 1000 steps show as 40.00kcal and 0.70km, which is 0.04 kcal and 0.7 m per step. At 1500
        // steps these become 60.00kcal and 1.05km.
        assertEquals("40.00kcal", activity.viewBinding.tvCalorie.getText().toString());
        assertEquals("0.70km", activity.viewBinding.tvDistance.getText().toString());
        assertEquals("1min", activity.viewBinding.tvTimeConsuming.getText().toString());
        // The test machine's language is English, so the weekday is English.
        String today = new SimpleDateFormat("yyyy.MM.dd EEE", Locale.US).format(new Date());
        assertEquals(today, activity.viewBinding.tvDate.getText().toString());

        // The screen asks the service again every 3 seconds.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{6500}).build());
        // Idling past 3 seconds lets the timed query run, so it reads 6500 − 5000 = 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("1500", activity.viewBinding.tvSteps.getText().toString());
        assertEquals("60.00kcal", activity.viewBinding.tvCalorie.getText().toString());
        assertEquals("1.05km", activity.viewBinding.tvDistance.getText().toString());
    }

    @Test
    public void recreatedScreenUnbindsAndStopsItsTimers() {
        ActivityController<StepsActivity> controller = Robolectric.buildActivity(StepsActivity.class).setup();
        StepsActivity first = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the first instance and builds a second, which binds again.
        controller.recreate();

        // Exactly one connection is unbound: the one from the destroyed first instance.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        long shown = ReflectionHelpers.getField(first, "currentSecond");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // currentSecond stays the same after five more seconds, which proves the destroyed
        // instance's timer stopped counting.
        assertEquals(shown, (long) ReflectionHelpers.getField(first, "currentSecond"));
        // No message 0 is left queued on the destroyed instance's delay handler.
        assertFalse(((Handler) ReflectionHelpers.getField(first, "mDelayHandler")).hasMessages(0));
    }

    @Test
    public void notificationPromptOnlyOnceWhileNotificationsAreOff() {
        // With notifications off, the steps screen shows its prompt dialog.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        StepsActivity activity = Robolectric.setupActivity(StepsActivity.class);
        // tvOne is the dialog button that opens the app's notification settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOne).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Clearing the shadow's dialog record makes the null below mean the second screen showed
        // no prompt at all.
        ShadowDialog.reset();
        Robolectric.setupActivity(StepsActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
