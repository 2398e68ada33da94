/*
 * Shows patient tags as rows, each with the tag name and a checkbox image that reflects
 * item.isBtn(). Tapping a row's ll0 area passes the holder's position to the OnItemClickListener
 * set through setOnItemClickListener. The adapter never changes isBtn itself, so the listener has
 * to update the bean and refresh, for example through updateDataSource, before the checkbox
 * changes.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.List;

public class PatientManagerTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatientTagBean> items;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    public OnItemClickListener onFuncClickListener;


    public PatientManagerTagAdapter(Context context, List<PatientTagBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows nothing.
     */
    public void updateDataSource(List<PatientTagBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context, not from parent.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_patient_groups_layout_message, parent, false);
        return new PatientManagerTagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PatientManagerTagViewHolder) {
            // Guards against a null or empty list, which getItemCount already reports as 0 rows.
            if (items != null && items.size() > 0) {

                PatientTagBean item = items.get(position);
                if (item != null) {
                    ((PatientManagerTagViewHolder) holder).itemTextView.setText(item.getTagName());
                    // Both branches set an image, so a recycled holder never keeps the previous
                    // row's checkbox state.
                    if (item.isBtn()) {
                        ((PatientManagerTagViewHolder) holder).itemCheckview.setBackgroundResource(R.mipmap.checkbox_selected);
                    } else {
                        ((PatientManagerTagViewHolder) holder).itemCheckview.setBackgroundResource(R.mipmap.checkbox_unselected);
                    }
                }

            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onFuncClickListener) {
        this.onFuncClickListener = onFuncClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so the adapter can be built before the data arrives.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class PatientManagerTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView itemTextView; //显示的文字
        ImageView itemCheckview;
        LinearLayout ll0;

        public PatientManagerTagViewHolder(View itemView) {
            super(itemView);
            itemTextView = (TextView) itemView.findViewById(R.id.tv_group_name);
            itemCheckview = (ImageView) itemView.findViewById(R.id.cb_patient_groups);
            ll0 = (LinearLayout) itemView.findViewById(R.id.ll0);
            // Only ll0 responds to taps, and the listener is attached once per holder, not on
            // every bind.
            ll0.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition reports the row's position at tap time, not the position it was
            // bound with.
            onFuncClickListener.onItemClick(getAdapterPosition());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
