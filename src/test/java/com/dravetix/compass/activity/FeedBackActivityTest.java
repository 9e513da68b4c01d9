/*
 * Fills the feedback form and taps submit to check the toast of each input rule, then a valid
 * submit whose delayed completion clears the form. The submit helper replaces both fields before
 * the click, so no case inherits text from the one before it.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravetix.compass.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private FeedBackActivity feedback;

    private void submit(String phone, String content) {
        feedback.viewBinding.etPhone.setText(phone);
        feedback.viewBinding.etContent.setText(content);
        feedback.viewBinding.llSubmit.performClick();
    }

    @Test
    public void inputRulesThenSimulatedSubmitClearsTheForm() {
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        feedback = controller.get();

        // Blank phone, blank content and a ten-digit phone are refused in turn, each with its own
        // toast.
        submit(" ", "too slow");
        assertEquals(feedback.getString(R.string.feedback_edit_phone_tip), ShadowToast.getTextOfLatestToast());
        submit("13800138000", " ");
        assertEquals(feedback.getString(R.string.feedback_edit_content_tip), ShadowToast.getTextOfLatestToast());
        submit("1380013800", "too slow");
        assertEquals(feedback.getString(R.string.feedback_edit_right_phone_tip), ShadowToast.getTextOfLatestToast());

        submit("13800138000", "too slow");
        // After 1100 ms the form is still filled; 100 ms more clears both fields and shows the
        // upload toast, so the delay is over 1.1 s and at most 1.2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("13800138000", feedback.viewBinding.etPhone.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("", feedback.viewBinding.etPhone.getText().toString());
        assertEquals("", feedback.viewBinding.etContent.getText().toString());
        assertEquals(feedback.getString(R.string.feedback_upload_tip), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
