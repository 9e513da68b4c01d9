/*
 * Robolectric tests for ProtractorActivity: its camera switch, and the angle its scale view draws.
 * setUp registers one back camera with ShadowCamera. start grants or denies the camera permission,
 * builds the activity, and calls surfaceCreated on each callback of the fake surface holder.
 * camera() reads the CameraManager singleton's current camera by reflection, and tearDown clears
 * that singleton. The scale test dispatches touches and collects the strings the view draws onto a
 * bitmap-backed canvas.
 */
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The camera switch behind the protractor: permission, preview on the surface, freezing a frame;
 * the angle of the scale's arm.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    private ActivityController<ProtractorActivity> controller;
    private ProtractorActivity activity;
    /**
     * Saved so the camera's preview display can be compared with this exact holder.
     */
    private SurfaceHolder holder;

    @Before
    public void setUp() {
        // Registered as id 0 with a back facing, so the activity has a back camera to open.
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
        // The test calls the registered callbacks by hand because the fake holder has no real
        // surface. The activity must already have added its callback by the time setup returns.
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
        // No camera is opened until the switch is turned on.
        assertNull(camera());

        // setChecked runs the switch listener at once. With the permission held, the camera
        // previews into the saved holder, ivTake is shown and fm is hidden.
        cameraSwitch().setChecked(true);

        ShadowCamera camera = shadowOf(camera());
        assertTrue(camera.isPreviewing());
        assertSame(holder, camera.getPreviewDisplay());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivTake).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fm).getVisibility());

        // Turning the switch off releases the camera, clears the manager's field and shows fm
        // again.
        cameraSwitch().setChecked(false);
        assertTrue(camera.isReleased());
        assertNull(camera());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fm).getVisibility());
    }

    @Test
    public void refusedPermissionTurnsTheSwitchBackOff() {
        start(false);

        // With the permission denied, turning the switch on makes a request. The test answers that
        // request itself with a denial, and idles after each step to run posted work.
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

        // The first tap selects the button and stops the preview while keeping the camera. The
        // second tap releases that camera and opens a new one that previews.
        take.performClick();
        assertTrue(take.isSelected());
        assertFalse(shadowOf(first).isPreviewing());
        assertFalse(shadowOf(first).isReleased());

        take.performClick();
        assertTrue(shadowOf(first).isReleased());
        assertNotSame(first, camera());
        assertTrue(shadowOf(camera()).isPreviewing());

        Camera second = camera();
        // Pausing and stopping the activity turns the switch off and releases the second camera.
        controller.pause().stop();
        assertFalse(cameraSwitch().isChecked());
        assertTrue(shadowOf(second).isReleased());
    }

    /** The texts the view draws. */
    private static List<String> drawnTexts(View view) {
        // Draws the view into a bitmap of its own size through a Canvas whose drawText only
        // records the string. Only the drawText overload taking a String and two floats is
        // recorded; other draw calls run normally.
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static void touch(View view, int action, float x, float y) {
        // The down time, event time and meta state are all 0; only the action and position are
        // used.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchPointsTheArmAndShowsItsAngleFromTheZeroSide() {
        start(false);
        View scale = activity.findViewById(R.id.cycleRulerView);
        float centerX = scale.getWidth() / 2f;
        // The assumed center of the arc is the middle of the width, 8 dp above the bottom. For
        // example, at density 2 and a height of 300 it is at y 284.
        float centerY = scale.getHeight() - 8 * scale.getResources().getDisplayMetrics().density;
        assertFalse(drawnTexts(scale).toString().contains("°"));

        // A point 50 to the right and 50√3 up lies at atan2(50√3, 50) = 60° from the right-hand
        // side, so "60°" is drawn. Before this touch no degree text is drawn at all.
        touch(scale, MotionEvent.ACTION_DOWN, centerX + 50, centerY - 50 * (float) Math.sqrt(3));
        assertTrue(drawnTexts(scale).contains("60°"));

        // Below the base line on the left the arm lies on the 180° side.
        touch(scale, MotionEvent.ACTION_MOVE, centerX - 50, centerY + 20);
        assertTrue(drawnTexts(scale).contains("180°"));
    }
}
