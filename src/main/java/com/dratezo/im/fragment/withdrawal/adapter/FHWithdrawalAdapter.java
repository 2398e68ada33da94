/*
 * Draws each withdrawal reason as a row with its text and a chosen or unchosen icon, taken from
 * the bean's flag. A row tap is passed by position to the listener, and the adapter keeps no
 * selection state of its own. The fragment decides which bean is flagged and hands the whole list
 * back through updateDataSource, which redraws every row.
 */
package com.dratezo.im.fragment.withdrawal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.dratezo.im.fragment.withdrawal.model.FHWithdrawalBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 退诊原因适配器
 */

public class FHWithdrawalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FHWithdrawalBean> items;
    private Context context;
    /**
     * Called directly from the row click handler, so it must be set before the first tap; the
     * fragment sets it right after creating the adapter.
     */
    public FHWithdrawalAdapter.OnItemClickListener onFuncClickListener;


    public FHWithdrawalAdapter(Context context, List<FHWithdrawalBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Swaps the list reference and redraws all rows, rather than notifying only the two rows whose
     * flag changed.
     */
    public void updateDataSource(List<FHWithdrawalBean> dates) {
        this.items = dates;
        this.notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to its parent to RecyclerView.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.im_fragment_withdrawal_item, parent, false);
        RecyclerView.ViewHolder holder = new FHWithdrawalAdapter.FHWithdrawalViewHolder(view);
        return holder;
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FHWithdrawalViewHolder) {
            // A null or empty list binds nothing; getItemCount already reports zero rows for a
            // null list.
            if (items != null && items.size() > 0) {
                FHWithdrawalBean beans = items.get(position);
                if (beans != null) {
                    FHWithdrawalViewHolder viewHolder = (FHWithdrawalViewHolder) holder;
                    viewHolder.tvItem0.setText(beans.getReason());
                    // Only the bean whose flag the fragment set true gets the "yes" icon; every
                    // other row is reset to "no", so recycled views never keep a stale tick.
                    if (beans.isBtn()) {
                        viewHolder.ivItem0.setBackgroundResource(R.drawable.icon_im_video_withdrawal_yes);
                    } else {
                        viewHolder.ivItem0.setBackgroundResource(R.drawable.icon_im_video_withdrawal_no);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * ViewHolder类，对控件进行绑定
     */
    public class FHWithdrawalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItem0;
        ImageView ivItem0;
        LinearLayout llItem0;


        public FHWithdrawalViewHolder(View itemView) {
            super(itemView);
            tvItem0 = itemView.findViewById(R.id.tv_item0);
            ivItem0 = itemView.findViewById(R.id.iv_item0);
            llItem0 = itemView.findViewById(R.id.ll_item0);
            // The whole row layout is the tap target, not just the icon.
            llItem0.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener gets the row's current adapter position, which the fragment uses as the
            // index into beansList.
            onFuncClickListener.onItemClick(getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setOnItemClickListener(FHWithdrawalAdapter.OnItemClickListener onItemClickListener) {
        this.onFuncClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }


}
