package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Switch;

import com.dravetix.compass.R;
import com.dravetix.compass.view.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera switch behind the protractor: permission, preview on the surface, freezing a frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    private ActivityController<ProtractorActivity> controller;
    private ProtractorActivity activity;
    private SurfaceHolder holder;

    @Before
    public void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        // The manager is a static singleton: the next test starts without it.
        ReflectionHelpers.setStaticField(CameraManager.class, "cameraManager", null);
    }

    private void start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
        controller = Robolectric.buildActivity(ProtractorActivity.class).setup();
        activity = controller.get();
        // The surface comes up while the switch is still off.
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView);
        holder = surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    private Camera camera() {
        return ReflectionHelpers.getField(CameraManager.get(), "camera");
    }

    private Switch cameraSwitch() {
        return activity.findViewById(R.id.btSwitch);
    }

    @Test
    public void grantedSwitchShowsTheBackCameraOnTheSurface() {
        start(true);
        assertNull(camera());

        cameraSwitch().setChecked(true);

        ShadowCamera camera = shadowOf(camera());
        assertTrue(camera.isPreviewing());
        assertSame(holder, camera.getPreviewDisplay());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivTake).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fm).getVisibility());

        cameraSwitch().setChecked(false);
        assertTrue(camera.isReleased());
        assertNull(camera());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fm).getVisibility());
    }

    @Test
    public void refusedPermissionTurnsTheSwitchBackOff() {
        start(false);

        cameraSwitch().setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cameraSwitch().isChecked());
        assertNull(camera());
        assertEquals("请授予相机权限，否则无法使用摄像头！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fm).getVisibility());
    }

    @Test
    public void takeButtonFreezesThenResumesAndLeavingReleasesTheCamera() {
        start(true);
        cameraSwitch().setChecked(true);
        Camera first = camera();
        View take = activity.findViewById(R.id.ivTake);

        take.performClick();
        assertTrue(take.isSelected());
        assertFalse(shadowOf(first).isPreviewing());
        assertFalse(shadowOf(first).isReleased());

        take.performClick();
        assertTrue(shadowOf(first).isReleased());
        assertNotSame(first, camera());
        assertTrue(shadowOf(camera()).isPreviewing());

        Camera second = camera();
        controller.pause().stop();
        assertFalse(cameraSwitch().isChecked());
        assertTrue(shadowOf(second).isReleased());
    }
}
