package com.dravetix.compass.view.camera;

import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * The back camera through android.hardware.Camera: opens it, shows its preview on a surface,
 * freezes the frame and releases it. One instance for the app, made by {@link #init}.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * Set once by init and never replaced. get returns null before init.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        // Always the Application passed to init, so holding it does not keep an activity alive.
        this.context = context;
    }

    public static void init(Application application) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(application);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the back camera unless it is open already and starts its preview on the holder,
     * turned to match the screen.
     *
     * @throws IOException the device has no back camera, or the holder cannot take the preview
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = 0;
            // Takes the first back-facing camera. info is left describing it and is read again
            // below.
            while (id < Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break;
                id++;
            }
            // The loop ran to the end without a match.
            if (id == Camera.getNumberOfCameras()) {
                throw new IOException("no back camera");
            }
            camera = Camera.open(id);
            // Sensor orientation minus screen rotation, kept in 0..359: sensor 90 with the screen
            // at 270 gives (90 - 270 + 360) % 360 = 180. It is set only on opening, so a later
            // rotation needs a close and reopen.
            camera.setDisplayOrientation((info.orientation - screenDegrees() + 360) % 360);
        }
        // Runs on every call, so an open camera can be moved to another holder and restarted.
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        previewing = true;
    }

    private int screenDegrees() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // After release, the next openDriver opens the camera again.
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * Takes a picture of the preview, which leaves the frame frozen on the surface until the
     * camera is opened again. The JPEG goes to the callback, which may be null.
     */
    public void takePicture(Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            // Cleared before capturing, so another call during capture does nothing and
            // stopPreview skips the camera.
            previewing = false;
            // The camera stops its preview for the picture; stopping it once more when the
            // picture is in keeps it stopped on every device.
            camera.takePicture(null, null, (data, c) -> {
                c.stopPreview();
                if (jpeg != null) jpeg.onPictureTaken(data, c);
            });
        }
    }
}
