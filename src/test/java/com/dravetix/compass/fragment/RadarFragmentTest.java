/*
 * Checks the radar page's three inputs under Robolectric. The heading comes from a rotation-vector
 * sensor, the used/visible satellite count from a GNSS status, and the accuracy and coordinates
 * from a location fix. setUp grants location permissions and builds a resumed bare host before any
 * test adds the fragment. show commits the fragment, drains the main looper and keeps the
 * fragment's binding in v. Each input is pushed through a Robolectric shadow, and the looper is
 * idled again before the text views are read.
 */
package com.dravetix.compass.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dravetix.compass.databinding.FragmentRadarBinding;
import com.dravetix.compass.util.PublicUtil;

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

/**
 * The radar page: heading from the rotation vector, satellites from the GNSS status, accuracy
 * and coordinates from the location client.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarFragmentTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentRadarBinding v;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        // Permissions are granted on the application before the host is built, so they already
        // hold when the fragment starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Walks the host's lifecycle down in order, pause then stop then destroy, instead of
        // jumping straight to destroy.
        controller.pause().stop().destroy();
    }

    private void show() {
        show(new RadarFragment());
    }

    /**
     * Adds the given fragment synchronously, then idles the looper so any work it posted during
     * start-up runs before v is read.
     */
    private void show(RadarFragment fragment) {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        v = DataBindingUtil.getBinding(fragment.requireView());
    }

    @Test
    public void headingFromTheRotationVector() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        // The rotation sensor is added before show(), so it is present when the fragment starts.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        sensors.addSensor(rotation);
        show();
        // Flat, turned 90 degrees clockwise about the vertical: a quaternion of -90 degrees about z.
        float half = (float) Math.sin(Math.toRadians(-45));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{0, 0, half}).build());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("90°E", v.tvDirection.getText().toString());
    }

    /**
     * Reports three GPS satellites with svids 3, 7 and 12. Each has C/N0 30 and elevation 45, and
     * its azimuth is svid*30, giving 90, 210 and 360. Only svid 7 is not used in the fix, so two
     * of the three are used, which the page shows as 2/3.
     */
    private void satellites() {
        GnssStatus.Builder status = new GnssStatus.Builder();
        for (int svid : new int[]{3, 7, 12}) {
            status.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 30, 45, svid * 30, true, true, svid != 7,
                    false, 0, false, 0);
        }
        shadowOf(locationManager).simulateGnssStatus(status.build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void satellitesCountedFromTheGnssStatus() {
        show();
        satellites();

        assertEquals("2/3", v.tvBottomRadar.getText().toString());
    }

    @Test
    public void hiddenPageGetsSatellitesOnlyOnceShown() {
        RadarFragment fragment = new RadarFragment();
        // With the visible hint false, a satellite update must leave the count text unchanged.
        fragment.setUserVisibleHint(false);
        show(fragment);
        // The text shown before any status arrives, kept for comparison.
        String before = v.tvBottomRadar.getText().toString();
        satellites();
        assertEquals(before, v.tvBottomRadar.getText().toString());

        // Once the hint turns true, the next status shows as 2/3.
        fragment.setUserVisibleHint(true);
        satellites();
        assertEquals("2/3", v.tvBottomRadar.getText().toString());
    }

    @Test
    public void locationFixShowsAccuracyAndCoordinates() {
        show();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-33.8568);
        fix.setLongitude(151.2153);
        // An accuracy of 12.4 m is shown as 12M, without its fraction.
        fix.setAccuracy(12.4f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12M", v.tvAccuracy.getText().toString());
        // Latitude and longitude must match PublicUtil.latLongitudeTransition's
        // degrees-minutes-seconds text for the same values.
        assertEquals(PublicUtil.latLongitudeTransition(-33.8568), v.tvLatitude.getText().toString());
        assertEquals(PublicUtil.latLongitudeTransition(151.2153), v.tvLongitude.getText().toString());
        assertEquals(View.GONE, v.notLocationTip.getVisibility());

        // Later fixes from the network while GPS is off ask for nothing.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The same Location object is reused with a new provider and latitude, so its longitude
        // and accuracy keep their earlier values.
        fix.setProvider(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.25);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PublicUtil.latLongitudeTransition(30.25), v.tvLatitude.getText().toString());
        // getLatestDialog returns null only if no dialog was created at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
