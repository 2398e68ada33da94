/*
 * Shows historical medication records, one row per PatientDrugsRecordListBean, by passing each
 * record to PatientnfoDetailHistoricalMedicationHolder.setListData. All rows use that single
 * holder type, built with the stored context. updateDataSource swaps the list and redraws
 * everything, and a null list yields zero rows.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailHistoricalMedicationHolder;

import java.util.List;

public class PatientnfoDetailHistoricalMedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean> items;

    public PatientnfoDetailHistoricalMedicationAdapter(Context context, List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The new list is kept by reference; changes made to it elsewhere show only after a notify
     * call.
     */
    public void updateDataSource(List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PatientnfoDetailHistoricalMedicationHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {

            if (holder instanceof PatientnfoDetailHistoricalMedicationHolder) {

                // The bounds check skips binding when the list was swapped for a shorter one
                // before this bind ran.
                if (items != null && position < items.size()) {
                    ((PatientnfoDetailHistoricalMedicationHolder) holder).setListData(context, items.get(position));
                }


            }


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
