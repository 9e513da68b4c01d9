/*
 * Binds to TodayStepService, reads the step count once on connect, then polls it every 3 s through
 * mDelayHandler. Steps, calories and distance are redrawn only when the count changes. A separate
 * runnable on mTimeHandler adds 1000 ms each second to an elapsed time loaded from the
 * "STEPS_TIME" preference and shows whole minutes. The screen also shows the date with a Chinese
 * or English weekday. While notifications are off and the "NotificationTip" flag is unset, it
 * offers a dialog that opens notification settings. onDestroy stops both handler loops and unbinds
 * the service.
 */
package com.dravetix.compass.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.SportStepJsonUtils;
import com.today.step.lib.TodayStepService;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityStepsBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.net.TimeUtils;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.LogUtil;
import com.dravetix.compass.util.NotificationUtil;
import com.dravetix.compass.util.SpUtils;

import java.util.Calendar;

/**
 * 计步
 */
public class StepsActivity extends BaseActivity<ActivityStepsBinding> {

    /**
     * Last count shown; the poll compares against it to skip redundant redraws.
     */
    private int mStepSum;
    private static final int REFRESH_STEP_WHAT = 0;
    //循环取当前时刻的步数中间的间隔时间
    private final long TIME_INTERVAL_REFRESH = 3000;
    /**
     * Built during construction on the main thread, so TodayStepCounterCall runs there and may
     * update views.
     */
    private final Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    private ISportStepInterface iSportStepInterface;
    private ServiceConnection stepConnection;
    private static String TAG = "StepsActivity";
    /**
     * Each tick adds 1000 ms and shows whole minutes by integer division: 125000 ms is 125 s, so
     * "2min". It stops rescheduling when the activity is finishing or isPause is true.
     */
    private final Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            LogUtil.e("timeRunable", "timeRunable:" + currentSecond);
            if (isFinishing()) {
                mTimeHandler.removeCallbacks(timeRunable);
                LogUtil.e("timeRunable removeCallbacks", "timeRunable:" + currentSecond);
                return;
            }
            currentSecond += 1000;
            viewBinding.tvTimeConsuming.setText(((currentSecond / 1000) / 60) + "min");
            if (!isPause) {
                mTimeHandler.postDelayed(this, 1000);
            }
        }
    };
    private Handler mTimeHandler = new Handler();
    private boolean isPause = false;//是否暂停定时器

    private long currentSecond = 0;//当前毫秒数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStep();
        initNotificationPermission();
    }

    private void initNotificationPermission() {
        // The cast needs the stored value to be a Boolean. The flag is written before the dialog,
        // so the dialog is not offered again while the flag stays stored.
        if (!NotificationUtil.isNotifyEnabled(context) && !(boolean) SpUtils.get("NotificationTip", false)) {
            SpUtils.put("NotificationTip", true);
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Notification_display), getResources().getString(R.string.Notification_step_content), getResources().getString(R.string.Oppo)).twoButton(getResources().getString(R.string.Cancel)).listener(new DialogTextViewBuilder.ListenerRealize() {
                @Override
                public void oneClick() {
                    // The positive button opens the system notification settings for this app.
                    super.oneClick();
                    NotificationUtil.openNotification(context);
                }
            }).build(false);
        }
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_steps;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Step_Count));
        String date = TimeUtils.dateToString(System.currentTimeMillis(), "yyyy.MM.dd");
        viewBinding.tvDate.setText(date + " " + (LanguageUtil.isChinese() ? getWeekStr() : getWeekEnglishStr()));
    }

    private void initStep() {
        // BIND_AUTO_CREATE starts the service if needed. The connection is kept in stepConnection
        // so onDestroy can unbind the same object.
        bindService(new Intent(StepsActivity.this, TodayStepService.class), stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // If the first read throws, mStepSum stays 0 and no redraw happens, but polling is
                // still scheduled below.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtil.e("onServiceDisconnected", "onServiceDisconnected");
            }
        }, Context.BIND_AUTO_CREATE);

        //已用时间
        currentSecond = (long) SpUtils.get("STEPS_TIME", 0L);
        // The first tick runs at once and adds 1000 ms immediately, so a stored 59000 shows "1min"
        // at start.
        mTimeHandler.post(timeRunable);
    }

    class TodayStepCounterCall implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_STEP_WHAT: {
                    //定时获取当前步数
                    if (null != iSportStepInterface) {
                        // If the remote call fails, step keeps the last count and the display
                        // stays as it is.
                        int step = mStepSum;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        //更新当前步数
                        if (mStepSum != step) {
                            mStepSum = step;
                            updateStepCount();
                        }
                    }
                    // Reschedules even while the interface is null, so polling continues until the
                    // service connects; onDestroy ends it.
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                }
                break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which the plain
            // Handler leaves empty.
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timer ticks and all queued refresh messages before unbinding, so no
        // callback runs against a finished screen.
        mTimeHandler.removeCallbacks(timeRunable);
        mDelayHandler.removeCallbacksAndMessages(null);
        unbindService(stepConnection);
        super.onDestroy();
    }

    /**
     * 更新记录
     */
    private void updateStepCount() {
        LogUtil.e(TAG, "updateStepCount : " + mStepSum);
        viewBinding.tvSteps.setText(mStepSum + "");
        // Calories and distance are both derived from mStepSum alone by SportStepJsonUtils, with
        // the units appended here.
        viewBinding.tvCalorie.setText(SportStepJsonUtils.getCalorieByStep(mStepSum) + "kcal");
        viewBinding.tvDistance.setText(SportStepJsonUtils.getDistanceByStep(mStepSum) + "km");
    }

    private String getWeekStr() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is compared as a string. For
        // example, Monday gives "2", which becomes "一" and then "周一".
        String week = c.get(Calendar.DAY_OF_WEEK) + "";

        if ("1".equals(week)) {
            week = "日";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }

        return "周" + week;
    }

    private String getWeekEnglishStr() {
        Calendar c = Calendar.getInstance();
        // Same 1–7 mapping, giving three-letter English abbreviations with no prefix. Tuesday (3)
        // gives "Tue".
        String week = c.get(Calendar.DAY_OF_WEEK) + "";

        if ("1".equals(week)) {
            week = "Sun";
        } else if ("2".equals(week)) {
            week = "Mon";
        } else if ("3".equals(week)) {
            week = "Tue";
        } else if ("4".equals(week)) {
            week = "Wed";
        } else if ("5".equals(week)) {
            week = "Thu";
        } else if ("6".equals(week)) {
            week = "Fri";
        } else if ("7".equals(week)) {
            week = "Sat";
        }

        return week;
    }
}
