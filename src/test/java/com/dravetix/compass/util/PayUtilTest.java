/*
 * Exercises PayUtil.judgeNeedPay, which either calls the listener or shows a PayHintDialog. It
 * decides from three inputs: the free-use minutes in the cached configs, the start time stored
 * under USE_TIME, and the VIP expiry in the cached login data. setUp sets a free period of 60
 * minutes. startedMinutesAgo and logIn place the start time and the expiry relative to now. check
 * runs one judgement and asserts that exactly one of the two outcomes happened.
 */
package com.dravetix.compass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.LoginActivity;
import com.dravetix.compass.activity.PayActivity;
import com.dravetix.compass.dialog.PayHintDialog;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase and trial check that the main screen runs on each resume.
 */
@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    private static final long MINUTE = 60000L;

    private Activity activity;
    private int told;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        CacheUtils.setConfigs(Collections.singletonMap(PayUtil.FREE_USE_MINUTES, "60"));
    }

    private void startedMinutesAgo(long minutes) {
        // The stored value is a time in epoch milliseconds; a negative argument puts it in the
        // future.
        SpUtils.put("USE_TIME", System.currentTimeMillis() - minutes * MINUTE);
    }

    private void logIn(long vipExpiresInMinutes) {
        long expire = System.currentTimeMillis() + vipExpiresInMinutes * MINUTE;
        // Builds login data with one VIP feature whose expireTime is in epoch milliseconds; a
        // negative argument gives a VIP that has already expired.
        CacheUtils.setLoginData(new Gson().fromJson("{\"token\":\"t\",\"userFeatures\":[{\"feature\":\"VIP\",\"expireTime\":"
                + expire + "}]}", LoginVO.class));
    }

    /** Runs the check; the PayHintDialog it shows, or null when it told the listener. */
    private PayHintDialog check() {
        // Reset first, so a dialog from an earlier check in the same test is not taken for this
        // one's.
        ShadowDialog.reset();
        told = 0;
        PayUtil.judgeNeedPay(activity, () -> told++);
        PayHintDialog dialog = (PayHintDialog) ShadowDialog.getLatestDialog();
        // Exactly one outcome must happen: no dialog means the listener ran once, and a dialog
        // means it did not run.
        assertEquals(dialog == null ? 1 : 0, told);
        return dialog;
    }

    private String confirmAndGetStarted(PayHintDialog dialog) {
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The confirm button must start an activity; which one depends on the login state.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void insideTheFreeTimeNoDialog() {
        startedMinutesAgo(59);
        assertNull(check());
        // Inside the free time, a null listener must neither throw nor show a dialog.
        PayUtil.judgeNeedPay(activity, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void afterTheFreeTimeWithoutVipAsksToBuy() {
        startedMinutesAgo(61);
        // 61 minutes is past the 60-minute limit. With no login data, confirm opens login; after
        // an expired VIP is added, confirm opens payment.
        assertEquals(LoginActivity.class.getName(), confirmAndGetStarted(check()));

        logIn(-1);
        assertEquals(PayActivity.class.getName(), confirmAndGetStarted(check()));
    }

    @Test
    public void validVipNeedsNoDialog() {
        startedMinutesAgo(61);
        logIn(1);
        // A VIP expiring one minute from now is enough, even past the free period.
        assertNull(check());
    }

    @Test
    public void freeTimeOnlyFromAReadableConfigAndARecordedPastStart() {
        // One minute in, a missing free-minutes config still shows the dialog, and so does a
        // non-numeric one.
        startedMinutesAgo(1);
        CacheUtils.setConfigs(new HashMap<>());
        assertTrue(check().isShowing());
        CacheUtils.setConfigs(Collections.singletonMap(PayUtil.FREE_USE_MINUTES, "sixty"));
        assertTrue(check().isShowing());

        CacheUtils.setConfigs(Collections.singletonMap(PayUtil.FREE_USE_MINUTES, "60"));
        // A start time of 0 also shows the dialog, and so does a start time one minute in the
        // future.
        SpUtils.put("USE_TIME", 0L);
        assertTrue(check().isShowing());
        startedMinutesAgo(-1);
        assertTrue(check().isShowing());
    }
}
