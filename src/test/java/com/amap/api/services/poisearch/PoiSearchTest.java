/*
 * Runs keyword POI searches through the asynchronous PoiSearch API and checks matching and paging
 * over the bundled places. The search helper registers a listener that copies the result and code
 * into fields, starts the search and then idles the Robolectric main looper so the queued callback
 * runs. The first test matches by title and by another field and checks the parsed city and
 * coordinates. The second pages the nine matches four at a time.
 */
package com.amap.api.services.poisearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The POI search stand-in over stubs/resources/amap/pois.tsv, which holds nine places with
 * "公园" in the title.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    private PoiResult result;
    private int code;

    private PoiResult search(String keyword, int pageSize, int pageNum) throws AMapException {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        PoiSearch search = new PoiSearch(RuntimeEnvironment.getApplication(), query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult r, int rCode) {
                result = r;
                code = rCode;
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        // Cleared so that the null check right after searchPOIAsyn proves the callback is posted
        // to the main looper rather than called inline.
        result = null;
        search.searchPOIAsyn();
        assertNull(result);
        // Runs the queued callback; afterwards the code must be success and the result must carry
        // the very Query object passed in.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AMapException.CODE_AMAP_SUCCESS, code);
        assertSame(query, result.getQuery());
        return result;
    }

    @Test
    public void findsByTitleAndAddress() throws AMapException {
        // The leading space must not stop a match: all nine places are still found, and each title
        // holds the keyword.
        List<PoiItem> parks = search(" 公园", 50, 0).getPois();
        assertEquals(9, parks.size());
        for (PoiItem item : parks) {
            assertTrue(item.getTitle().contains("公园"));
        }
        // The title asserted below does not contain this keyword, so this hit comes from a field
        // other than the title.
        PoiItem bund = search("中山东一路", 50, 0).getPois().get(0);
        assertEquals("外滩", bund.getTitle());
        assertEquals("上海市", bund.getCityName());
        assertEquals(31.24, bund.getLatLonPoint().getLatitude(), 0.01);
    }

    @Test
    public void pagesFromZero() throws AMapException {
        // Page numbers start at zero: nine matches at four per page give 4, 4 and 1, then page 3
        // is empty rather than an error.
        assertEquals(4, search("公园", 4, 0).getPois().size());
        assertEquals(4, search("公园", 4, 1).getPois().size());
        assertEquals(1, search("公园", 4, 2).getPois().size());
        assertEquals(0, search("公园", 4, 3).getPois().size());
    }
}
