/*
 * Abstract RecyclerView holder that binds its item views with ButterKnife and offers helpers that
 * format a timestamp as a date and time in the default time zone.
 */
package com.dratezo.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements BaseViewHolderInter {
    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Takes seconds: 60 becomes 60000 ms before formatting.
     */
    protected String formatTime(long ss) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formater.format(ss * 1000L);
    }
    /**
     * Takes milliseconds and formats them as they are.
     */
    protected String formatMillTime(long ss) {
        SimpleDateFormat formater = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formater.format(ss);
    }
}
