/*
 * Lists newly added patients, one row each, or a single no-data row when there are none.
 * updateDataSource replaces the whole list and redraws it. Row type and count are both derived
 * from whether the list is null or empty, so the two always agree.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;

import java.util.List;

/**
 * The newly added patients: one row per patient, or the no-data row; the list can be replaced.
 */
public class PatientAddFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_NODATA = 2;
    private final Context context;
    private List<PatientManagerBean.PatientsBean> items;

    public PatientAddFragmentAdapter(Context context, List<PatientManagerBean.PatientsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void updateDataSource(List<PatientManagerBean.PatientsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list makes position 0 the no-data row. Otherwise every row is a
        // patient.
        return items == null || items.isEmpty() ? TYPE_NODATA : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NODATA) {
            return new NoDataViewHolder(context, parent);
        }
        // Patient rows are built with both constructor flags off.
        return new PatientManagerItemViewHolder(context, parent, false, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The size check keeps the no-data row, and any position past the list, from reading a
        // patient. Rows are bound in the normal mode, not a batch-select mode.
        if (holder instanceof PatientManagerItemViewHolder && position < items.size()) {
            ((BaseViewHolder) holder).setViewData(context, items.get(position), com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment.SelectMode.NORMAL, position);
        }
    }

    @Override
    public int getItemCount() {
        // Reports 1 rather than 0 when there are no patients, so the no-data row is drawn. For
        // example, 0 patients gives 1 row, and 5 patients give 5 rows.
        return items == null || items.isEmpty() ? 1 : items.size();
    }
}
