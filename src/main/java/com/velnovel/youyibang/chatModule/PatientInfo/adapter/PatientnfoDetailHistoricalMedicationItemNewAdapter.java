/*
 * Lists the drugs of one record from the PatientDrugsRecordListBean1 data shape, one row per
 * DrugInfosBean, each drawn by PatientnfoDetailHistoricalMedicationItemNewHolder. Binding hands
 * the holder the drug and its position. The list in items1 can be replaced through
 * updateDataSource, which redraws every row, and a null list gives zero rows.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailHistoricalMedicationItemHolder;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailHistoricalMedicationItemNewHolder;

import java.util.List;

public class PatientnfoDetailHistoricalMedicationItemNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Drug entries of one PatientDrugsRecordListBean1, set by the constructor or updateDataSource.
     */
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean> items1;

    public PatientnfoDetailHistoricalMedicationItemNewAdapter(Context context, List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean> items) {
        this.context = context;
        this.items1 = items;
    }

    /**
     * Replaces items1 and redraws all rows, with no diffing, so every visible row is rebound.
     */
    public void updateDataSource(List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean> items) {
        this.items1 = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PatientnfoDetailHistoricalMedicationItemNewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {

            if (holder instanceof PatientnfoDetailHistoricalMedicationItemNewHolder) {

                // Binds only when items1 is non-null and the position is within it; for example, a
                // position of 3 with 3 entries is skipped.
                if (items1 != null && position < items1.size()) {
                    ((PatientnfoDetailHistoricalMedicationItemNewHolder) holder).setListData(context, items1.get(position), position);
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
