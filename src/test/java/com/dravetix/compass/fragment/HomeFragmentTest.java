/*
 * Hosts HomeFragment in a plain FragmentActivity and drives it through the shadow sensor and
 * location managers. setUp grants location permissions and registers an accelerometer and a
 * magnetometer. show builds a fresh host, commits the fragment, idles the looper and keeps the
 * fragment's binding in v. send delivers one reading and idles, so the UI work it causes has run.
 * Tests read the dial by reflection and call setCompassData directly to probe the direction
 * sectors. tearDown destroys the host that show built last.
 */
package com.dravetix.compass.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.LevelActivity;
import com.dravetix.compass.activity.StepsActivity;
import com.dravetix.compass.databinding.FragmentHomeBinding;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The compass page: heading from the accelerometer and magnetometer, lock, look, location,
 * pressure and the two buttons, hosted in a plain FragmentActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Sensors added to this shadow are the ones the fragment finds when it asks for defaults.
     */
    private ShadowSensorManager sensors;
    private ActivityController<FragmentActivity> controller;
    /** The shown fragment's views. */
    private FragmentHomeBinding v;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // Added before any show, so the fragment finds them when it registers its listeners.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    @After
    public void tearDown() {
        // Null when a test never called show.
        if (controller != null) controller.pause().stop().destroy();
    }

    private HomeFragment show() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeFragment fragment = new HomeFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Runs the work the fragment posted while starting, so the binding and listeners are
        // ready.
        shadowOf(Looper.getMainLooper()).idle();
        // getBinding returns the binding attached to the fragment's root view.
        v = DataBindingUtil.getBinding(fragment.requireView());
        return fragment;
    }

    private void send(int type, float... values) {
        Sensor sensor = ((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private float dial() {
        // mDegree is the angle the compass view is drawn at.
        return ReflectionHelpers.getField(v.mCompassView, "mDegree");
    }

    @Test
    public void headingTurnsTheDialAndTheLockKeepsTheText() {
        HomeFragment fragment = show();
        // Lying flat with the top edge pointing east: north is along the device's -x axis.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        send(Sensor.TYPE_MAGNETIC_FIELD, -30, 0, -40);
        // The text is the sector label followed by the rounded degrees.
        assertEquals("E90°", v.tvDirection.getText().toString());
        assertEquals(90, dial(), 0.01);

        v.tvLock.performClick();
        // While locked, the button shows the Locked string and the direction text stops updating.
        assertEquals(fragment.getString(R.string.Locked), v.tvLock.getText().toString());
        // Top edge to the south: the dial follows, the locked text does not.
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, -30, -40);
        assertEquals(180, dial(), 0.01);
        assertEquals("E90°", v.tvDirection.getText().toString());

        // Unlocks. A field along +x puts north to the device's right, so the top edge points west,
        // 270°.
        v.tvLock.performClick();
        send(Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40);
        assertEquals("W270°", v.tvDirection.getText().toString());
    }

    @Test
    public void locationFixFillsTheCoordinates() {
        // Set before show so the titles come out in Chinese.
        SpUtils.put("LANGUAGE", "zh");
        HomeFragment fragment = show();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9075);
        fix.setLongitude(-116.3972);
        fix.setAltitude(45.6);
        fix.setTime(System.currentTimeMillis());
        // Uses the location manager from the fragment's own context, so the fix reaches the
        // listener the fragment registered.
        LocationManager locationManager = (LocationManager) fragment.context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text comes from the same helper, so this checks the wiring, not the format.
        assertEquals(PublicUtil.latLongitudeTransition(39.9075), v.tvLatitude.getText().toString());
        assertEquals(PublicUtil.latLongitudeTransition(-116.3972), v.tvLongitude.getText().toString());
        assertEquals("北纬", v.tvLatitudeTitle.getText().toString());
        // The negative longitude selects the west-longitude title.
        assertEquals("西经", v.tvLongitudeTitle.getText().toString());
        // An altitude of 45.6 m rounds to 46.
        assertEquals("46米", v.tvAltitude.getText().toString());
        // Once a fix arrives, the no-location tip hides and the location row shows.
        assertEquals(View.GONE, v.notLocationTip.getVisibility());
        assertEquals(View.VISIBLE, v.llLocation.getVisibility());

        // Later fixes from the network while GPS is off ask for nothing.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        fix.setProvider(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PublicUtil.latLongitudeTransition(30.25), v.tvLatitude.getText().toString());
        // Null means no dialog of any kind, including a request to turn GPS on.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void buttonsSwitchTheLookAndOpenTheTools() {
        HomeFragment fragment = show();
        int dark = fragment.getResources().getColor(R.color.layout_background);
        int light = fragment.getResources().getColor(R.color.layout_background_light);

        v.llLight.performClick();
        // Each click swaps the root background between the light and the dark color.
        assertEquals(light, ((ColorDrawable) v.rootLayout.getBackground()).getColor());
        v.llLight.performClick();
        assertEquals(dark, ((ColorDrawable) v.rootLayout.getBackground()).getColor());

        v.llLevel.performClick();
        assertEquals(LevelActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        v.llStep.performClick();
        assertEquals(StepsActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private void sectors(HomeFragment fragment, String[][] rows) {
        for (String[] row : rows) {
            ReflectionHelpers.callInstanceMethod(fragment, "setCompassData",
                    ReflectionHelpers.ClassParameter.from(float.class, Float.parseFloat(row[0])));
            // 22.5 reads N23°: the sector comes from the raw angle, where 22.5 still counts as
            // north, while the number shown is rounded up to 23.
            assertEquals(row[0], row[1], v.tvDirection.getText().toString());
        }
    }

    @Test
    public void directionSectorsAtTheirEdges() {
        HomeFragment fragment = show();
        // Each edge belongs to the sector below it, and 337.5 to north.
        sectors(fragment, new String[][]{{"22.5", "N23°"}, {"23.5", "NE24°"}, {"67.5", "NE68°"}, {"68.5", "E69°"},
                {"337.5", "N338°"}, {"337.0", "NW337°"}});
        // The same fragment picks up the new language on its next call, with no new show needed.
        SpUtils.put("LANGUAGE", "zh");
        sectors(fragment, new String[][]{{"22.5", "北23°"}, {"67.5", "东北68°"}, {"112.5", "东113°"},
                {"157.5", "东南158°"}, {"202.5", "南203°"}, {"247.5", "西南248°"}, {"292.5", "西293°"},
                {"337.5", "北338°"}, {"337.0", "西北337°"}, {"0.0", "北0°"}});
    }

    @Test
    public void pressureShownOnlyWhenTheRoundedValueMoves() {
        HomeFragment without = show();
        assertEquals(View.GONE, v.airPressureLayout.getVisibility());
        // Destroyed here because tearDown only destroys the host from the last show.
        controller.pause().stop().destroy();

        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
        HomeFragment fragment = show();
        // With a pressure sensor present at show, the pressure row becomes visible.
        assertEquals(View.VISIBLE, v.airPressureLayout.getVisibility());
        // A one-element array lets the anonymous watcher change the count.
        int[] shown = new int[1];
        v.tvAirPressure.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            public void afterTextChanged(Editable s) {
                shown[0]++;
            }
        });
        send(Sensor.TYPE_PRESSURE, 1012.6f);
        assertEquals("1013hPa", v.tvAirPressure.getText().toString());
        // 1013.4 also rounds to 1013. Any setText would fire the watcher even with equal text, so
        // a count of 1 proves the fragment skips unchanged values.
        send(Sensor.TYPE_PRESSURE, 1013.4f);
        assertEquals(1, shown[0]);
        send(Sensor.TYPE_PRESSURE, 1013.6f);
        // 1013.6 rounds to 1014, a new value, so the text changes and the count reaches 2.
        assertEquals("1014hPa", v.tvAirPressure.getText().toString());
        assertEquals(2, shown[0]);
    }
}
