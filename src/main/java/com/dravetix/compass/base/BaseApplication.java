/*
 * Application subclass that runs before any activity. It stores a static context, initializes
 * Fresco, SpUtils and CacheUtils, and picks the app language on first launch. The static initSDK
 * is not called from onCreate; it sets up analytics, crash reporting and map keys. Because initSDK
 * reads the map key from CacheUtils configs, it only gets a key after configs have been cached.
 * attachBaseContext installs MultiDex before onCreate runs.
 */
package com.dravetix.compass.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dravetix.compass.bean.LanguageType;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.SpUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class BaseApplication extends Application {

    /**
     * Set in onCreate; getContext returns null if it is called earlier.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        //初始化Fresco图片控件
        Fresco.initialize(this);
        // 工具
        SpUtils.initSharePreference(this);
        // Both stores are ready before initLanguage and before any activity's attachBaseContext
        // reads LANGUAGE.
        CacheUtils.init(this);

        initLanguage();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    private void initLanguage() {

        // APP 语言设置
        try {
            // An empty default means no language has been chosen yet.
            String spLanguage = (String) SpUtils.get("LANGUAGE", "");

            // 获取系统的语言
            String language = null;
            try {
                Locale locale = null;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    // On API 24 and above, the first LocaleList entry is the user's top language
                    // preference.
                    locale = LocaleList.getDefault().get(0);
                } else {
                    locale = Locale.getDefault();
                }

                // If locale lookup throws, language stays null and the first-launch branch below
                // falls back to Chinese.
                language = locale.getLanguage();
            }catch (Exception e){
                e.printStackTrace();
            }


            // Runs only while nothing is stored. The system language is kept only when it equals
            // the English or Chinese code from LanguageType; any other value, for example French,
            // is replaced with Chinese.
            if (TextUtils.isEmpty(spLanguage)) {
                // 第一次进入APP
                if (TextUtils.isEmpty(language) || !(language.equals(LanguageType.ENGLISH.getLanguage()) || language.equals(LanguageType.CHINESE.getLanguage())))
                    language = LanguageType.CHINESE.getLanguage();

                spLanguage = language;
                // Storing it means later launches skip detection, and
                // BaseActivity.attachBaseContext reads this value.
                SpUtils.put("LANGUAGE", spLanguage);
            }

            // 7.0设备以下设置多语言, 7.0以上设置语言在attachBaseContext当中
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                LanguageUtil.changeAppLanguage(getApplicationContext(), spLanguage);
        }catch (Exception e){
            // Any failure leaves the language unchanged and is only printed.
            e.printStackTrace();
        }

    }


    /**
     * 初始化各种SDK
     *
     * @param context
     */
    public static void initSDK(Context context) {

        // The channel comes from manifest meta-data and is passed to both the analytics and
        // crash-report SDKs.
        String channel = PublicUtil.metadata("UMENG_CHANNEL");// meta-data 里的内容
        if ("360".equals(channel)) {
            // Only the exact value "360" is rewritten; every other channel is passed on unchanged.
            channel = "c360";
        }

        // 友盟
        initUmeng(context, channel);

        // 腾讯 bugly
        initBugly(context, channel);


        // The map SDK's privacy flags are set to true before any key is applied.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        String gaodeMapKey = getGaodeMapKey();
        // 高德地图
        if(!TextUtils.isEmpty(gaodeMapKey)){
            // The same key goes to maps, location and search services; the whole step is skipped
            // when the config is missing, because the default is an empty string.
            MapsInitializer.setApiKey(gaodeMapKey);
            AMapLocationClient.setApiKey(gaodeMapKey);
            ServiceSettings.getInstance().setApiKey(gaodeMapKey);
        }
    }

    /*
     * 高德地图KEY
     * */
    private static String getGaodeMapKey(){
        // Returns "" when configs have not been cached, for example before initConfig succeeds.
        return CacheUtils.getConfig("mapvr_gaode_key", "");
    }

    /*
     * 百度地图KEY
     * */
    private static String getBaiduMapKey(){
        return CacheUtils.getConfig("mapvr_baidu_key", "");
    }

    private static void initUmeng(Context context, String channel) {
        // The app key is read from manifest meta-data, and the device type is fixed to phone.
        UMConfigure.init(context, PublicUtil.metadata("UMENG_APPKEY"), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * 腾讯bugly
     *
     * @param context
     * @param channel
     */
    private static void initBugly(Context context, String channel) {
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channel);  //设置渠道
        strategy.setAppPackageName(context.getPackageName());  //设置包名
        // Uploads only from the process whose name equals the package name, or when the name could
        // not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }


    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes; trim() removes them, since it
            // strips every character at or below U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any error, including a missing file, is printed, and the method returns null.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after a failure; initBugly treats null as permission to upload.
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Installed in attachBaseContext, which runs before onCreate, so classes from secondary
        // dex files can load once onCreate starts.
        MultiDex.install(this);
    }

}
