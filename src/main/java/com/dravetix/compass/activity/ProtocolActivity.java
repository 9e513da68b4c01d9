/*
 * Shows one of three agreement pages in a WebView, chosen by the integer EXTRA_TYPE. Type 0 loads
 * a bundled asset page; types 1 and 2 load remote privacy and membership pages, passing the app
 * name, company name and support QQ as query parameters. JsInterface exposes the same three values
 * to the page's scripts under the name DuanZiObject.
 */
package com.dravetix.compass.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityProtocolBinding;
import com.dravetix.compass.util.PublicUtil;

/**
 * Protocol Means  Agreement
 **/

public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {
    /**
     * Page selector; it defaults to 0 (the user agreement) when no extra is given.
     */
    private int type = 0;

    @Override
    protected int layoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // A missing extra gives 0. Any value other than 0, 1 or 2 sets no title and loads nothing.
        type = getIntentExtra().getInt("EXTRA_TYPE", 0);
        WebSettings webSettings = viewBinding.mWebView.getSettings();
        // The bridge is registered before any loadUrl call, so the page's scripts can reach it as
        // soon as they run.
        viewBinding.mWebView.addJavascriptInterface(new JsInterface(context, PublicUtil.getAppName(), PublicUtil.metadata("COMPANY_NAME"), PublicUtil.metadata("KEFU_QQ")), "DuanZiObject");
        // 设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Scripts must be enabled for the page to call the JsInterface getters.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (type == 0) {
            setTitleCenter(getResources().getString(R.string.User_Agreement));
            viewBinding.mWebView.loadUrl("file:///android_asset/agreement.html");
        } else if (type == 1) {
            setTitleCenter(getResources().getString(R.string.Privacy_Policy));
            // The n, gs and qq parameters carry the app name and the COMPANY_NAME and KEFU_QQ
            // metadata.
            viewBinding.mWebView.loadUrl("https://www.compass-vendor.example/compass_privacy.html?n=" + PublicUtil.getAppName()
                    + "&gs=" + PublicUtil.metadata("COMPANY_NAME")
                    + "&qq=" + PublicUtil.metadata("KEFU_QQ"));
        } else if (type == 2) {
            setTitleCenter("会员服务协议");
            viewBinding.mWebView.loadUrl("https://www.compass-vendor.example/vip_agreement.html?n=" + PublicUtil.getAppName()
                    + "&gs=" + PublicUtil.metadata("COMPANY_NAME")
                    + "&qq=" + PublicUtil.metadata("KEFU_QQ"));
        }
    }

    public static class JsInterface {
        private Context mContext;
        private String appName, companyName, qq;

        public JsInterface(Context c, String name, String companyName, String qq) {
            mContext = c;
            this.appName = name;
            this.companyName = companyName;
            this.qq = qq;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }

        @JavascriptInterface
        public String getKeFuQQ() {
            return qq;
        }
    }
}
