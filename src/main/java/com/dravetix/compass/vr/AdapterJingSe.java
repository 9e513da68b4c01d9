/*
 * Inflates item_jingse for each row and fills its tvSpotTitle from the spot at that position; the
 * row count is the list size. The listener given at construction receives the tapped ScenicSpot
 * itself, not its position.
 */
package com.dravetix.compass.vr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.compass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of scenic spots, each showing its title; a tap is passed to the listener.
 */
public class AdapterJingSe extends RecyclerView.Adapter<AdapterJingSe.ViewHolder> {

    private final OnItemClickListener listener;
    private List<ScenicSpot> list = new ArrayList<>();

    public AdapterJingSe(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given spots, kept by reference; null shows none.
     */
    public void setList(List<ScenicSpot> list) {
        // Turning null into an empty list means getItemCount and onBindViewHolder never see null.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter draws; changes made to it in place show only after setList or
     * another notify call.
     */
    public List<ScenicSpot> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jingse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ScenicSpot spot = list.get(position);
        holder.tvSpotTitle.setText(spot.getTitle());
        // The handler captures the spot bound here, so a recycled row reports its new spot. The
        // listener is called without a null check, so it must not be null.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(spot));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvSpotTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvSpotTitle = itemView.findViewById(R.id.tvSpotTitle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ScenicSpot spot);
    }
}
