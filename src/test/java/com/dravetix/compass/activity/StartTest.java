/*
 * Follows the start path through real intents. launch resolves the package's launcher intent,
 * which must be the guide screen. next builds whatever activity the previous screen started, so
 * each test moves from guide to welcome to main exactly as the intents direct. setUp starts the
 * test backend and grants location permissions before every test. The tests cover four cases: a
 * first start, a later start that logs in with saved credentials, returning from a clicked ad, and
 * rejecting the protocol.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dravetix.compass.R;
import com.dravetix.compass.TestBackend;
import com.dravetix.compass.dialog.FirstProtocolDialog;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start path as Android runs it: guide, welcome with its protocol dialog, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that requests from the welcome and register screens have a
        // backend to reach.
        TestBackend.ensureStarted();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Starts the activity the last one asked for, as Android would. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Each call takes the next queued intent off the shadow, so asking twice returns different
        // intents; null means nothing was started, and the assert fails on it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Passing the started intent along gives the new screen the same extras the old one sent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Makes sure the manifest's launcher is still the guide screen; otherwise every test here
        // would start from the wrong place.
        assertEquals(GuidePageActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(GuidePageActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartShowsTheGuideThenTheProtocolThenTheCompassTab() throws Exception {
        GuidePageActivity guide = (GuidePageActivity) launch();
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, where the confirm button leads on.
        pager.setCurrentItem(2);
        // Runs the work the page change posted, so the click acts on the last page.
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.tvConfirm).performClick();
        assertTrue(guide.isFinishing());

        WelcomeActivity welcome = (WelcomeActivity) next(guide);
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        protocol.findViewById(R.id.tvPrimary).performClick();
        // The welcome screen finishes some time after the protocol is accepted, so the test waits
        // instead of checking at once.
        TestBackend.waitFor(welcome::isFinishing);

        MainActivity main = (MainActivity) next(welcome);
        // Main opens on tab index 2, the compass tab.
        assertEquals(2, main.viewBinding.mViewPager.getCurrentItem());
        // Read with a default of true, so false proves the first-start flag was written.
        assertEquals(false, SpUtils.get("IS_FIRST_USER", true));
    }

    @Test
    public void laterStartLogsInTheSavedAccountWithoutGuideOrDialog() throws Exception {
        // With the first-start flag already cleared, the guide should pass straight through and no
        // protocol dialog should appear.
        SpUtils.put("IS_FIRST_USER", false);
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        register.viewBinding.etUserName.setText("returner");
        register.viewBinding.etPassword.setText("secret12");
        register.viewBinding.etPasswordConfirm.setText("secret12");
        register.viewBinding.cbProtocol.setChecked(true);
        register.viewBinding.btnRegister.performClick();
        TestBackend.waitFor(register::isFinishing);
        // These saved credentials are what the welcome screen logs in with.
        CacheUtils.setUserNamePassword("returner", "secret12", false);

        GuidePageActivity guide = (GuidePageActivity) launch();
        // The guide finishes during its own setup and shows no pages.
        assertTrue(guide.isFinishing());
        WelcomeActivity welcome = (WelcomeActivity) next(guide);
        // The check also passes when no dialog was shown at all.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FirstProtocolDialog);
        TestBackend.waitFor(welcome::isFinishing);

        // A token in the login data proves the saved account was actually logged in.
        assertNotNull(CacheUtils.getLoginData().getToken());
        assertTrue(next(welcome) instanceof MainActivity);
    }

    @Test
    public void returningFromAClickedAdOpensTheMainScreenOnce() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        welcome.listener.onAdClick();
        // Pausing and resuming after the ad click stands for leaving to the ad and coming back.
        controller.pause().resume();
        TestBackend.waitFor(welcome::isFinishing);

        assertTrue(next(welcome) instanceof MainActivity);
        // Two seconds of real time with the looper idled lets any delayed start fire. The null
        // check below then proves the main screen was started only once.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void rejectingTheProtocolClosesTheApp() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // tvSecondary is the protocol dialog's reject button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSecondary).performClick();

        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // The flag keeps its default because rejecting never writes it.
        assertEquals(true, SpUtils.get("IS_FIRST_USER", true));
    }
}
