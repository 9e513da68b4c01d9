/*
 * Robolectric tests that open WebBaiActivity with a url and a title extra, post a
 * BaiduLocationMessageEvent on the default EventBus, and then check what the activity did: the URL
 * last loaded into the last child WebView of web_layout, and the toasts shown. The assertions come
 * right after each post, so they depend on the event being handled before post returns. A third
 * test checks StreetUtils.convertLL2MC against one known point.
 */
package com.dravetix.compass.vr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravetix.compass.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * The Baidu viewer's answer to the street-data query. The query's host is fixed in the code, so
 * the answer is posted on the EventBus as HttpManager posts it, to a screen opened by URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBaiActivityTest {

    /**
     * Expected panorama URL up to "pid="; a test appends the street view ID to it.
     */
    private static final String PANORAMA = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455"
            + "&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=";

    private WebBaiActivity web;

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra("url", "https://www.720yun.com/t/huangshan").putExtra("title", "黄山");
        web = Robolectric.buildActivity(WebBaiActivity.class, intent).setup().get();
    }

    private void answer(boolean success, String result) {
        StreetMessageEvent.BaiduLocationMessageEvent event = new StreetMessageEvent.BaiduLocationMessageEvent();
        event.success = success;
        event.result = result;
        EventBus.getDefault().post(event);
    }

    /**
     * Assumes the WebView is the last child of web_layout; any other view there makes the cast
     * throw.
     */
    private String lastLoadedUrl() {
        ViewGroup box = web.findViewById(R.id.web_layout);
        return shadowOf((WebView) box.getChildAt(box.getChildCount() - 1)).getLastLoadedUrl();
    }

    @Test
    public void streetDataBecomesThePanoramaUrl() {
        // Only the first element's ID is expected in the URL; "other" is ignored.
        answer(true, "{\"content\":[{\"ID\":\"09002200121902101240277938V\"},{\"ID\":\"other\"}]}");
        assertEquals(PANORAMA + "09002200121902101240277938V", lastLoadedUrl());

        // No usable first element still opens the viewer, with an empty pid.
        answer(true, "{\"content\":[]}");
        assertEquals(PANORAMA, lastLoadedUrl());
        // Neither answer in this test may show a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void failedOrEmptyStreetDataShowsTheError() {
        answer(false, null);
        // Checked right after the first failure, so this is that failure's toast text.
        assertEquals("加载街景出错", ShadowToast.getTextOfLatestToast());
        answer(true, "");
        answer(true, "not json");
        // Each of the three failures (false with null, empty text, text that is not JSON) adds one
        // toast.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("https://www.720yun.com/t/huangshan", lastLoadedUrl());
    }

    @Test
    public void pointConvertsToBaiduMercator() {
        // The public reference point: Tian'anmen, (116.403874, 39.914889) -> (12958160.97, 4825907.72).
        Map<String, Double> xy = StreetUtils.convertLL2MC(116.403874, 39.914889);
        // Both axes are checked to within 0.01.
        assertEquals(12958160.97, xy.get("x"), 0.01);
        assertEquals(4825907.72, xy.get("y"), 0.01);
    }
}
