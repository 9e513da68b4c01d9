/*
 * Drives PermissionUtil.requestPermission for the camera permission in a bare FragmentActivity and
 * records the listener's answers, in order, in answers. When the permission is already granted,
 * the listener consents at once and no dialog appears. When it is denied, the explanation dialog
 * must be confirmed before the system request is made, and a denied result reaches onReject. JUnit
 * creates a fresh instance for each test method, so each test starts with empty answers.
 */
package com.dravetix.compass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravetix.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The permission flow: the explanation dialog, the system request and the listener's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    private final StringBuilder answers = new StringBuilder();

    private final PermissionUtil.OnGrantedListener listener = new PermissionUtil.OnGrantedListener() {
        @Override
        public void onConsent() {
            answers.append("consent;");
        }

        @Override
        public void onReject() {
            answers.append("reject;");
        }
    };

    @Test
    public void alreadyGrantedGivesConsentAtOnce() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // No looper is idled here, so consent must arrive within this call.
        PermissionUtil.requestPermission(activity, PermissionUtil.cameraPermissionDescribe(), PermissionUtil.cameraPermission, listener);

        assertEquals("consent;", answers.toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusalGivesOnReject() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // denyPermissions makes the permission read as denied, so the flow goes through the
        // dialog.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);

        PermissionUtil.requestPermission(activity, PermissionUtil.cameraPermissionDescribe(), PermissionUtil.cameraPermission, listener);
        // The explanation dialog comes first; its first button starts the system request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOne).performClick();
        // Idles the looper so anything posted by the click runs before the request is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denied result is delivered by hand, with the recorded request code and permissions,
        // as the system would after a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // Only reject is recorded, with no consent before it.
        assertEquals("reject;", answers.toString());
    }
}
