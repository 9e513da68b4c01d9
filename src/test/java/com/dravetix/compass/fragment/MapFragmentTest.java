/*
 * Hosts a MapFragment in a bare FragmentActivity under Robolectric and checks its buttons and its
 * camera. setUp builds the host first. It then grants both location permissions and enables the
 * GPS provider, so both hold by the time the fragment is added. Finally it keeps the fragment's
 * data binding and its map for the tests. Location fixes go in through the shadow LocationManager,
 * and the main looper is drained after each one so callbacks land before any assertion. Each test
 * then reads the camera position or the next started Intent.
 */
package com.dravetix.compass.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.dravetix.compass.activity.AreaActivity;
import com.dravetix.compass.activity.LineActivity;
import com.dravetix.compass.activity.MagneticActivity;
import com.dravetix.compass.activity.SearchAddressActivity;
import com.dravetix.compass.databinding.FragmentMapBinding;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.vr.VistaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The map page in a plain host, with GPS on and location granted.
 */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private FragmentMapBinding page;
    private AMap map;

    @Before
    public void setUp() {
        // setup() drives the host through create, start and resume, so the fragment committed
        // below moves straight up to the resumed state.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(host.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapFragment fragment = new MapFragment();
        // commitNow runs the transaction synchronously, so requireView() on the next line already
        // has a view to bind.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // getBinding finds a binding only when the fragment inflated its view through data
        // binding; otherwise page would be null.
        page = DataBindingUtil.getBinding(fragment.requireView());
        map = page.mMapView.getMap();
    }

    @After
    public void tearDown() {
        // Takes the fragment off the event bus.
        controller.destroy();
    }

    /**
     * Feeds one GPS fix at the given coordinates, stamped with the current time. It then idles the
     * main looper so any listener callback posted for the fix runs before the caller asserts.
     */
    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(host.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera target must match to within 1e-9 degrees, and the zoom must match exactly (delta
     * 0).
     */
    private void assertCamera(double latitude, double longitude, float zoom) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(latitude, camera.target.latitude, 1e-9);
        assertEquals(longitude, camera.target.longitude, 1e-9);
        assertEquals(zoom, camera.zoom, 0);
    }

    /**
     * Clicks a button and returns the class name of the activity it started, with the int "type"
     * extra appended when there is one. For example, VistaActivity with type 2 gives its class
     * name followed by "2". getNextStartedActivity also takes the intent off the queue, so each
     * call sees only its own click.
     */
    private String opened(View button) {
        button.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getComponent().getClassName() + (intent.hasExtra("type") ? intent.getIntExtra("type", -1) : "");
    }

    @Test
    public void buttonsOpenTheirScreensAndDriveTheMap() {
        assertEquals(SearchAddressActivity.class.getName(), opened(page.searchLayout));
        assertEquals(SearchAddressActivity.class.getName(), opened(page.searchButton));
        assertEquals(AreaActivity.class.getName(), opened(page.area));
        assertEquals(LineActivity.class.getName(), opened(page.line));
        assertEquals(MagneticActivity.class.getName(), opened(page.ele));
        // One button opens VistaActivity with type 0 and the other with type 2; string
        // concatenation turns each type into a trailing digit.
        assertEquals(VistaActivity.class.getName() + 0, opened(page.vista));
        assertEquals(VistaActivity.class.getName() + 2, opened(page.vr));

        // The map-type button toggles: the first click gives satellite and the second returns to
        // normal.
        page.ivMapType.performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        page.ivMapType.performClick();
        assertEquals(AMap.MAP_TYPE_NORMAL, map.getMapType());
        // Two zoom-in clicks and one zoom-out click must leave the zoom exactly one level above
        // where it started, so each click is a step of one.
        float zoom = map.getCameraPosition().zoom;
        page.ivMapNear.performClick();
        page.ivMapNear.performClick();
        page.ivMapFar.performClick();
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void firstFixCentresTheMapOnceAndRelocateReturnsToTheLatest() {
        // The first fix centres the camera on it at zoom 15.
        fix(30.25, 120.16);
        assertCamera(30.25, 120.16, 15);
        // The map stops following but keeps its 5-second fixes.
        assertEquals(5000, map.getMyLocationStyle().getInterval());
        // The first fix also stores true under IS_GET_LOCATION_PERMISSION in SpUtils.
        assertEquals(true, SpUtils.get("IS_GET_LOCATION_PERMISSION", false));

        // Moves the camera by hand to another place and zoom. The next fix must leave the camera
        // at (31, 121, 12).
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31, 121), 12));
        fix(30.3, 120.2);
        assertCamera(31, 121, 12);

        // Relocate goes to the latest fix (30.3, 120.2) rather than the first, at zoom 15, and
        // starts no activity.
        page.ivRestartLocation.performClick();
        assertCamera(30.3, 120.2, 15);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
