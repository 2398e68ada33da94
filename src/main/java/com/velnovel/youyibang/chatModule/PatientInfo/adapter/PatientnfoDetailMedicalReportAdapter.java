/*
 * Shows lab report entries in a RecyclerView, one PatientinfoReportBean per row, all drawn by the
 * same report holder. The adapter keeps one list, replaced through updateDataSource with a full
 * redraw. Binding hands the holder the context plus the item at its position, and a null list
 * gives zero rows.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoReportBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailMedicalReportHolder;

import java.util.List;

/**
 * 化验单自适应
 */
public class PatientnfoDetailMedicalReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, and is stored as passed, without copying.
     */
    private List<PatientinfoReportBean> items;

    private Context context;


    public PatientnfoDetailMedicalReportAdapter(Context context, List<PatientinfoReportBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<PatientinfoReportBean> items) {
        this.items = items;
        // Rebinds all visible rows because the adapter does not describe which items changed.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, whatever its viewType, gets a report holder.
        return new PatientnfoDetailMedicalReportHolder(context, parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientnfoDetailMedicalReportHolder) {

                // Out-of-range or null-list cases are skipped, leaving the row's previous content.
                if (items != null && position < items.size()) {
                    ((PatientnfoDetailMedicalReportHolder) holder).setListData(this.context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Treats null as an empty list.
        return items != null ? items.size() : 0;
    }
}
