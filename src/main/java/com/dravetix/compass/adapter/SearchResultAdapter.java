/*
 * Turns a list of address-search places into list rows. setData swaps in the list, getCount and
 * getItem read it, and getView fills each row with the title and a joined address line, reusing a
 * recycled row view when the list passes one in.
 */
package com.dravetix.compass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.dravetix.compass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of an address search, one row each: title, and city, district and address below.
 */
public class SearchResultAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<PoiItem> data = new ArrayList<>();

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list by reference; the caller refreshes with notifyDataSetChanged.
     */
    public void setData(List<PoiItem> data) {
        // Must not be null, because getCount calls size on it.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is passed in; false leaves attaching the row to
            // the list itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        }
        PoiItem item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(item.getTitle());
        // Null parts are skipped and the rest are joined with no separator. For example, city "X",
        // a null district and snippet "Y" give "XY".
        String address = "";
        if (item.getCityName() != null) address += item.getCityName();
        if (item.getAdName() != null) address += item.getAdName();
        if (item.getSnippet() != null) address += item.getSnippet();
        ((TextView) convertView.findViewById(R.id.tvAddress)).setText(address);
        return convertView;
    }
}
