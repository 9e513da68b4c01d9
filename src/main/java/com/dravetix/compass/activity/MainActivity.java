/*
 * Hosts the five main tabs in a ViewPager driven by a bottom menu, and runs a once-per-second
 * timer that adds to a daily elapsed value kept in shared preferences next to the step-counting
 * service. Page setup can be put off: when PermissionUtil.isDeepCustomizationSystem() is true and
 * the "IS_GET_LOCATION_PERMISSION" flag is not set, a tip view stays visible and checkInitData
 * asks the user before it initializes the SDKs and pages. menuAdapter doubles as the pages-ready
 * marker, so menu clicks, the tip and onResume all test it before acting.
 */
package com.dravetix.compass.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;
import com.yingyongduoduo.ad.config.AppConfig;
import com.dravetix.compass.R;
import com.dravetix.compass.adapter.MenuAdapter;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.base.BaseApplication;
import com.dravetix.compass.databinding.ActivityMainBinding;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.fragment.HomeFragment;
import com.dravetix.compass.fragment.MapFragment;
import com.dravetix.compass.fragment.RadarFragment;
import com.dravetix.compass.fragment.SettingFragment;
import com.dravetix.compass.fragment.ToolFragment;
import com.dravetix.compass.net.AppExecutors;
import com.dravetix.compass.net.TimeUtils;
import com.dravetix.compass.util.LogUtil;
import com.dravetix.compass.util.PayUtil;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private final List<Fragment> fragments = new ArrayList<>();
    private MenuAdapter menuAdapter;
    /**
     * Elapsed time for today, grown by 1000 per tick, so it counts milliseconds; every tick also
     * writes it to "STEPS_TIME".
     */
    private long currentSecond = 0;
    /**
     * Never set to true here, so the timer keeps rescheduling until the activity finishes or is
     * destroyed.
     */
    private boolean isPause = false;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        viewBinding.menu1.setOnClickListener(view -> checkInitData(() -> setViewPagerCurrentItem(0)));
        viewBinding.menu2.setOnClickListener(view -> checkInitData(() -> setViewPagerCurrentItem(1)));
        viewBinding.menu3.setOnClickListener(view -> checkInitData(() -> setViewPagerCurrentItem(2)));
        viewBinding.menu4.setOnClickListener(view -> checkInitData(() -> setViewPagerCurrentItem(3)));
        viewBinding.menu5.setOnClickListener(view -> checkInitData(() -> setViewPagerCurrentItem(4)));
        viewBinding.llInitTip.setOnClickListener(view -> checkInitData(null));


        if (PermissionUtil.isDeepCustomizationSystem() && !((boolean) SpUtils.get("IS_GET_LOCATION_PERMISSION", false))) {
            checkInitData(null);
        } else {
            initViewpager();
        }

        initStartSteps();
    }

    /**
     * 开启计步
     */
    private void initStartSteps() {
        TodayStepManager.startTodayStepService(getApplication());
        Intent intent = new Intent(this, TodayStepService.class);
        startService(intent);
        // The stored date decides whether today's count continues or restarts. A different or
        // missing date resets "STEPS_TIME" to 0; on the same day a saved 5000 resumes from 5000.
        String todayDate = (String) SpUtils.get("STEPS_TODAY_DATE", "");
        String nowDate = TimeUtils.dateToString(System.currentTimeMillis(), "yyyy-MM-dd");
        boolean isSameDay = nowDate.equals(todayDate);
        if (!isSameDay) {
            SpUtils.put("STEPS_TODAY_DATE", nowDate);
            SpUtils.put("STEPS_TIME", 0L);
            currentSecond = 0;
        } else {
            currentSecond = (long) SpUtils.get("STEPS_TIME", 0L);
        }
        // The first tick is posted without delay, so 1000 is added as soon as the handler runs it.
        mTimeHandler.post(timeRunnable);
    }

    private final Handler mTimeHandler = new Handler();

    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the activity is finishing or destroyed, the chain ends because nothing is
            // reposted, and removeCallbacks drops any copy still queued.
            if (isFinishing() || isDestroyed()) {
                mTimeHandler.removeCallbacks(timeRunnable);
                LogUtil.e("timeRunable removeCallbacks", "timeRunable:" + currentSecond);
            } else {
                currentSecond += 1000;
                // Saved on every tick, so a restart on the same day picks up the latest value.
                SpUtils.put("STEPS_TIME", currentSecond);
                if (!isPause) {
                    mTimeHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Runs the listener at once when the pages exist. Otherwise it shows a Yes/No dialog and, only
     * on Yes, initializes the SDKs and pages before running the listener. A null listener, as
     * passed by the tip view, only triggers initialization.
     */
    private void checkInitData(InitializeListener listener) {
        if (menuAdapter != null) {
            if (listener != null) {
                listener.onInit();
            }
        } else {
            new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Tip),
                    getResources().getString(R.string.init_page_tip), getResources().getString(R.string.Yes)).twoButton(
                    getResources().getString(R.string.No)).listener(new DialogTextViewBuilder.ListenerRealize() {
                @Override
                public void oneClick() {
                    super.oneClick();
                    initAllSDK();
                    initViewpager();
                    if (listener != null) {
                        listener.onInit();
                    }
                }
            }).build(false);
        }
    }

    private void initAllSDK() {
        BaseApplication.initSDK(getApplicationContext());
        // AppConfig.init is handed to the network executor instead of running on the calling
        // thread.
        AppExecutors.runNetworkIO(() -> AppConfig.init(context, "compass"));
    }

    /**
     * Callback for the action a menu click performs once the pages are ready.
     */
    interface InitializeListener {
        void onInit();
    }


    private void initViewpager() {
        viewBinding.mViewPager.setVisibility(View.VISIBLE);
        viewBinding.llInitTip.setVisibility(View.GONE);

        // With five pages, an offscreen limit of 4 keeps every fragment alive whichever page is
        // shown.
        viewBinding.mViewPager.setOffscreenPageLimit(4);
        // This order fixes the menu mapping: map 0, radar 1, home 2, tool 3, settings 4.
        fragments.add(new MapFragment());
        fragments.add(new RadarFragment());
        fragments.add(new HomeFragment());
        fragments.add(new ToolFragment());
        fragments.add(new SettingFragment());
        // Assigning menuAdapter marks initialization as done for checkInitData and onResume.
        viewBinding.mViewPager.setAdapter(menuAdapter = new MenuAdapter(getSupportFragmentManager(), fragments));
        viewBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheckedMenuIcon(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the home page, index 2, which matches menu3.
        viewBinding.mViewPager.setCurrentItem(2);
        // "USE_TIME" records when the pages were first initialized and is not overwritten once it
        // is nonzero.
        if (0 == (long) SpUtils.get("USE_TIME", 0L)) {
            SpUtils.put("USE_TIME", System.currentTimeMillis());
        }
    }

    private void setViewPagerCurrentItem(int position) {
        // Skips a redundant setCurrentItem when the tapped tab is already showing.
        if (viewBinding.mViewPager.getCurrentItem() == position) {
            return;
        }
        viewBinding.mViewPager.setCurrentItem(position);
    }

    private void setCheckedMenuIcon(int position) {
        // All five tabs are first reset to the gray idle icon and color, so only the selected one
        // ends up highlighted.
        viewBinding.ivMenu1.setImageResource(R.mipmap.menu1);
        viewBinding.tvMenu1.setTextColor(Color.parseColor("#CDCED1"));

        viewBinding.ivMenu2.setImageResource(R.mipmap.menu2);
        viewBinding.tvMenu2.setTextColor(Color.parseColor("#CDCED1"));

        viewBinding.ivMenu3.setImageResource(R.mipmap.menu3);
        viewBinding.tvMenu3.setTextColor(Color.parseColor("#CDCED1"));

        viewBinding.ivMenu4.setImageResource(R.mipmap.menu4);
        viewBinding.tvMenu4.setTextColor(Color.parseColor("#CDCED1"));

        viewBinding.ivMenu5.setImageResource(R.mipmap.menu5);
        viewBinding.tvMenu5.setTextColor(Color.parseColor("#CDCED1"));

        if (position == 0) {
            // Only the first page passes false to setCanScroll; each other page passes true.
            viewBinding.mViewPager.setCanScroll(false);
            viewBinding.ivMenu1.setImageResource(R.mipmap.menu11);
            viewBinding.tvMenu1.setTextColor(Color.parseColor("#65A8FF"));
        } else if (position == 1) {
            viewBinding.mViewPager.setCanScroll(true);
            viewBinding.ivMenu2.setImageResource(R.mipmap.menu21);
            viewBinding.tvMenu2.setTextColor(Color.parseColor("#65A8FF"));
        } else if (position == 2) {
            viewBinding.mViewPager.setCanScroll(true);
            viewBinding.ivMenu3.setImageResource(R.mipmap.menu31);
            viewBinding.tvMenu3.setTextColor(Color.parseColor("#65A8FF"));
        } else if (position == 3) {
            viewBinding.mViewPager.setCanScroll(true);
            viewBinding.ivMenu4.setImageResource(R.mipmap.menu41);
            viewBinding.tvMenu4.setTextColor(Color.parseColor("#65A8FF"));
        } else if (position == 4) {
            viewBinding.mViewPager.setCanScroll(true);
            viewBinding.ivMenu5.setImageResource(R.mipmap.menu51);
            viewBinding.tvMenu5.setTextColor(Color.parseColor("#65A8FF"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The payment check runs only after the pages exist, so a user still at the init tip is
        // not prompted.
        if (menuAdapter != null) {
            PayUtil.judgeNeedPay(MainActivity.this, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press never exits directly: a confirmation dialog finishes the activity only when
        // Yes is chosen.
        new DialogTextViewBuilder.Builder(context, getResources().getString(R.string.Tip),
                getResources().getString(R.string.exit_tip_content), getResources().getString(R.string.Yes)).twoButton(
                getResources().getString(R.string.No)).listener(new DialogTextViewBuilder.ListenerRealize() {
            @Override
            public void oneClick() {
                super.oneClick();
                finish();
            }
        }).build(false);
    }
}
