/*
 * Supplies a RecyclerView with medical record rows. The adapter holds one list of records, every
 * row uses the same holder type, and binding hands that holder the context and the record at its
 * position. updateDataSource swaps in a new list and redraws everything, and a null list simply
 * yields zero rows.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoMediclRecordsBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientnfoDetailMedicalRecordsHolder;

import java.util.List;

/**
 * 病历自适应
 */
public class PatientnfoDetailMedicalRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference from the constructor or updateDataSource and may be null; every read
     * below checks for null first.
     */
    private List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean> items;

    private Context context;

    public PatientnfoDetailMedicalRecordsAdapter(Context context, List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean> items) {
        this.items = items;
        // Full refresh: with no per-item change information, every visible row is rebound against
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets a medical record holder.
        return new PatientnfoDetailMedicalRecordsHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientnfoDetailMedicalRecordsHolder) {

                // Skips binding for a null list or a position past the end; for example, position
                // 3 against a 2-item list leaves that row as it was.
                if (items != null && position < items.size()) {
                    ((PatientnfoDetailMedicalRecordsHolder) holder).setListData(this.context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }
}
