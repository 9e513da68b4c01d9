/*
 * Reads a download URL from the cached login config and falls back to the app name when it is
 * blank. It then builds a 400×400 QR bitmap on a worker thread and posts message 0 to a
 * main-thread handler, which hides the progress indicator and shows the bitmap. The share button
 * sends the bitmap as an image once it exists, and otherwise sends the URL as text. So a tap
 * before generation finishes, or after it fails, shares text. The bitmap field is written by the
 * worker thread and read on the main thread.
 */
package com.dravetix.compass.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityShareAppBinding;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.util.AppPhoneUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ZxingUtils;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    private String url;
    private Bitmap QRCodeBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCenter(getResources().getString(R.string.Share_Application));
        initData();
    }

    private void initData() {
        url = CacheUtils.getLoginData().getConfig("app_download_url", "");
        // A null, empty or whitespace-only config value is replaced, so the QR code encodes the
        // app name instead.
        if (url == null || url.trim().equals("")) {
            url = PublicUtil.getAppName();
        }

        showProgress();
        new Thread(() -> {
            // If this returns null, the handler still hides the progress indicator and the image
            // view stays empty.
            QRCodeBitmap = ZxingUtils.createQRCodeBitmap(url, 400, 400,
                    "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
            mHandler.sendEmptyMessage(0);
        }).start();
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_share_app;
    }

    @Override
    protected void initView() {
        viewBinding.tvShare.setOnClickListener(v -> {
            if (QRCodeBitmap != null) {
                AppPhoneUtil.shareImg(context, getResources().getString(R.string.Share_Application)
                        + PublicUtil.getAppName(), QRCodeBitmap);
            } else {
                AppPhoneUtil.shareText(context, getResources().getString(R.string.Share_Application)
                        + PublicUtil.getAppName(), url);
            }
        });
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity,
     * which is the main thread; that is why it can touch viewBinding.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                hideProgress();
                if (QRCodeBitmap != null) {
                    viewBinding.ivQrCode.setImageBitmap(QRCodeBitmap);
                }
            }
        }
    };
}
