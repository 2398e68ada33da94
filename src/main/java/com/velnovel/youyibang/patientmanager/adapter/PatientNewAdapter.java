/*
 * Builds the new patient-manager home list: a header row at position 0, then one row per patient,
 * or a single empty-state row when there are no patients. getItemCount rebuilds the itemViewTypes
 * list from the current data on every call, and getItemViewType only reads from it by position.
 * RecyclerView asks for the count before it asks for types, so the two stay in step.
 * onBindViewHolder gives the header the weekly count and gives each patient row its bean and the
 * current selectMode.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeNoChatListViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientNewHeaderViewHolder;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者管理新版主页列表，第一项为Header，无数据时显示空布局
 */
public class PatientNewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PatientManagerBean.PatientsBean> items;
    /**
     * Row type codes. getItemCount stores them in itemViewTypes and onCreateViewHolder switches on
     * them to pick a holder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    /**
     * Row type for each adapter position. It is valid only for the data seen by the last
     * getItemCount call.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    /**
     * Set to true in the constructor and not changed anywhere in this class, so patient rows
     * always start at position 1.
     */
    private boolean isHasHeader;
    /**
     * Number shown by the header holder, supplied through updateDataSource.
     */
    private int curWeekAddTotalCount;

    /**
     * Passed to every patient row on bind. It stays null unless a caller assigns it.
     */
    public PatientBatchSelectFragment.SelectMode selectMode;

    public PatientNewAdapter(Context context, List<PatientManagerBean.PatientsBean> items) {
        this.context = context;
        this.items = items;
        isHasHeader = true;
    }

    /**
     * Swaps in the list reference and the header count, then redraws the whole list because the
     * row count and the empty state may both change.
     */
    public void updateDataSource(List<PatientManagerBean.PatientsBean> items, int curWeekAddTotalCount) {
        this.items = items;
        this.curWeekAddTotalCount = curWeekAddTotalCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new PatientNewHeaderViewHolder(context, parent);
            case TYPE_ITEM:
                return new PatientManagerItemViewHolder(context, parent, false, false);
            case TYPE_NODATA:
                // Inflated without a parent, so the parent's layout params are not applied to the
                // root view.
                View view = View.inflate(parent.getContext(), R.layout.item_home_nochatlist, null);
                return new HomeNoChatListViewHolder(view);
            default:
                break;
        }
        // Any view type not listed above yields null.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int data_position = position;
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientManagerItemViewHolder) {
                // Drops the header slot. With 3 patients, position 2 maps to items.get(1).
                int index = isHasHeader ? (data_position - 1) : data_position;
                ((BaseViewHolder) holder).setViewData(context, items.get(index), selectMode);
            } else if (holder instanceof PatientNewHeaderViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, curWeekAddTotalCount);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Cleared first so that repeated calls don't pile up entries.
        itemViewTypes.clear();
        if (isHasHeader) {
            itemViewTypes.add(TYPE_HEADER);
        }

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
        } else {
            // Null or empty data still gives 2 rows, the header followed by the empty-state row.
            itemViewTypes.add(TYPE_NODATA);
        }
        return itemViewTypes.size();
    }
}
