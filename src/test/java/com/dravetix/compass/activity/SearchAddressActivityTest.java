/*
 * Robolectric tests for SearchAddressActivity. The search helper types a text, taps the search
 * button and idles the main looper, so results and toasts are in place before the asserts. row
 * builds a row view straight from the adapter to read one of its TextViews. The tests check
 * visible results, the detail launch with the chosen PoiItem, the blank-input toast and the empty
 * view.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dravetix.compass.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Address search over the places of the POI search stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAddressActivityTest {

    private SearchAddressActivity search;

    /**
     * The idle lets the search answer and the view updates run before the test reads anything.
     */
    private void search(String text) {
        search.viewBinding.etAddress.setText(text);
        search.viewBinding.tvSearchAddress.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * JUnit makes a new test object for each test method, so this initializer gives every test its
     * own set-up activity.
     */
    private final ActivityController<SearchAddressActivity> controller = Robolectric.buildActivity(SearchAddressActivity.class).setup();

    /** Its shared progress dialog goes with the screen, as when Android destroys it. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    private String row(int position, int id) {
        ListView list = search.viewBinding.mListView;
        // With a null convertView, the adapter inflates a new row, which can be read whether or
        // not the list has laid out its children.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordListsTheMatchesAndARowOpensItsDetails() {
        search = controller.get();
        // "西湖" is one place's name and another's district.
        search("西湖");

        ListView list = search.viewBinding.mListView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, search.viewBinding.empty.getVisibility());
        assertEquals(View.GONE, search.viewBinding.tvHint.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("西湖", row(0, R.id.tvTitle));
        assertEquals("杭州市西湖区龙井路1号", row(0, R.id.tvAddress));
        assertEquals("灵隐寺", row(1, R.id.tvTitle));

        // Clicks the second row (position 1, id 1), which must start AddressDetailsActivity with
        // that row's PoiItem under "poi".
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AddressDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("灵隐寺", next.<PoiItem>getParcelableExtra("poi").getTitle());
    }

    @Test
    public void blankInputToastsAndNoMatchShowsTheEmptyView() {
        search = controller.get();
        // Input that is only spaces counts as blank: a toast is shown and the hint stays visible.
        search("   ");
        assertEquals(search.getString(R.string.search_not_content_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.viewBinding.tvHint.getVisibility());

        search("外滩");
        assertEquals(1, search.viewBinding.mListView.getAdapter().getCount());
        // A search with no match hides the list and shows the empty view.
        search("no such place");
        assertEquals(View.GONE, search.viewBinding.mListView.getVisibility());
        assertEquals(View.VISIBLE, search.viewBinding.empty.getVisibility());
    }
}
