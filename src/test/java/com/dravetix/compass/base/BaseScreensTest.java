/*
 * Checks what the base screens and pages share. Each screen or page shows its own progress dialog,
 * and destroying another one leaves it showing. ProgressDialogUtil replaces its dialog when asked
 * again. A RadarFragment restored from the back stack stays on the default EventBus. page hosts a
 * ToolFragment in a plain FragmentActivity.
 */
package com.dravetix.compass.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravetix.compass.activity.AboutActivity;
import com.dravetix.compass.activity.FeedBackActivity;
import com.dravetix.compass.dialog.ProgressDialogUtil;
import com.dravetix.compass.fragment.RadarFragment;
import com.dravetix.compass.fragment.ToolFragment;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the base screens and pages share: their progress dialogs and the event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private static ToolFragment page(ActivityController<FragmentActivity> host) {
        ToolFragment page = new ToolFragment();
        // commitNow attaches the page synchronously, so showProgress runs on a page that already
        // has its host.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void progressShowsOnTheScreenThatAsksAndOutlivesTheOthers() {
        ActivityController<AboutActivity> first = Robolectric.buildActivity(AboutActivity.class).setup();
        first.get().showProgress();
        Dialog firstProgress = ShadowDialog.getLatestDialog();
        ActivityController<FeedBackActivity> second = Robolectric.buildActivity(FeedBackActivity.class).setup();
        second.get().showProgress();
        Dialog secondProgress = ShadowDialog.getLatestDialog();
        // Different dialog objects show that each screen owns its progress dialog instead of
        // sharing one.
        assertNotSame(firstProgress, secondProgress);
        first.pause().stop().destroy();
        // Destroying the first screen must not dismiss the dialog shown by the second.
        assertTrue(secondProgress.isShowing());
        second.pause().stop().destroy();

        ActivityController<FragmentActivity> firstHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        page(firstHost).showProgress();
        Dialog firstPageProgress = ShadowDialog.getLatestDialog();
        ActivityController<FragmentActivity> secondHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        page(secondHost).showProgress();
        Dialog pageProgress = ShadowDialog.getLatestDialog();
        assertNotSame(firstPageProgress, pageProgress);
        firstHost.pause().stop().destroy();
        // Checks the same rule for pages: the second page's dialog outlives the first host.
        assertTrue(pageProgress.isShowing());

        // The request helper's dialog: asking again with the other cancel flag replaces it.
        ProgressDialogUtil requestProgress = new ProgressDialogUtil();
        requestProgress.showDialog(secondHost.get(), true);
        Dialog cancelable = ShadowDialog.getLatestDialog();
        requestProgress.showDialog(secondHost.get(), false);
        // The cancelable dialog is gone, so only the dialog from the second call remains.
        assertFalse(cancelable.isShowing());
        requestProgress.dismissDialog();
        // The latest dialog is the non-cancelable one, which dismissDialog has now closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        secondHost.pause().stop().destroy();
    }

    @Test
    public void pageBackFromTheBackStackStaysOnTheEventBus() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        RadarFragment radar = new RadarFragment();
        fragments.beginTransaction().add(android.R.id.content, radar).commitNow();
        // Replacing the radar page and adding the change to the back stack stops it. commit is
        // asynchronous, so the next line runs it.
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();

        fragments.popBackStackImmediate();
        // Popping the back stack brings the radar page through start and resume again.
        assertTrue(radar.isResumed());
        // After that stop and start, the page must still be registered on the bus.
        assertTrue(EventBus.getDefault().isRegistered(radar));
        host.pause().stop().destroy();
    }
}
