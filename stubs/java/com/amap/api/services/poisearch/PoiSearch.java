// Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiSearch, written for this project.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword search over the small list of places in the resource amap/pois.tsv, in place of the
 * search server. A place matches when its title, address, city or district contains the keyword
 * (ignoring case and surrounding spaces). Pages are numbered from 0.
 */
public class PoiSearch {
    private static List<PoiItem> places;

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches now and gives the result to the listener on the main thread. */
    public void searchPOIAsyn() {
        // The search runs on the caller's thread and always reports success, unlike the real
        // search, which asks the server off the main thread and can fail.
        PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private PoiResult search() {
        String keyword = query.query.trim().toLowerCase(Locale.ROOT);
        List<PoiItem> matches = new ArrayList<>();
        for (PoiItem item : places()) {
            if (contains(item.getTitle(), keyword) || contains(item.getSnippet(), keyword)
                    || contains(item.getCityName(), keyword) || contains(item.getAdName(), keyword)) {
                matches.add(item);
            }
        }
        int from = Math.min(query.pageNum * query.pageSize, matches.size());
        int to = Math.min(from + query.pageSize, matches.size());
        return new PoiResult(query, new ArrayList<>(matches.subList(from, to)));
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword);
    }

    /**
     * Reads amap/pois.tsv once: title, address, city, district, latitude, longitude a line. The
     * location stand-in takes a fix's address from these places too.
     */
    public static synchronized List<PoiItem> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("/amap/pois.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\t");
                    PoiItem item = new PoiItem("P" + places.size(),
                            new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5])), f[0], f[1]);
                    item.setCityName(f[2]);
                    item.setAdName(f[3]);
                    places.add(item);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return places;
    }

    /**
     * What to search for: a keyword, a POI type ("" for any; the places here carry no type) and
     * the page to return.
     */
    public static class Query {
        private final String query;
        private final String ctgr;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr) {
            this.query = query;
            this.ctgr = ctgr;
        }

        /** Keeps results in the query's city; this query names none, so it changes nothing here. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** The page to return, counted from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
