/*
 * Shows the given tags as filter rows, each handed the same list of already selected tags so the
 * row holder can show and change the selection. Rows are bound by index into the tag list, and a
 * null list yields no rows.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.holder.PatientFilterItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag list adapter for filter
 */
public class PatientFilterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PatientTagBean> items;
    private List<PatientTagBean> selectItems;

    private List<Integer> itemViewTypes = new ArrayList<>();


    public PatientFilterAdapter(Context context, List<PatientTagBean> items, List<PatientTagBean> selectItems) {
        this.context = context;
        this.items = items;
        this.selectItems = selectItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored and every holder receives the adapter's
        // selectItems list.
        return new PatientFilterItemViewHolder(context, parent, this.selectItems);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientFilterItemViewHolder) {
                // Positions past the end of the tag list are left unbound.
                if (items != null && position <= items.size() - 1) {
                    ((BaseViewHolder) holder).setViewData(context, items.get(position));
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
