/*
 * Builds the tag filter chips: each PatientTagBean becomes a row from pop_patient_screen_items,
 * styled by its isBtn flag and labelled with its trimmed tag name. It works the same way as
 * PatientManagerAddAdapter apart from the layout it inflates. Data enters through the constructor
 * or updateDataSource. onBindViewHolder draws each row, and the inner holder's click handler calls
 * the registered OnItemClickListener with the position and then logs the click with the Sensors
 * Data tracking helper.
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

public class PatientManagerScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener onFuncClickListener;

    private Context context;
    private ArrayList<PatientTagBean> items;

    public PatientManagerScreenAdapter(Context context, ArrayList<PatientTagBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 更新数据源
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSource(ArrayList<PatientTagBean> items) {
        // Only the reference is swapped; the previous list is not touched.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent gives the row its layout params, while attachToRoot false leaves
        // attaching to RecyclerView.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_patient_screen_items, parent, false);
        return new PatientManagerScreenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PatientManagerScreenViewHolder) {

            // getItemCount already returns 0 for a null or empty list, so this guard only keeps
            // items.get from running on an empty list.
            if (items != null && items.size() > 0) {
                PatientTagBean bean = items.get(position);
                if (bean != null) {

                    // Each branch sets both background and text colour, so a recycled row never
                    // shows the previous tag's state.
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

    /**
     * Non-static inner class so onClick can read the adapter's onFuncClickListener; only the
     * ll_item0 container has the click listener.
     */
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
            // The listener is invoked before the tracking call, and receives -1 (NO_POSITION) if
            // the tap lands while updates are pending.
            onFuncClickListener.onItemClick(getAdapterPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
