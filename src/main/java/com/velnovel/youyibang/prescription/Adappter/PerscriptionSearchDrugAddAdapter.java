/*
 * Shows disease entries as selectable chips in a RecyclerView. Each chip is styled as selected or
 * not from its isBtn flag and shows its trimmed name. updateDataSource swaps the list and redraws
 * every row. A tap on a chip's inner layout reports the holder's adapter position to the
 * OnItemClickListener, which must be set before the first tap, and then to the Sensors analytics
 * helper. The adapter never changes the flag itself.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;

import java.util.ArrayList;

/**
 * 开方界面添加药品
 */

public class PerscriptionSearchDrugAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<PrescribingVideoDetailBean.DiseasesBean> items;

    public PerscriptionSearchDrugAddAdapter(Context context, ArrayList<PrescribingVideoDetailBean.DiseasesBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so all rows rebind without item
     * animations; passing null leaves zero rows.
     */
    public void updateDataSource(ArrayList<PrescribingVideoDetailBean.DiseasesBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with false gives the row layout params from the parent without
        // attaching it; RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.pop_perscription_drug_add_items, parent, false);
        return new PerscriptionSearchDrugAddViewHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PerscriptionSearchDrugAddViewHolder) {
            // A null entry skips binding, leaving the recycled holder showing whatever the
            // previous bind set.
            if (items != null && items.size() > 0) {
                PrescribingVideoDetailBean.DiseasesBean temp = items.get(position);
                if (temp != null) {
                    // Background and text color are set in both branches, so a recycled chip never
                    // keeps a stale selected look.
                    if (temp.isBtn()) {
                        ((PerscriptionSearchDrugAddViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_4385f53);
                        ((PerscriptionSearchDrugAddViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.color_blue_03));
                    } else {
                        ((PerscriptionSearchDrugAddViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_cccccc1);
                        ((PerscriptionSearchDrugAddViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.black_666666));
                    }
                    ((PerscriptionSearchDrugAddViewHolder) holder).tvItem0.setText(String.valueOf(temp.getName().trim()));
                }
            }
        }
    }

    public class PerscriptionSearchDrugAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItem0;
        LinearLayout llItem0;
        public PerscriptionSearchDrugAddViewHolder(View itemView) {
            super(itemView);
            tvItem0 = (TextView) itemView.findViewById(R.id.tv_item0);
            llItem0 = (LinearLayout) itemView.findViewById(R.id.ll_item0);
            llItem0.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This requires setOnItemClickListener to have been called, since a null listener
            // throws NullPointerException. getAdapterPosition can return NO_POSITION (-1) while a
            // layout change is pending, and the listener receives that value as is.
            onFuncClickListener.onItemClick(getAdapterPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onFuncClickListener;

    public void setOnItemClickListener(OnItemClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    /**
     * Overrides RecyclerView.Adapter.getItemCount; a null list gives zero rows.
     */
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
