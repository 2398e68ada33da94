/*
 * Lists the drugs of one medication record, one row per DrugInfosBean, through
 * PatientnfoDetailHistoricalMedicationItemHolder. Each bind passes the drug and its position to
 * the holder, so the holder can use the row index. updateDataSource replaces the list and redraws
 * all rows, and a null list shows none.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailHistoricalMedicationItemHolder;

import java.util.List;

public class PatientnfoDetailHistoricalMedicationItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean.DrugInfosBean> items;

    public PatientnfoDetailHistoricalMedicationItemAdapter(Context context, List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean.DrugInfosBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list reference and triggers a full redraw, so the row count and content follow
     * the new list.
     */
    public void updateDataSource(List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean.DrugInfosBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PatientnfoDetailHistoricalMedicationItemHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {

            if (holder instanceof PatientnfoDetailHistoricalMedicationItemHolder) {

                // Binds only for a non-null list and an in-range position, so a row left over from
                // a longer list stays unbound, not failing.
                if (items != null && position < items.size()) {
                    ((PatientnfoDetailHistoricalMedicationItemHolder) holder).setListData(context, items.get(position), position);
                }


            }


        }

    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so no bind happens.
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
