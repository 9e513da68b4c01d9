// Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiResult, written for this project.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * One page of a POI search, with the query that asked for it.
 */
public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    /** The places on the page asked for; empty past the last page. */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
