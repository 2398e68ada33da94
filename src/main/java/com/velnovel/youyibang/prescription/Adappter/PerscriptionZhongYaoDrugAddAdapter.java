/*
 * Shows traditional drug usage options as selectable chips. Each chip is styled from the entry's
 * isBtn flag, with bold text when selected, and shows the trimmed usage name. Single-character
 * names are padded with a space on each side, and blank names hide the text view. Taps go from the
 * chip's inner layout to the OnItemClickListener with the adapter position, then to the Sensors
 * analytics helper, so the listener must be set first. updateDataSource swaps the list and rebinds
 * all rows.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;

import java.util.List;

/**
 * 开方界面添加药品
 */

public class PerscriptionZhongYaoDrugAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DrugUsageUnitRateBean.TcmDrugUsageBean> items;

    public PerscriptionZhongYaoDrugAddAdapter(Context context, List<DrugUsageUnitRateBean.TcmDrugUsageBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the passed list by reference, so later edits to it show only after another notify
     * call.
     */
    public void updateDataSource(List<DrugUsageUnitRateBean.TcmDrugUsageBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same row layout as the disease chip list.
        view = inflater.inflate(R.layout.pop_perscription_drug_add_items, parent, false);
        return new PerscriptionZhongYaoDrugAddViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PerscriptionZhongYaoDrugAddViewHolder) {
            if (items != null && items.size() > 0) {
                DrugUsageUnitRateBean.TcmDrugUsageBean temp = items.get(position);
                if (temp != null) {
                    // The typeface is reset along with color and background, so a recycled chip
                    // that was bold turns normal when its entry is not selected.
                    if (temp.isBtn()) {
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_4385f53);
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.color_blue_03));
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_cccccc1);
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.black_666666));
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // A name made only of spaces is empty after trim and hides the text. A null
                    // name throws here, because trim runs before the emptiness check.
                    if (!TextUtils.isEmpty(temp.getUsageName().trim())){
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setVisibility(View.VISIBLE);
                        // Example: "X" trims to length 1 and is shown as " X ", which widens a
                        // one-character chip by two spaces. "ab" has length 2 and is shown
                        // unchanged.
                        if (temp.getUsageName().trim().length()==1){
                            ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setText(String.valueOf(" "+temp.getUsageName().trim()+" "));
                        }else{
                            ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setText(String.valueOf(temp.getUsageName().trim()));
                        }
                    }else{
                        ((PerscriptionZhongYaoDrugAddViewHolder) holder).tvItem0.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    public class PerscriptionZhongYaoDrugAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView     tvItem0;
        LinearLayout llItem0;
        public PerscriptionZhongYaoDrugAddViewHolder(View itemView) {
            super(itemView);
            tvItem0 = (TextView) itemView.findViewById(R.id.tv_item0);
            llItem0 = (LinearLayout) itemView.findViewById(R.id.ll_item0);
            llItem0.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This requires setOnItemClickListener to have been called; a null listener throws
            // NullPointerException, and the position may be NO_POSITION (-1) during a pending
            // layout change.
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

    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }
}
