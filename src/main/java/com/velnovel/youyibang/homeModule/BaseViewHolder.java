/*
 * Gives home-list holders ButterKnife view binding at construction, and a helper that turns a
 * timestamp in seconds into a formatted date-time string.
 */
package com.velnovel.youyibang.homeModule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnovel.youyibang.homeModule.viewHolder.BaseViewHolderInter;

import java.text.SimpleDateFormat;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements BaseViewHolderInter {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * The timestamp is taken as seconds and scaled to milliseconds, so 1 becomes 1000 ms. The
     * pattern is formatted with the device's default time zone.
     */
    protected String formatTime(long timestamp){
        SimpleDateFormat time = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return time.format(timestamp * 1000L);
    }
}
