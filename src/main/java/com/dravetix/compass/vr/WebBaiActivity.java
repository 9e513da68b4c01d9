/*
 * Shows a Baidu street view panorama in an AgentWeb view, either straight from a given URL or from
 * a latitude and longitude. With coordinates, loadStreetData converts them with
 * StreetUtils.convertLL2MC and asks the Baidu street view service for panorama data through
 * HttpManager. processBaiduLocationData, the EventBus subscriber for that event type, takes the
 * panorama id from the answer with getBaiduStreetId and builds the viewer URL from it. The
 * activity registers with EventBus in onCreate, before initView starts any request, and
 * unregisters in onDestroy, which also destroys the web view and the ad view.
 */
package com.dravetix.compass.vr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.yingyongduoduo.ad.ADControl;
import com.dravetix.compass.R;
import com.dravetix.compass.util.SpUtils;
import com.dravetix.compass.util.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebBaiActivity extends Activity implements View.OnClickListener {

    private AgentWeb mAgentWeb;
    private ADControl mADControl;

    /**
     * Coordinate entry point: with no "url" extra, initView takes the coordinate path.
     */
    public static void startMe(Context context, double lat, double lng, String title) {
        Intent intent = new Intent(context, WebBaiActivity.class);
        intent.putExtra("longitude", lng);
        intent.putExtra("latitude", lat);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * URL entry point: a non-empty url is loaded directly, and the coordinates, which default to
     * 0, are ignored.
     */
    public static void startMe(Context context, String url, String title) {
        Intent intent = new Intent(context, WebBaiActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_jingse);
        // Registration happens before initView, so the subscriber is in place before the
        // coordinate request starts. The isRegistered check keeps the activity from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mADControl = new ADControl();
        mADControl.showAd(findViewById(R.id.adLayout), this);
        initView();
    }

    protected void initView() {
        Intent intent = getIntent();
        double lat = intent.getDoubleExtra("latitude", 0);
        double lng = intent.getDoubleExtra("longitude", 0);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.llTitleContainer).setBackgroundColor(Color.parseColor("#000000"));

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            loadStreetByUrl(url);
        } else {
            loadStreetData(lat, lng);
        }
    }

    private void loadStreetData(double lat, double lng) {
        // Longitude is passed first. The "x" and "y" results are truncated to int before they go
        // into the query, so a value such as 1234.9 becomes 1234.
        Map<String, Double> xyMap = StreetUtils.convertLL2MC(lng, lat);
        int x = xyMap.get("x").intValue();
        int y = xyMap.get("y").intValue();
        String url = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);
        // The event instance is handed to HttpManager. processBaiduLocationData subscribes to this
        // event type and runs on the main thread, so it can build the web view.
        HttpManager.getInstance().doGet(url, new StreetMessageEvent.BaiduLocationMessageEvent());
    }

    /**
     * 处理 请求百度地图 得到的数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void processBaiduLocationData(StreetMessageEvent.BaiduLocationMessageEvent event) {
        // A failed request and a missing id end in the same error toast, and no page is loaded.
        if (event.success) {
            String result = event.result;
            // An empty "content" array yields an empty id, and the street URL is still loaded with
            // an empty pid. An empty or unparsable answer is an error.
            String id = TextUtils.isEmpty(result) ? null : getBaiduStreetId(result);
            if (id == null) {
                ToastUtil.s("加载街景出错");
                return;
            }
            // The panorama id is appended as pid. The other viewer options are fixed in the
            // string.
            final String url = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + id;
            loadStreetByUrl(url);
        } else {
            ToastUtil.s("加载街景出错");
        }
    }

    private void loadStreetByUrl(final String url) {
        System.out.println("-----" + url);
        LinearLayout llWebBox = findViewById(R.id.web_layout);
        // A new AgentWeb is built inside web_layout on each call and loads url. JavaScript and DOM
        // storage are enabled, caching is off, and a mobile browser user agent string is sent.
        mAgentWeb = AgentWeb.with(this)
                //传入AgentWeb的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .setAgentWebParent(llWebBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String openUrl = request.getUrl().toString();
                        // Links with a baidumap scheme are never passed to the WebView. The
                        // persisted isFirstLoad preference lets only the first such link, across
                        // all launches, reload the street URL. For example, on the first run a
                        // redirect to a baidumap link reloads url and sets the flag to false; in
                        // every later run such links are only swallowed.
                        if (!TextUtils.isEmpty(openUrl) && openUrl.startsWith("baidumap")) {
                            boolean isFirstLoad = (boolean) SpUtils.get("isFirstLoad", true);
                            if (isFirstLoad) {
                                mAgentWeb.getUrlLoader().loadUrl(url);
                                SpUtils.put("isFirstLoad", false);
                            }
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        // toSetting applies the library's default settings first, and the lines
                        // below override them.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        //设置适应Html5
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // With LOAD_NO_CACHE, every load fetches the page from the network.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1" +
                                ".15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Example: {"content":[{"ID":"abc"}]} gives "abc", {"content":[]} gives "", and text that is
     * not JSON gives null.
     */
    private String getBaiduStreetId(String data) {
        // Returns the "ID" of the first element of "content". Returns an empty string on a missing
        // or empty array, and null on malformed JSON.
        String result = "";
        try {
            JSONObject object = new JSONObject(data);
            JSONArray array = object.optJSONArray("content");
            if (array != null && array.length() > 0) {
                JSONObject first = array.optJSONObject(0);
                if (first != null) {
                    // optString returns "" when the key is absent, so a first element without "ID"
                    // also gives an empty id.
                    result = first.optString("ID");
                }
            }
        } catch (JSONException e) {
            result = null;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here means no more events are delivered, so a late answer cannot start a
        // page load in a finished activity.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(this.mADControl != null){
            this.mADControl.destroyView();
        }
    }

}
