/*
 * Runs VistaActivity against TestBackend and checks the street-view list. It covers the first page
 * and its order, loading the next page, the end-of-list toast, the screen a tapped spot opens, and
 * recovery by refresh after the first request fails. open starts the activity with a type extra
 * and waits until the adapter holds items. titles reads the adapter's data, and sorted returns the
 * same titles in Locale.CHINA collation order; a list equals its sorted copy only when the screen
 * keeps that order. Some tests swap or read RetrofitUtils' static retrofit field and read view
 * internals through Robolectric's ReflectionHelpers.
 */
package com.dravetix.compass.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravetix.compass.R;
import com.dravetix.compass.TestBackend;
import com.dravetix.compass.net.RetrofitUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * The street-view list against the backend stand-in's spots (25 domestic Baidu spots, 10 world
 * spots, 20 to a page): paging, order, the end of the list, a refresh after a failed request and
 * where a tapped spot goes.
 */
@RunWith(RobolectricTestRunner.class)
public class VistaActivityTest {

    private VistaActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's requests have TestBackend to reach.
        TestBackend.ensureStarted();
    }

    private void open(int type) throws Exception {
        Intent intent = new Intent().putExtra("type", type);
        activity = Robolectric.buildActivity(VistaActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerview);
        // The first page arrives asynchronously, so the wait ends once the adapter holds any item.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (ScenicSpot spot : ((AdapterJingSe) list.getAdapter()).getList()) {
            titles.add(spot.getTitle());
        }
        return titles;
    }

    private static List<String> sorted(List<String> titles) {
        List<String> copy = new ArrayList<>(titles);
        // Only the copy is sorted, so the adapter's own order stays available for comparison.
        copy.sort(Collator.getInstance(Locale.CHINA));
        return copy;
    }

    /** Scrolls to the end of the list, which is where the refresh layout asks for more. */
    private void scrollToEnd() {
        // 100000 pixels is more than the list can scroll, so it stops at the bottom.
        list.scrollBy(0, 100000);
    }

    @Test
    public void firstPageShowsTwentyDomesticSpotsInTitleOrder() throws Exception {
        open(0);

        // Type 0 titles the screen with the Domestic string.
        assertEquals(activity.getString(R.string.Domestic), ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
        List<String> titles = titles();
        assertEquals(20, titles.size());
        assertEquals(sorted(titles), titles);
        // Pinyin order: "bing" comes first, though the backend sends it 7th.
        assertEquals("兵马俑", titles.get(0));
        // The bound first row shows the same title, so the adapter and the view agree.
        TextView firstRow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSpotTitle);
        assertEquals("兵马俑", firstRow.getText().toString());
    }

    @Test
    public void loadMoreMergesTheNextPageThenTellsThereIsNoMore() throws Exception {
        open(0);

        scrollToEnd();
        // The second page brings 5 more spots, 25 in all, and the whole list must still be in
        // collation order.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 25);
        List<String> titles = titles();
        assertEquals(sorted(titles), titles);
        // A second-page spot sorts in at the top, not at the end.
        assertEquals("八达岭长城", titles.get(0));
        // No toast has appeared yet, because the end of the data has not been reached.
        assertNull(ShadowToast.getTextOfLatestToast());

        scrollToEnd();
        // A second scroll to the end finds no more spots; the toast says so and the list is
        // unchanged.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.search_vista_not_more), ShadowToast.getTextOfLatestToast());
        assertEquals(titles, titles());
    }

    @Test
    public void tappedSpotOpensItsStreetView() throws Exception {
        open(1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent toWeb = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebGooActivity.class.getName(), toWeb.getComponent().getClassName());
        // The panorama URL carries the first world spot's latitude and longitude as its viewpoint.
        String url = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=48.8584,2.2945";
        assertEquals(url, toWeb.getStringExtra("url"));
        // Starting WebGooActivity from that intent must show the spot's title and load the URL
        // into the WebView that is the first child of web_layout.
        WebGooActivity web = Robolectric.buildActivity(WebGooActivity.class, toWeb).setup().get();
        assertEquals("埃菲尔铁塔", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup box = web.findViewById(R.id.web_layout);
        assertEquals(url, shadowOf((WebView) box.getChildAt(0)).getLastLoadedUrl());

        // A VR panorama opens the Baidu viewer by its URL; a domestic spot opens it at its place.
        ScenicSpot spot = ((AdapterJingSe) list.getAdapter()).getList().get(0);
        // With type 2 the intent carries the spot's URL. With type 0 it carries latitude,
        // longitude and title, and no url extra.
        Constant.goToStreetView(activity, 2, spot);
        Intent byUrl = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBaiActivity.class.getName(), byUrl.getComponent().getClassName());
        assertEquals(url, byUrl.getStringExtra("url"));
        Constant.goToStreetView(activity, 0, spot);
        Intent byPlace = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBaiActivity.class.getName(), byPlace.getComponent().getClassName());
        assertFalse(byPlace.hasExtra("url"));
        assertEquals(48.8584, byPlace.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(2.2945, byPlace.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("埃菲尔铁塔", byPlace.getStringExtra("title"));
    }

    @Test
    public void refreshAfterAFailedFirstRequestLoadsTheList() throws Exception {
        // The first request goes to a loopback port that nothing listens on.
        Retrofit backend = ReflectionHelpers.getStaticField(RetrofitUtils.class, "retrofit");
        int closedPort;
        // The socket is bound to the loopback address with a backlog of 1, then closed, leaving a
        // port that refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        String unreachable = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort;
        // The client is swapped only for the activity's first request; finally restores it even if
        // the wait throws.
        ReflectionHelpers.setStaticField(RetrofitUtils.class, "retrofit", backend.newBuilder().baseUrl(unreachable).build());
        try {
            activity = Robolectric.buildActivity(VistaActivity.class, new Intent().putExtra("type", 0)).setup().get();
            // A toast marks the failed first request.
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            ReflectionHelpers.setStaticField(RetrofitUtils.class, "retrofit", backend);
        }
        list = activity.findViewById(R.id.recyclerview);
        // The failed request leaves the list empty.
        assertEquals(0, list.getAdapter().getItemCount());

        // What a pull on the refresh layout calls.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(activity.findViewById(R.id.refresh_layout), "mListener");
        pull.onRefresh();
        // With the original client back, the refresh loads a full first page of 20.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 20);
    }
}
