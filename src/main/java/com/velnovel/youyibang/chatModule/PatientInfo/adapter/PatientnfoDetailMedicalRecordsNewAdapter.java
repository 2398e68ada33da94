/*
 * Feeds a RecyclerView with rows of the second record bean type, PatientMedicalRecordListBean1,
 * each drawn by the "New" records holder. One list is kept and can be replaced through
 * updateDataSource, which redraws every row. Binding passes the context and the item at the row's
 * position to the holder, and a null list shows nothing.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoMediclRecordsBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailMedicalRecordsNewHolder;

import java.util.List;

/**
 * 病历自适应
 */
public class PatientnfoDetailMedicalRecordsNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and may be null; updateDataSource replaces it wholesale rather than
     * merging items.
     */
    private List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1> items1;

    private Context context;

    public PatientnfoDetailMedicalRecordsNewAdapter(Context context, List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1> items1) {
        this.context = context;
        this.items1 = items1;
    }

    public void updateDataSource(List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1> items1) {
        this.items1 = items1;
        // No item-level notifications are sent, so every visible row is rebound after a swap.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists here; viewType plays no part.
        return new PatientnfoDetailMedicalRecordsNewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientnfoDetailMedicalRecordsNewHolder) {

                // A null list, or a position beyond the current size, leaves the holder unbound
                // rather than throwing; for example, position 5 with 5 items is skipped.
                if (items1 != null && position < items1.size()) {
                    ((PatientnfoDetailMedicalRecordsNewHolder) holder).setListData(this.context, items1.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items1 != null ? items1.size() : 0;
    }
}
