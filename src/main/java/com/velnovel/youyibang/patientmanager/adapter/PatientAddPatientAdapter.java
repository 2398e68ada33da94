/*
 * Lists patients as item rows, or a single placeholder row when the list is null or empty.
 * getItemCount rebuilds the per-position type list and getItemViewType reads it back, so the types
 * match the data only after a count has been taken since the last change.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PatientAddPatientAdapter extends RecyclerView.Adapter {
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    private Context context;
    private List<PatientManagerBean.PatientsBean> items;

    /**
     * Row types by adapter position, refilled on every getItemCount call.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    public PatientAddPatientAdapter(Context context, List<PatientManagerBean.PatientsBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new PatientManagerItemViewHolder(context, parent, false, false);
                break;
            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(context, parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientManagerItemViewHolder) {

                if (items != null) {
                    // The bound check skips positions past the end of the list; the placeholder
                    // row is never bound here because its holder is not a
                    // PatientManagerItemViewHolder.
                    if (items != null && position <= items.size() - 1) {
                        ((BaseViewHolder) holder).setViewData(context, items.get(position));
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {

        itemViewTypes.clear();

        // Example: 3 patients give three item types and a count of 3; no patients give one
        // placeholder type and a count of 1.
        if (items == null || items.size() == 0) {
            itemViewTypes.add(TYPE_NODATA);
        } else {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
        }

        return itemViewTypes.size();
    }
}
