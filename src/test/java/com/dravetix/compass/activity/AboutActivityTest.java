/*
 * Opens the about screen under the Chinese language setting and checks the app name, version and
 * support-contact labels it fills in, then destroys the activity.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.bean.LanguageType;
import com.dravetix.compass.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameVersionAndQq() {
        // Saved before the activity is built so the screen reads the Chinese setting when it
        // starts; the contact label's expected text below relies on it.
        SpUtils.put("LANGUAGE", LanguageType.CHINESE.getLanguage());
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity about = controller.get();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), about.viewBinding.tvAppName.getText().toString());
        assertEquals("V1.0", about.viewBinding.tvUpdateVersion.getText().toString());
        assertEquals("客服QQ：10001", about.viewBinding.tvQQ.getText().toString());
        assertEquals(View.VISIBLE, about.viewBinding.tvQQ.getVisibility());
        controller.destroy();
    }
}
