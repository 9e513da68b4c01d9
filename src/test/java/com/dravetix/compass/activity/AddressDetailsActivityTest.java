/*
 * Shows a found place from a PoiItem extra and checks its labels, marker and camera, then drives
 * the navigation dialog for each map app. navigateWith opens the dialog, taps one option and
 * returns the intent the activity started, which is null when the target app is missing. install
 * registers a package with the shadow package manager so the activity's installed-app check
 * passes.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dravetix.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The details of a found place and the navigation dialog that hands it to a map app.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressDetailsActivityTest {

    private AddressDetailsActivity details;

    private Intent navigateWith(int app) {
        details.viewBinding.ivRoute.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Whatever happens next, the tapped option must dismiss the dialog.
        dialog.findViewById(app).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(details).getNextStartedActivity();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(details.getPackageManager()).installPackage(info);
    }

    @Test
    public void showsThePlaceAndNavigatesWithAnInstalledMapApp() {
        // The point is latitude 30.24, longitude 120.14; the same numbers reappear in the marker,
        // the camera target and each navigation URI.
        PoiItem poi = new PoiItem("P1", new LatLonPoint(30.24, 120.14), "西湖", "龙井路1号");
        poi.setCityName("杭州市");
        poi.setAdName("西湖区");
        Intent intent = new Intent().putExtra("poi", poi);
        details = Robolectric.buildActivity(AddressDetailsActivity.class, intent).setup().get();

        assertEquals("西湖", details.viewBinding.tvCity.getText().toString());
        // The address label joins city, district and street with no separators.
        assertEquals("杭州市西湖区龙井路1号", details.viewBinding.tvAddress.getText().toString());
        AMap map = details.viewBinding.mMapView.getMap();
        assertEquals(30.24, map.getMapScreenMarkers().get(0).getPosition().latitude, 0);
        assertEquals(120.14, map.getCameraPosition().target.longitude, 0);

        // With nothing installed yet no intent is started, and a toast says the map app is
        // missing.
        assertNull(navigateWith(R.id.tvAmap));
        assertEquals(details.getString(R.string.gaode_map_not_installed), ShadowToast.getTextOfLatestToast());

        // Installed once for all three taps below; each option targets its own app by package name
        // and passes the coordinates with an empty destination name.
        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        install("com.tencent.map");
        Intent amap = navigateWith(R.id.tvAmap);
        assertEquals(Intent.ACTION_VIEW, amap.getAction());
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertEquals("amapuri://route/plan/?sourceApplication=com.dravetix.compass&dlat=30.24&dlon=120.14&dname=&dev=0&t=0",
                amap.getDataString());
        Intent baidu = navigateWith(R.id.tvBaidu);
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // The coordinate type is declared as gcj02, so the values are passed through unconverted:
        // 30.24 and 120.14 exactly as given.
        assertEquals("baidumap://map/direction?destination=latlng:30.24,120.14|name:&coord_type=gcj02&mode=driving&src=com.dravetix.compass",
                baidu.getDataString());
        Intent tencent = navigateWith(R.id.tvTencent);
        assertEquals("com.tencent.map", tencent.getPackage());
        assertEquals("qqmap://map/routeplan?type=drive&to=&tocoord=30.24,120.14&referer=com.dravetix.compass",
                tencent.getDataString());
    }
}
