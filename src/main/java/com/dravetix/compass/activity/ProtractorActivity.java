/*
 * Runs a full-screen protractor screen that shows either the fm layer or a live camera preview
 * behind it. A switch drives the mode. Turning it on first requests camera permission; openCamare
 * then shows the SurfaceView and opens the camera, either directly or from surfaceCreated once
 * startPreview has registered the surface callback. Turning it off hides the preview, stops and
 * closes the camera, and shows fm again. isOpenCamare and mSurfaceHolder are the state shared
 * between the switch path and the surface callbacks. onStop turns the switch off, so the camera is
 * released whenever the screen leaves view.
 */
package com.dravetix.compass.activity;

import android.Manifest;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityProtractorBinding;
import com.dravetix.compass.view.CycleRulerView;
import com.dravetix.compass.view.camera.CameraManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> implements SurfaceHolder.Callback,
        CompoundButton.OnCheckedChangeListener {
    private Switch aSwitch;
    private ImageView ivTake;
    private FrameLayout fm;
    private CycleRulerView cycleRulerView;
    private SurfaceView surfaceView;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Mirrors the switch. surfaceCreated opens the camera only when this is true, so a surface
     * created by onResume alone does not start it.
     */
    private boolean isOpenCamare = false;
    private int screenHeight;
    /**
     * Holds the permission-request subscriptions so onDestroy can dispose of them.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * A failed open says so and turns the switch back off once the current switch-on is done, which
     * hides the preview again.
     */
    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException | RuntimeException ioe) {
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            aSwitch.post(() -> aSwitch.setChecked(false));
        }
    }

    /**
     * Only registers this activity as the surface callback and does not open the camera. Opening
     * happens in surfaceCreated if isOpenCamare is set.
     */
    private void startPreview() {
        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Stops the preview before closing the camera driver.
     */
    private void stopPreview() {
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so these calls run before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // CameraManager must be initialised before the switch or surface callbacks call
        // CameraManager.get().
        CameraManager.init(getApplication());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        compositeDisposable = new CompositeDisposable();

        screenHeight = dm.heightPixels;
        aSwitch = findViewById(R.id.btSwitch);
        ivTake = findViewById(R.id.ivTake);
        fm = findViewById(R.id.fm);
        cycleRulerView = findViewById(R.id.cycleRulerView);
        aSwitch.setOnCheckedChangeListener(this);
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeping the holder lets later switch-ons open the camera directly instead of waiting for
        // a new surface.
        mSurfaceHolder = holder;
        if (isOpenCamare)
            initCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_protractor;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // On grant, the camera is opened. On denial, the switch is unchecked, which re-enters
            // this method with false and runs openCamare(false), closing the camera.
            Disposable subscribe = new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            openCamare(isChecked);
                        } else {
                            aSwitch.setChecked(false);
                            Toast.makeText(this, "请授予相机权限，否则无法使用摄像头！", Toast.LENGTH_SHORT).show();
                        }
                    });

            // Tracked so the request is disposed in onDestroy.
            compositeDisposable.add(subscribe);
        } else {
            openCamare(isChecked);
        }
    }

    private void openCamare(boolean isChecked) {
        // The ivTake control is visible only while the camera is on.
        ivTake.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        isOpenCamare = isChecked;
        if (isChecked) {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.VISIBLE);
            }
            // With a stored holder, the camera opens immediately; otherwise startPreview registers
            // the callback, and surfaceCreated opens the camera later.
            if (mSurfaceHolder != null) {
                initCamera(mSurfaceHolder);
            } else {
                startPreview();
            }
            // fm is hidden while the camera preview is shown and shown again when it is off.
            fm.setVisibility(View.GONE);
        } else {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.INVISIBLE);
            }
            stopPreview();
            fm.setVisibility(View.VISIBLE);
        }
    }

    public void resetCamera(View view) {
        // Each call flips the view's selected state. Selected calls takePicture(null); unselected
        // closes the camera and reopens it on the stored holder, or registers the surface callback
        // if there is none.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            CameraManager.get().takePicture(null);
        } else {
            stopPreview();
            if (mSurfaceHolder != null) {
                initCamera(mSurfaceHolder);
            } else {
                startPreview();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unchecking runs the off path, which closes the camera and clears isOpenCamare. After
        // returning, the user must switch the camera on again.
        aSwitch.setChecked(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the surface callback again on every resume. The camera opens from it only if
        // isOpenCamare is true, and onStop has cleared that flag.
        startPreview();
        adControl.ShowCp(this);
    }

    @Override
    protected void onDestroy() {
        CameraManager.get().stopPreview();
        adControl.destroyView();
        if (compositeDisposable != null) {
            // Disposes of any pending permission request, then sets the field to null so it is not
            // used again.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        super.onDestroy();
    }
}
