/*
 * Checks the share screen's QR code and share action. scanQrCode builds ShareAppActivity, waits
 * until its image view has a drawable, decodes that bitmap with ZXing and then runs the screen
 * through the rest of its lifecycle. The test writes the cached configs before each scan, so each
 * new screen sees the value set for it. A real download address is encoded as is, and a blank one
 * falls back to the app name.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dravetix.compass.R;
import com.dravetix.compass.TestBackend;
import com.dravetix.compass.net.CacheUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    /**
     * Set by every scanQrCode call; the test keeps using this instance's bindings and shadow after
     * the call returns.
     */
    private ShareAppActivity share;

    /** Opens the screen and reads back the text of the QR code it draws. */
    private String scanQrCode() throws Exception {
        ActivityController<ShareAppActivity> controller = Robolectric.buildActivity(ShareAppActivity.class).setup();
        share = controller.get();
        // The decode below needs the drawable, so the scan waits until the image view has one.
        TestBackend.waitFor(() -> share.viewBinding.ivQrCode.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) share.viewBinding.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride equals the width, so the ARGB ints are packed row after row, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only an unrotated code, which matches a
        // generated bitmap; if no code is found, decode throws and the test fails.
        String text = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        // Ends this screen's lifecycle so the next scan starts from a fresh one.
        controller.pause().stop().destroy();
        return text;
    }

    @Test
    public void qrCodeOfTheConfiguredUrlOrElseTheAppName() throws Exception {
        CacheUtils.setConfigs(Collections.singletonMap("app_download_url", "https://compass.example/get"));
        assertEquals("https://compass.example/get", scanQrCode());
        share.viewBinding.tvShare.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The started intent is a chooser; the share intent it wraps sits in EXTRA_INTENT, and its
        // type shows the QR code goes out as a PNG image.
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // An address of only spaces must count as missing, so the code falls back to the app name.
        CacheUtils.setConfigs(Collections.singletonMap("app_download_url", "  "));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), scanQrCode());
    }
}
