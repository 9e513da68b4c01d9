/*
 * Registers cameras with the Robolectric CameraManager shadow and checks which one the torch
 * button switches and how the button label follows. setUp fetches the manager and its shadow
 * before each test, and addCamera builds characteristics and adds them before the activity is set
 * up. The first test toggles a single back camera with a flash on and off. The second records
 * torch callbacks to see which of four cameras is picked.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.dravetix.compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The torch button against the system camera service.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    private CameraManager manager;
    private ShadowCameraManager cameras;

    @Before
    public void setUp() {
        manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        cameras = shadowOf(manager);
    }

    private void addCamera(String id, boolean flash, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only flash availability and lens facing are set; these are the two properties the
        // selection test varies.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        cameras.addCamera(id, characteristics);
    }

    @Test
    public void buttonTurnsTheTorchOnAndOff() {
        addCamera("0", true, CameraCharacteristics.LENS_FACING_BACK);
        FlashlightActivity activity = Robolectric.setupActivity(FlashlightActivity.class);

        // The label names the next action: once the torch is on it shows the off string, and after
        // the second click the on string again.
        activity.viewBinding.tvOppoAndClose.performClick();
        assertTrue(cameras.getTorchMode("0"));
        assertEquals(activity.getString(R.string.Flashlight_Off), activity.viewBinding.tvOppoAndClose.getText().toString());

        activity.viewBinding.tvOppoAndClose.performClick();
        assertFalse(cameras.getTorchMode("0"));
        assertEquals(activity.getString(R.string.Flashlight_On), activity.viewBinding.tvOppoAndClose.getText().toString());
    }

    @Test
    public void torchIsTheFirstBackCameraWithAFlash() {
        // Camera 0 faces front and 1 has no flash, so 2 is the first that qualifies; 3 qualifies
        // too, so a single callback for 2 shows the search stops at the first match.
        addCamera("0", true, CameraCharacteristics.LENS_FACING_FRONT);
        addCamera("1", false, CameraCharacteristics.LENS_FACING_BACK);
        addCamera("2", true, CameraCharacteristics.LENS_FACING_BACK);
        addCamera("3", true, CameraCharacteristics.LENS_FACING_BACK);
        FlashlightActivity activity = Robolectric.setupActivity(FlashlightActivity.class);
        List<String> switched = new ArrayList<>();
        // Registered after setup so that only the torch changes caused by the click are collected.
        manager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                switched.add(cameraId + "=" + enabled);
            }
        }, null);

        activity.viewBinding.tvOppoAndClose.performClick();

        assertEquals(Collections.singletonList("2=true"), switched);
    }
}
