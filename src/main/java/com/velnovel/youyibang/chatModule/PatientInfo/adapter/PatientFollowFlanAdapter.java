/*
 * Builds the follow-up plan list from one PatientFollowFlanItemmBean: one item row per planDetail
 * entry, then one add row while isConfirm is false. getItemCount rebuilds itemViewTypes on every
 * call, and getItemViewType reads from that list, so the row types follow the current size of
 * planDetail. Item and add holders are given this adapter and the bean so they can edit the plan
 * and refresh it. Only item holders are bound here, by position through
 * BaseViewHolder.setViewData.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientFollowPlanAddViewHolder;
import com.velnovel.youyibang.chatModule.PatientInfo.viewholder.PatientFollowPlanItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * ReaDMe:患者随访计划
 * <p>
 */

public class PatientFollowFlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    private final int TYPE_ADD = 3;//添加按钮，仅在随访计划未确认时显示
    private boolean isConfirm;//哪个界面，随访计划是否已经确认
    /**
     * Maps each position to its view type; for example, 2 plan entries in an unconfirmed plan give
     * [1, 1, 3].
     */
    private List<Integer> itemViewTypes = new ArrayList<>();
    /**
     * Reference to this adapter, handed to the holders so they can trigger a redraw.
     */
    public PatientFollowFlanAdapter patientFollowFlanAdapter;
    private Context context;
    private PatientFollowFlanItemmBean patientFollowFlanItemmBean;

    public PatientFollowFlanAdapter(Context context, PatientFollowFlanItemmBean patientFollowFlanItemmBean) {
        this.context = context;
        this.patientFollowFlanItemmBean = patientFollowFlanItemmBean;
        patientFollowFlanAdapter = this;
    }

    /**
     * Constructor for screens that know the confirm state; the two-argument form leaves isConfirm
     * false, so the add row shows.
     */
    public PatientFollowFlanAdapter(Context context, PatientFollowFlanItemmBean patientFollowFlanItemmBean, boolean isConfirm) {
        this.context = context;
        this.patientFollowFlanItemmBean = patientFollowFlanItemmBean;
        patientFollowFlanAdapter = this;
        this.isConfirm = isConfirm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new PatientFollowPlanItemViewHolder(context, parent, patientFollowFlanAdapter, patientFollowFlanItemmBean);
            case TYPE_NODATA:
                return new NoDataViewHolder(context, parent);
            case TYPE_ADD:
                return new PatientFollowPlanAddViewHolder(context, parent, patientFollowFlanAdapter, patientFollowFlanItemmBean);
        }

        // getItemCount only produces TYPE_ITEM and TYPE_ADD, so the TYPE_NODATA case is reached
        // only if another type list is supplied.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list filled by the latest getItemCount call, so a position beyond its size
        // throws.
        return itemViewTypes.get(position).intValue();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof BaseViewHolder) {

            if (holder instanceof PatientFollowPlanItemViewHolder) {

                // Binds only when the bean and planDetail exist and the position falls inside
                // planDetail; the add row at the end is not bound here.
                if (patientFollowFlanItemmBean != null && patientFollowFlanItemmBean.getPlanDetail() != null && position <= patientFollowFlanItemmBean.getPlanDetail().size() - 1) {
                    ((BaseViewHolder) holder).setViewData(context, position);
                }

            }


        }
    }

    @Override
    public int getItemCount() {

        // Clearing first keeps repeated calls from piling up duplicate entries.
        itemViewTypes.clear();

        //添加Item的类型
        for (int i = 0; i < patientFollowFlanItemmBean.getPlanDetail().size(); i++) {
            itemViewTypes.add(TYPE_ITEM);
        }

        //添加item
        if (!isConfirm) {
            itemViewTypes.add(TYPE_ADD);
        }

        return itemViewTypes.size();
    }
}
