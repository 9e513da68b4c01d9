package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The speedometer from GPS fixes fed through the location manager shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    /**
     * This clock moves only when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private SpeedActivity activity;

    @Before
    public void setUp() {
        // The distance is polled on an Rx interval; the test moves its clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.setupActivity(SpeedActivity.class);
    }

    @After
    public void tearDown() {
        // Resets the scheduler handler so later test classes get the real computation scheduler
        // again.
        RxJavaPlugins.reset();
    }

    /**
     * One GPS fix, two seconds after the last (the client asks for one every two seconds), then
     * the next distance poll.
     */
    private void fix(double latitude, float speed) {
        // Idling for two seconds also moves SystemClock, so each fix's elapsed-realtime stamp is
        // two seconds after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(116.4);
        location.setAltitude(50.4);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The location client works with the application's location manager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        // Five seconds on the Rx clock runs the distance poll. The idle that follows delivers
        // whatever the poll posted to the screen.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void speedTopSpeedAndDistanceFromTwoFixes() {
        fix(39.9, 2.5f);
        assertEquals("current speed：2.5m/s", text(activity.viewBinding.tvSpeedCurrent));
        // 2.5 m/s × 3.6 = 9 km/h.
        assertEquals("9km/h", text(activity.viewBinding.tvContent));
        assertEquals("39.900000", text(activity.viewBinding.tvLatitude));
        assertEquals("116.400000", text(activity.viewBinding.tvLongitude));
        // An altitude of 50.4 is shown as 50.
        assertEquals("50米", text(activity.viewBinding.tvElevation));
        // A single fix has nothing to measure from, so the distance is 0.
        assertEquals("0m", text(activity.viewBinding.tvDistance));

        // 0.0045° of latitude north is about 500 m; the slower speed leaves the top speed.
        fix(39.9045, 1.0f);
        // The current speed follows each fix, while the top speed keeps the highest value seen.
        assertEquals("current speed：1.0m/s", text(activity.viewBinding.tvSpeedCurrent));
        assertEquals("top speed：2.5m/s", text(activity.viewBinding.tvSpeedMax));
        assertEquals("500m", text(activity.viewBinding.tvDistance));
    }

    @Test
    public void distanceShowsTheFarthestPointInWholeKilometresAboveOne() {
        fix(39.9, 1.0f);
        fix(39.9144, 1.0f);
        // About 1601 m.
        assertEquals("2km", text(activity.viewBinding.tvDistance));

        // This point is about 100 m from the start. The shown distance stays at the farthest point
        // reached, so it stays 2km.
        fix(39.9009, 1.0f);
        assertEquals("2km", text(activity.viewBinding.tvDistance));
    }
}
