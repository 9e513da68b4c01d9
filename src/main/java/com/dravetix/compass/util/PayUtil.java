package com.dravetix.compass.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dravetix.compass.activity.LoginActivity;
import com.dravetix.compass.activity.PayActivity;
import com.dravetix.compass.dialog.PayHintDialog;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.common.vo.UserFeatureVO;

/**
 * The purchase and trial check.
 */
public class PayUtil {

    /** The feature a purchase grants. */
    public static final String VIP_FEATURE = "VIP";
    /** Config key: minutes of free use, counted from USE_TIME; none or unreadable means none. */
    public static final String FREE_USE_MINUTES = "free_use_minutes";

    public interface NoNeedPayListener {
        void onNoNeedPay();
    }

    /**
     * Asks the user to buy VIP, through PayHintDialog, when the saved login holds no VIP feature
     * still running and the free time since USE_TIME is over; otherwise tells listener (may be
     * null). Confirming the dialog opens the purchase screen, or the login screen when nobody is
     * logged in.
     */
    public static void judgeNeedPay(Activity activity, NoNeedPayListener listener) {
        LoginVO loginVO = CacheUtils.getLoginData();
        // VIP is checked first; the free time is only read when there is no VIP.
        if (hasVip(loginVO) || inFreeTime(loginVO)) {
            if (listener != null) {
                listener.onNoNeedPay();
            }
            return;
        }
        new PayHintDialog(activity).setListener(new PayHintDialog.DialogListener() {
            @Override
            public void onConfirm(PayHintDialog alertDialog) {
                // Read again at click time, so a login made while the dialog was open counts.
                boolean loggedIn = !TextUtils.isEmpty(CacheUtils.getLoginData().getToken());
                activity.startActivity(new Intent(activity, loggedIn ? PayActivity.class : LoginActivity.class));
            }

            @Override
            public void onCancel(PayHintDialog alertDialog) {
            }
        }).show();
    }

    private static boolean hasVip(LoginVO loginVO) {
        // Null features count as no VIP.
        if (loginVO.getUserFeatures() != null) {
            for (UserFeatureVO feature : loginVO.getUserFeatures()) {
                // A single unexpired VIP entry is enough; expiry is compared in milliseconds.
                if (VIP_FEATURE.equals(feature.getFeature()) && feature.getExpireTime() > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A USE_TIME not yet recorded (0) or later than now counts as outside the free time.
     */
    private static boolean inFreeTime(LoginVO loginVO) {
        long freeMillis;
        try {
            // Minutes become milliseconds, so "30" gives 1,800,000. A missing or empty value falls
            // back to "0", meaning no free time.
            freeMillis = Long.parseLong(loginVO.getConfig(FREE_USE_MINUTES, "0").trim()) * 60000L;
        } catch (NumberFormatException e) {
            freeMillis = 0;
        }
        long used = System.currentTimeMillis() - (long) SpUtils.get("USE_TIME", 0L);
        // A negative used means USE_TIME lies in the future, for example after the clock was set
        // back.
        return used >= 0 && used < freeMillis;
    }
}
