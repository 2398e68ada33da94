/*
 * Shows patient tags as tappable chips whose style follows each tag's isBtn flag, and passes taps
 * back to a caller-supplied listener. The caller builds the adapter with a context and a tag list,
 * registers an OnItemClickListener, and swaps in new lists through updateDataSource. Each bind
 * reads the current list to style and label its row. A tap in a holder reports the row position to
 * the listener first and then to the Sensors Data tracking helper.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.ArrayList;

public class PatientManagerAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called straight from each holder's onClick, so it has to be registered before the first tap
     * reaches a row.
     */
    public OnItemClickListener onFuncClickListener;

    private Context context;
    /**
     * Held by reference as passed in, so changes the caller makes to this list appear at the next
     * bind.
     */
    private ArrayList<PatientTagBean> items;

    public PatientManagerAddAdapter(Context context, ArrayList<PatientTagBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 更新数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSource(ArrayList<PatientTagBean> items) {
        this.items = items;
        // Rebinds every visible row, which is how flipped isBtn flags become visible after the
        // caller edits the list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_patient_add_items, parent, false);
        return new PatientManagerScreenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PatientManagerScreenViewHolder) {

            if (items != null && items.size() > 0) {
                PatientTagBean bean = items.get(position);
                if (bean != null) {

                    // True selects the 4385f52 background with 4385F5 text, false the cccccc
                    // background with 666666 text. Both branches set both properties, so a
                    // recycled row never keeps the previous tag's style.
                    if (bean.isBtn()) {
                        ((PatientManagerScreenViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_4385f52);
                        ((PatientManagerScreenViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.gray_4385F5));
                    } else {
                        ((PatientManagerScreenViewHolder) holder).llItem0.setBackgroundResource(R.drawable.view_rect_circle_round_bg_blue_cccccc);
                        ((PatientManagerScreenViewHolder) holder).tvItem0.setTextColor(context.getResources().getColor(R.color.black_666666));
                    }
                    ((PatientManagerScreenViewHolder) holder).tvItem0.setText(String.valueOf(bean.getTagName().trim()));

                }
            }
        }
    }

    /**
     * 方便添加item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    //点击item事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class PatientManagerScreenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvItem0;

        LinearLayout llItem0;

        public PatientManagerScreenViewHolder(View itemView) {
            super(itemView);

            tvItem0 = itemView.findViewById(R.id.tv_item0);
            llItem0 = itemView.findViewById(R.id.ll_item0);
            llItem0.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // adapter updates are pending, and that value is passed on unchanged.
            onFuncClickListener.onItemClick(getAdapterPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
