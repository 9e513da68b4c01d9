/*
 * Runs the splash screen. On first launch it waits for consent in a protocol dialog. It then races
 * a ten-second timer against an optional splash ad, and afterwards logs in with cached credentials
 * or fetches remote configs before opening MainActivity. The timer, the ad listener and onResume
 * all lead into login(), and login() only goes on while the activity is resumed; isToMain
 * remembers a request made while paused so onResume can replay it. jump() cancels the timer,
 * initializes the SDKs, starts MainActivity and finishes this activity.
 */
package com.dravetix.compass.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.interfaces.ADListener;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.base.BaseApplication;
import com.dravetix.compass.databinding.ActivityWelcomeBinding;
import com.dravetix.compass.dialog.FirstProtocolDialog;
import com.dravetix.compass.net.AppExecutors;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.interfaces.NetFailureInfo;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.SpUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Format with one %d slot, filled in onAdTick with the remaining seconds rounded to a whole
     * number.
     */
    private static final String SKIP_TEXT = "点击跳过 %d";

    /**
     * Set by login() before its liveness check, so a login skipped while the activity was paused
     * is retried from onResume.
     */
    private boolean isToMain; // 是否直接进入主页面
    /**
     * True between onResume and onPause; login() returns early while it is false.
     */
    private boolean isLive; // 页面是否可见状态
    /**
     * Handle of the ten-second fallback timer; set to null once disposed, so cancelCountDown can
     * be called repeatedly.
     */
    private Disposable disposable;
    /**
     * Set when the ad is tapped; onAdDismissed then leaves the login to onResume once the user
     * comes back.
     */
    private boolean isClickAD;


    @Override
    protected void initView() {
        ADControl.lastshowadTime = 0;
        viewBinding.tvAppName.setText(PublicUtil.getAppName());
        viewBinding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon);

        // 第一次使用：请阅读用户协议和隐私协议
        protocol();
    }

    private void protocol() {
        // The key defaults to true, so a fresh install with nothing stored shows the dialog;
        // consent stores false, and later launches go straight to initData.
        if ((boolean) SpUtils.get("IS_FIRST_USER", true)) {
            FirstProtocolDialog firstProtocolDialog = new FirstProtocolDialog(context);
            firstProtocolDialog.setListener(new FirstProtocolDialog.ProtocolClickListener() {
                @Override
                public void onConsent() {
                    SpUtils.put("IS_FIRST_USER", false);

                    initData();
                }

                @Override
                public void onReject() {
                    // Rejecting closes the splash before the timer starts or any request is sent.
                    finish();
                }
            }).show();
        } else {
            initData();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 超过十秒钟，直接进入
        countDownInMain();

        // 深度定制系统且未获取位置权限时，不显示开屏广告，直接登录
        if (PermissionUtil.isDeepCustomizationSystem() && !(boolean) SpUtils.get("IS_GET_LOCATION_PERMISSION", false)) {
            // Skips AppConfig loading and the ad entirely; the timer started above keeps running
            // until jump() cancels it.
            login();
        } else { // 普通手机直接显示开屏广告

            // AppConfig.init runs on the executor thread; the isShowKP check then moves back to
            // the UI thread because showKp works with this activity's views.
            AppExecutors.runNetworkIO(() -> {
                AppConfig.init(context, "compass");

                // 跳到主线程显示KP
                runOnUiThread(() -> {
                    if (AppConfig.isShowKP()) {
                        // The ad's outcome comes back through listener, whose callbacks decide
                        // when login() runs.
                        adControl.showKp(this, viewBinding.adsRl, null, listener);
                    } else {
                        login();
                    }
                });

            });

        }
    }

    /**
     * 跳转下个页面
     */
    private void countDownInMain() {
        // interval emits its first tick after 10 seconds on an RxJava background scheduler;
        // observeOn delivers it on the main thread, where login() touches views and starts
        // requests.
        disposable = Flowable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Disposing first stops the ticks that would otherwise repeat every 10
                        // seconds and call login() again.
                        cancelCountDown();
                        login();
                    }
                });
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 登录(正常的业务)
     */
    private void login() {
        // Recorded even when the activity is paused, which is what lets onResume replay the call.
        isToMain = true;

        // While another screen is on top, for example after an ad tap, nothing is sent; onResume
        // calls login() again.
        if (!isLive) {
            return;
        }

        String userName = CacheUtils.getUserPassword().getUserName();
        String password = CacheUtils.getUserPassword().getPassword();

        // A login is attempted only when both cached values are non-empty; otherwise the flow goes
        // straight to the config fetch.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) { //已经登录过

            // The request body combines BaseDto's application field with the cached user name and
            // password.
            RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().login(new RegisterUserDto(new BaseDto().application, userName, password)), new RequestListener<DataResponse<LoginVO>>() {
                @Override
                public void onSuccess(DataResponse<LoginVO> response) {
                    // 缓存用户信息
                    CacheUtils.setUserNamePassword(userName, password, false);
                    // Login data is cached before jump(), so the next screen can read it.
                    CacheUtils.setLoginData(response.getData());

                    jump();
                }

                @Override
                public void onFailure(NetFailureInfo failureInfo) {
                    super.onFailure(failureInfo);

                    // A failed login does not stop the splash; it falls back to the config fetch,
                    // which still ends in jump().
                    initConfig();
                }
            });

        } else {
            initConfig();
        }

    }

    /**
     * 初始化配置信息
     */
    private void initConfig() {
        // Both the success and failure branches call jump(), so a failed config request still
        // leaves the splash.
        RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().configs(new BaseDto()), new RequestListener<DataResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(DataResponse<Map<String, String>> response) {
                // Must be stored before jump(), because initSDK reads the map key from these
                // cached configs.
                CacheUtils.setConfigs(response.getData());
                jump();
            }

            @Override
            public void onFailure(NetFailureInfo failureInfo) {
                super.onFailure(failureInfo);
                jump();
            }
        });

    }

    /**
     * 跳转主页面
     */
    private void jump() {
        // Stops the fallback timer so it cannot call login() again after navigation has started.
        cancelCountDown();

        // application中初始化第三方SDK
        BaseApplication.initSDK(getApplicationContext());

        jumpToActivity(MainActivity.class);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set before the login replay below, since login() returns early while isLive is false.
        isLive = true;
        // A login after an ad click and isToMain can both be true; login() then runs once.
        if (isClickAD) {
            login();
        } else if(isToMain){
            login();
        }
    }


    ADListener listener = new ADListener() {

        @Override
        public void onAdDismissed() { // 开屏广告结束时自动调用
            Log.i("RSplashActivity", "onAdDismissed");
            // After a tap, dismissal is ignored here; onResume performs the login when the user
            // returns from the ad.
            if (!isClickAD) {
                login();
            }
        }

        @Override
        public void onAdFailed(String errCode) {
            Log.i("RSplashActivity", errCode);
            // INVISIBLE hides the ad container but keeps its layout space.
            viewBinding.adsRl.setVisibility(View.INVISIBLE);

            // A failed ad logs in at once instead of waiting for the ten-second timer.
            login();
        }

        @Override
        public void onAdPresent() { // 广告展示时调用
            Log.i("RSplashActivity", "onAdPresent");
            // Once the ad shows, the timer is dropped; from then on only dismissal, failure, or a
            // click followed by onResume leads to login().
            cancelCountDown();
        }

        @Override
        public void onAdClick() { // 广告点击时调用
            Log.i("RSplashActivity", "onAdClick");
            isClickAD = true;
        }

        @Override
        public void onAdTick(long millisUntilFinished) {
            /**
             * 更新SKIP_VIEW的展示
             */
            float time = millisUntilFinished / 1000.00f;
            // For example, 4600 ms gives 4.6f, which Math.round turns into 5 in the skip label.
            viewBinding.skipView.setText(String.format(SKIP_TEXT, Math.round(time)));
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a login triggered while this screen is covered is deferred to onResume.
        isLive = false;
    }

    @Override
    protected void onDestroy() {
        // Disposes the timer so a late tick cannot reach this activity after it is destroyed.
        cancelCountDown();

        super.onDestroy();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_welcome;
    }
}
