/*
 * Robolectric tests for the main screen of MainActivity. setUp grants both location permissions
 * and stores the first-in flag as false before building the activity, so every test starts on a
 * created and resumed screen. swipeLeft sends a hand-made drag to the pager, and nextStarted takes
 * the next launched intent from the shadow. Together they check five things: that tabs and swipes
 * move the pager, that the old time counter stops after a recreate, that back asks before leaving,
 * which screen each tool and setting entry starts, and that switching language restarts the screen
 * with English texts.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravetix.compass.R;
import com.dravetix.compass.databinding.FragmentSettingBinding;
import com.dravetix.compass.databinding.FragmentToolBinding;
import com.dravetix.compass.dialog.LanguageDialog;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.vr.VistaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The main frame: tabs, swiping, leaving, and the tools and settings entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built fresh in setUp for each test. The language test replaces it with an activity built
     * after it changes the stored language.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The permissions are granted on the application shadow before setupActivity, so they are
        // already held when the activity runs onCreate and onResume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SpUtils.put("IS_FIRST_IN_MAIN", false);
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Fakes a right-to-left drag across the pager. With a width of 1000 it goes down at x 990,
     * then makes ten moves 20 ms apart, each 80 px further left (910, 830, … 190), and lifts at x
     * 100 after 220 ms. The speed and distance should be enough for the pager to page forward.
     */
    private void swipeLeft() {
        View pager = main.viewBinding.mViewPager;
        int width = pager.getWidth();
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, width - 10 - i * width * 0.08f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        // Runs the scroll and page-change work the pager posted, so getCurrentItem reads the
        // settled page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees a later launch. It returns null when nothing more was started.
     */
    private String nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tabTapsMoveThePagerAndSwipingStopsOnTheMapTab() {
        // The pager opens on page 2, and a left swipe moves it on to page 3.
        assertEquals(2, main.viewBinding.mViewPager.getCurrentItem());
        swipeLeft();
        assertEquals(3, main.viewBinding.mViewPager.getCurrentItem());

        main.viewBinding.menu1.performClick();
        assertEquals(0, main.viewBinding.mViewPager.getCurrentItem());
        // On page 0 the same swipe leaves the pager where it is, while from page 2 it advanced.
        swipeLeft();
        assertEquals(0, main.viewBinding.mViewPager.getCurrentItem());
        main.viewBinding.menu5.performClick();
        assertEquals(4, main.viewBinding.mViewPager.getCurrentItem());
    }

    @Test
    public void recreatedScreenStopsTheOldTimeCounter() {
        // A separate controller is kept so the activity can be recreated, and `first` still points
        // at the instance that the recreate replaces.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        controller.recreate();

        // currentSecond on the old instance is read by reflection. Five seconds of main-looper
        // time must leave it unchanged, which shows the replaced instance no longer counts.
        long counted = ReflectionHelpers.getField(first, "currentSecond");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(counted, (long) ReflectionHelpers.getField(first, "currentSecond"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Each back press shows a new dialog, so the latest one is fetched again each time. tvTwo
        // keeps the activity open and tvOne finishes it.
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvTwo).performClick();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOne).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachToolAndSettingEntryOpensItsScreen() {
        // findBinding returns the binding of the given view or its nearest bound ancestor, which
        // reaches the tools fragment's binding through one of its rows.
        FragmentToolBinding tools = DataBindingUtil.findBinding(main.findViewById(R.id.llRuler));
        // The entry and screen arrays are paired by index and must stay the same length: tapping
        // entry i must launch screen i.
        View[] toolEntries = {tools.llRuler, tools.llProtractor, tools.llSurLevel, tools.llRange, tools.llDecibel,
                tools.llFlashlight, tools.llSpeed};
        Class<?>[] toolScreens = {RulerActivity.class, ProtractorActivity.class, SurLevelActivity.class, RangeActivity.class,
                DecibelActivity.class, FlashlightActivity.class, SpeedActivity.class};
        for (int i = 0; i < toolEntries.length; i++) {
            toolEntries[i].performClick();
            assertEquals(toolScreens[i].getName(), nextStarted());
        }

        FragmentSettingBinding settings = DataBindingUtil.findBinding(main.findViewById(R.id.llLogin));
        View[] settingEntries = {settings.llLogin, settings.llVip, settings.llFeedback, settings.llShare, settings.llAbout,
                settings.llExplain};
        // Both the login entry and the VIP entry are expected to open LoginActivity.
        Class<?>[] settingScreens = {LoginActivity.class, LoginActivity.class, FeedBackActivity.class, ShareAppActivity.class,
                AboutActivity.class, ExplainActivity.class};
        for (int i = 0; i < settingEntries.length; i++) {
            settingEntries[i].performClick();
            assertEquals(settingScreens[i].getName(), nextStarted());
        }
        settings.llAgreement.performClick();
        // Agreement and privacy are told apart only by EXTRA_TYPE, 0 and 1. The default of -1
        // makes a missing extra fail the check.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("EXTRA_TYPE", -1));
        settings.llPrivacy.performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("EXTRA_TYPE", -1));
        settings.llLanguage.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguageDialog);
    }

    @Test
    public void switchingToEnglishShowsThePagesInEnglish() {
        // The language is stored before a new activity is built, so the first menu text is checked
        // in that language.
        SpUtils.put("LANGUAGE", "zh");
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("指南针", main.viewBinding.tvMenu3.getText().toString());
        FragmentSettingBinding settings = DataBindingUtil.findBinding(main.findViewById(R.id.llLogin));
        settings.llLanguage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEN).performClick();

        // Picking English stores "en", finishes this activity and starts a new one. Building a
        // MainActivity from that intent shows the restarted screen's texts.
        assertEquals("en", SpUtils.get("LANGUAGE", ""));
        assertTrue(main.isFinishing());
        Intent again = shadowOf(main).getNextStartedActivity();
        MainActivity english = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        assertEquals("Compass", english.viewBinding.tvMenu3.getText().toString());
        FragmentToolBinding tools = DataBindingUtil.findBinding(english.findViewById(R.id.llRuler));
        // The first child of the ruler entry is the TextView that holds its label.
        assertEquals("Ruler", ((android.widget.TextView) tools.llRuler.getChildAt(0)).getText().toString());
    }
}
