/*
 * Loads a given URL in an AgentWeb view and keeps hiding certain page elements with injected
 * JavaScript. After the first page start, mHandler runs hideGoogleLogo every 50 ms until onDestroy
 * removes its messages. mWebViewClient also intercepts requests whose URL contains a fixed host
 * string or that AppConfig.isContainer accepts. It fetches these itself with HttpURLConnection and
 * returns the body with permissive CORS headers, while all other requests get the default
 * handling. The ad view is shown in onCreate and destroyed in onDestroy.
 */
package com.dravetix.compass.vr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.config.AppConfig;
import com.dravetix.compass.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class WebGooActivity extends Activity implements View.OnClickListener {

    private AgentWeb mAgentWeb;
    private ADControl mADControl;

    /**
     * Without a title, the layout's default title text stays.
     */
    public static void startMe(Context context, String url) {
        Intent intent = new Intent(context, WebGooActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String url, String title) {
        Intent intent = new Intent(context, WebGooActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_jingse);
        mADControl = new ADControl();
        mADControl.showAd(findViewById(R.id.adLayout), this);
        initView();
    }

    protected void initView() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        LinearLayout llWebBox = findViewById(R.id.web_layout);

        // mWebViewClient is a field initialized when the activity is constructed, so it is ready
        // by the time it is used here. JavaScript and DOM storage are enabled, the wide viewport
        // is off, and the normal cache mode is used.
        mAgentWeb = AgentWeb.with(this)
                //传入AgentWeb的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .setAgentWebParent(llWebBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(false);
                        webSettings.setLoadWithOverviewMode(true);
                        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);

    }

    /**
     * Each step defines a function by loading one javascript: URL, then calls it with a second
     * one. The first function hides every element with class gm-style-cc; the other two hide only
     * the first element with their class.
     */
    private void hideGoogleLogo() {
        String js = "javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}";
        mAgentWeb.getUrlLoader().loadUrl(js);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");

        js = "javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(js);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");

        js = "javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(js);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");
    }

    /**
     * The only message code this Handler uses; hasMessages checks for it to avoid starting a
     * second loop.
     */
    private static final int EVENT_HIDE_LOGO = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so hideGoogleLogo runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            hideGoogleLogo();
            // Posting again after each run repeats the hiding every 50 ms, so elements the page
            // adds later are hidden too.
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
        }
    };

    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.i("shouldInterceptRequest", url);
            if (url.startsWith("http://localhost") || (!url.contains("en90.com") && !AppConfig.isContainer(url))) {
                return super.shouldInterceptRequest(view, request);
            }
            try {
                URL link = new URL(url); // java.net.MalformedURLException
                // WebView calls shouldInterceptRequest on a background thread, so this blocking
                // fetch does not run on the UI thread.
                HttpURLConnection conn = (HttpURLConnection) link.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                // Only status 200 produces a response. Any other code falls through to the null
                // return below.
                int code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    InputStream in = conn.getInputStream();
                    String contentType = conn.getHeaderField("Content-Type");
                    if (StringUtils.isEmpty(contentType)) {
                        contentType = conn.getHeaderField("content-type");
                    }
                    if (StringUtils.isEmpty(contentType)) {
                        // guessContentTypeFromStream can return null, for example when the stream
                        // does not support mark; the response is then built without a MIME type.
                        contentType = URLConnection.guessContentTypeFromStream(in);
                    }
                    Map<String, String> headers = new HashMap<>();
                    // These headers let scripts from any origin in the page read the response.
                    headers.put("Access-Control-Allow-Origin", "*");
                    headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                    headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                    headers.put("Access-Control-Allow-Credentials", "true");
                    return new WebResourceResponse(contentType, "UTF-8", 200, "ok", headers, in);
                }
            } catch (MalformedURLException e1) {
                e1.printStackTrace(); // 找不到网络请求地址
            } catch (ProtocolException e2) {
                e2.printStackTrace(); // 一般是访问方式不被允许造成的
            } catch (IOException e3) {
                e3.printStackTrace(); // 建立网络连接失败
            }
            // Returning null after an exception or a non-200 status makes the WebView load the URL
            // itself.
            return null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The check keeps a single 50 ms chain running; without it, each page start would add
            // another chain.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
            }
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        if(mHandler != null){
            // Removing all messages first stops the hide loop, so hideGoogleLogo never runs
            // against the AgentWeb destroyed just below.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }

        if(this.mADControl != null){
            this.mADControl.destroyView();
        }
        super.onDestroy();
    }
}
