package com.dravetix.compass.vr;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Compile-only placeholder so that VistaActivity (opened from the map page) builds before the
 * street-view list work lands; that work's own class replaces this file. Shows no rows.
 */
public class AdapterJingSe extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ScenicSpot> list;

    public AdapterJingSe(OnItemClickListener listener) {
    }

    public void setList(List<ScenicSpot> list) {
        this.list = list;
    }

    public List<ScenicSpot> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(ScenicSpot model);
    }
}
