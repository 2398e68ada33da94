/*
 * Shows patient search results as a flat list with no header, one patient row per result. Every
 * row is a PatientManagerItemViewHolder bound directly from items at the same position. The last
 * row is flagged so that it can be drawn differently.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeUserCollegeItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者搜索
 */
public class PatientSearchAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PatientManagerBean.PatientsBean> items;
    /**
     * Nothing in this class adds entries, so its size stays 0.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    public PatientSearchAdapter(Context context, List<PatientManagerBean.PatientsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates the same row holder whatever the view type.
        return new PatientManagerItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeUserCollegeItemViewHolder) {
                if (items == null || (position - itemViewTypes.size()) >= items.size())
                    return;
                ((BaseViewHolder) holder).setViewData(context, items.get(position - itemViewTypes.size()));
            } else if (holder instanceof PatientManagerItemViewHolder) {
                // Skips binding when the list is missing or the position falls past its end.
                if (items == null || position >= items.size())
                    return;
                // True only for the final row, for example position 4 of 5 results.
                boolean isLast = position == items.size() - 1;
                ((BaseViewHolder) holder).setViewData(context, items.get(position), null, position, true, null, isLast);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }
}
