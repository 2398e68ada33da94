/*
 * Serves as a base RecyclerView holder that injects its subclass's ButterKnife-annotated views in
 * the constructor and provides a timestamp formatter.
 */
package com.velnovel.youyibang.Knowledge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velnovel.youyibang.Knowledge.viewHolder.TuiJianBaseViewHolderInter;

import java.text.SimpleDateFormat;

public abstract class TuiJianBaseViewHolder extends RecyclerView.ViewHolder implements TuiJianBaseViewHolderInter {

    public TuiJianBaseViewHolder(View itemView) {
        super(itemView);
        // Binding in the base constructor fills subclass fields before the subclass constructor
        // body runs.
        ButterKnife.bind(this,itemView);
    }

    /**
     * ss is in seconds, and multiplying by 1000 gives the milliseconds SimpleDateFormat expects.
     * Output uses the device's default time zone. A new formatter is built on each call because
     * SimpleDateFormat is not thread-safe.
     */
    protected String formatTime(long ss) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = format.format((ss * 1000));
        return time;
    }
}
