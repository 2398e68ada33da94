/*
 * Shows historical medication records of the PatientDrugsRecordListBean1 shape, one row per
 * record, each drawn by PatientnfoDetailHistoricalMedicationNewHolder through setListData. Every
 * row uses that single holder type, created with the stored context. updateDataSource swaps the
 * list and redraws everything, and a null list gives zero rows.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailHistoricalMedicationNewHolder;

import java.util.List;

public class PatientnfoDetailHistoricalMedicationNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Records shown by this list, set by the constructor or updateDataSource.
     */
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1> items1;

    public PatientnfoDetailHistoricalMedicationNewAdapter(Context context, List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1> items) {
        this.context = context;
        this.items1 = items;
    }

    /**
     * Swaps items1 and redraws every row, so the count and content follow the new list.
     */
    public void updateDataSource(List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1> items) {
        this.items1 = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PatientnfoDetailHistoricalMedicationNewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {

            if (holder instanceof PatientnfoDetailHistoricalMedicationNewHolder) {

                // The null and range checks skip binding for any position the current list no
                // longer covers.
                if (items1 != null && position < items1.size()) {
                    ((PatientnfoDetailHistoricalMedicationNewHolder) holder).setListData(context, items1.get(position));
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null items1 counts as 0 rows.
        if (items1 != null) {
            return items1.size();
        }
        return 0;
    }
}
