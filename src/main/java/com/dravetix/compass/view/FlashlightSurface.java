/*
 * Opens the default camera when its surface appears, previews on it rotated 90 degrees, and lets
 * callers switch the flash between torch and off. surfaceCreated opens the camera and records
 * success (1) or failure (2) in surfaceCreatedC. surfaceChanged skips setup after a failure;
 * otherwise it picks a preview size matching the screen size stored on RangeActivity, then starts
 * the preview. surfaceDestroyed stops and releases the camera. The torch switch does nothing until
 * a camera is open.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravetix.compass.activity.RangeActivity;

import java.lang.reflect.Method;
import java.util.List;

public class FlashlightSurface  extends SurfaceView implements SurfaceHolder.Callback {
    private Parameters mParameters;
    private SurfaceHolder mHolder;
    private Camera mCameraDevices;
    /**
     * Holds 0 before the surface exists, 1 once the camera opened, and 2 if opening failed; the
     * field is public.
     */
    public int surfaceCreatedC=0;

    public FlashlightSurface(Context context) {
        super(context);
        mHolder = getHolder();
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mHolder.addCallback(this);
    }

    public FlashlightSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHolder = getHolder();
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS); // 设置surface不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
        mHolder.addCallback(this);
    }

    private void setDisplayOrientation(int degrees) {
        try {
            Method method = mCameraDevices.getClass().getMethod("setDisplayOrientation", int.class);
            if (method != null) {
                method.invoke(mCameraDevices, degrees); // 调用setDisplayOrientation方法
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFlashlightSwitch(boolean on){
        if(mCameraDevices == null)
            return;
        // Fresh parameters are read on each call, so settings already on the camera are kept;
        // TORCH keeps the flash lit continuously, and OFF turns it off.
        mParameters = mCameraDevices.getParameters();
        if(on){
            mParameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
        } else {
            mParameters.setFlashMode(Parameters.FLASH_MODE_OFF);
        }
        mCameraDevices.setParameters(mParameters);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width,int height) {
        try {
            // Opening failed, so mCameraDevices is null and no setup is attempted.
            if(surfaceCreatedC==2)
                return;
            mParameters = mCameraDevices.getParameters();
            // Without zoom support, the preview starts with the camera's current parameters and no
            // preview size is chosen.
            if( mCameraDevices.getParameters().getMaxZoom() == 0 || ! mParameters.isZoomSupported()){
                mCameraDevices.startPreview();
                return;
            }
        }catch (Exception e){
            // If reading the parameters throws, the preview is still started with unchanged
            // settings.
            mCameraDevices.startPreview();
            e.printStackTrace();
            return;
        }

        //设置照片的格式为JPEG格式
        if( mParameters != null ){
            mParameters.setPictureFormat(ImageFormat.JPEG);
        }

        // 获取屏幕的宽高
        int siwidth = RangeActivity.iscreenWidth;
        // Static screen dimensions are read from RangeActivity; if they are still 0, no supported
        // size matches and the first one is used.
        int siheight = RangeActivity.iscreenHeight;

        //获得相机的属性
        Parameters parameters = mParameters;

        //相机支持的所有预览尺寸
        List<Size> pictureSizes;

        if( parameters != null ){
            //获取支持相机的所有预览尺寸(每个机型有自己的宽高尺寸)
            pictureSizes = parameters.getSupportedPreviewSizes();

            //设置大小
            Size picturesize = null;
            for(int i=0; pictureSizes!=null && i<pictureSizes.size(); i++) {
                Size temp = pictureSizes.get(i);

                //将得到的相机预览尺寸与屏幕的宽高相比较 (宽或高相等即可，取最后一个匹配的尺寸)
                if( temp.width == siwidth || temp.height == siheight ) {
                    picturesize = temp;
                }else if( temp.width == siheight && temp.height == siwidth ){
                    // 宽高互换的尺寸不作处理
                }
            }

            //如果不存在，将默认值设置为列表的第一个尺寸
            if(  picturesize == null ){
                // When nothing matched, the camera's first listed preview size is used.
                if (pictureSizes!=null && pictureSizes.size()>0) {
                    picturesize = pictureSizes.get(0);
                }
            }

            //如果picturesize尺寸不为空，直接赋值给相机本机
            if( parameters != null && picturesize!=null){
                //设置相机预览尺寸
                parameters.setPreviewSize(picturesize.width, picturesize.height);

                // The parameters must be applied before startPreview so the preview uses the
                // chosen size.
                mCameraDevices.setParameters(mParameters);
                mCameraDevices.startPreview();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        try {
            // Opens the default camera, rotates its preview 90 degrees, and binds it to this
            // holder; if any step throws, an opened camera is released and the field is cleared.
            mCameraDevices = Camera.open();
            mCameraDevices.setDisplayOrientation(90);
            mCameraDevices.setPreviewDisplay(mHolder);
            surfaceCreatedC=1;
        } catch (Exception e) {
            surfaceCreatedC=2;
            if (mCameraDevices != null) {
                mCameraDevices.release();
            }
            mCameraDevices = null;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        if(mCameraDevices == null)
            return;
        // The preview is stopped before release, and the field is nulled so that
        // setFlashlightSwitch becomes a no-op.
        mCameraDevices.stopPreview();
        mCameraDevices.release();
        mCameraDevices = null;
    }

}
