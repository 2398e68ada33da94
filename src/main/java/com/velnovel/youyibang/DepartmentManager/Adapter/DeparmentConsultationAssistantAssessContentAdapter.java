/*
 * Lists assessment entries in a RecyclerView, with an optional header row. getItemCount rebuilds
 * itemViewTypes on every call: TYPE_HEAD comes first when isConfirm is set, then one TYPE_ITEM per
 * entry. getItemViewType reads that list, and onCreateViewHolder turns each type into the title or
 * content holder. In confirm mode the header takes position 0, so content rows are bound with
 * position - 1 there and with position directly otherwise.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationAssistantAssessContentHolder;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationAssistantAssessTitle0Holder;

import java.util.ArrayList;
import java.util.List;

public class DeparmentConsultationAssistantAssessContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> items;
    private List<DeparmentMessageConsultantionAssistantAssessTitleBean> titleItems;
    private boolean isConfirm;
    private final int TYPE_HEAD = 1;
    private final int TYPE_ITEM = 2;
    /**
     * Holds the view type for each position and is rebuilt by getItemCount. getItemViewType relies
     * on getItemCount having run first for the current data.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    public DeparmentConsultationAssistantAssessContentAdapter(Context context, List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> items, List<DeparmentMessageConsultantionAssistantAssessTitleBean> titleitems, boolean isConfirm) {
        this.context = context;
        this.items = items;
        this.titleItems = titleitems;
        this.isConfirm = isConfirm;
    }

    /**
     * All three values change before the single notifyDataSetChanged, so the header flag, the
     * index shift and the list are never out of step during the redraw.
     */
    public void updateDataSource(List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> items, List<DeparmentMessageConsultantionAssistantAssessTitleBean> titleItems, boolean isConfirm) {
        this.titleItems = titleItems;
        this.isConfirm = isConfirm;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEAD:
                holder = new HomeConsultationAssistantAssessTitle0Holder(context, parent);
                break;
            case TYPE_ITEM:
                holder = new HomeConsultationAssistantAssessContentHolder(context, parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (isConfirm) {//展示评价审核内容
                if (holder instanceof HomeConsultationAssistantAssessContentHolder) {//评价审核内容
                    // Example in confirm mode with two entries: position 0 is the header and
                    // positions 1 and 2 are content, so position 2 binds items.get(1).
                    if (items != null && position - 1 < items.size()) {
                        ((HomeConsultationAssistantAssessContentHolder) holder).setListData(context, items.get(position - 1));
                    }
                }
                if (holder instanceof HomeConsultationAssistantAssessTitle0Holder) {//评价标题审核内容
                    // The header gets the whole title list and the constant 1, not a single entry.
                    // It is bound only when the title list is longer than the position, so
                    // position 0 needs at least one title.
                    if (titleItems != null && position < titleItems.size()) {
                        ((HomeConsultationAssistantAssessTitle0Holder) holder).setListData(context, titleItems, 1);
                    }
                }
            } else {
                // Without a header, positions map straight onto entries.
                if (holder instanceof HomeConsultationAssistantAssessContentHolder) {//评价审核内容
                    if (items != null && position < items.size()) {
                        ((HomeConsultationAssistantAssessContentHolder) holder).setListData(context, items.get(position));
                    }
                }
                if (holder instanceof HomeConsultationAssistantAssessTitle0Holder) {//评价标题审核内容
                    if (titleItems != null && position < titleItems.size()) {
                        ((HomeConsultationAssistantAssessTitle0Holder) holder).setListData(context, titleItems, 1);
                    }
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        itemViewTypes.clear();
        if (isConfirm) {//只有审核状态需要展示头布局
            itemViewTypes.add(TYPE_HEAD);
        }

        // Precondition: items is non-null whenever the list is measured. Example: isConfirm true
        // with 3 entries gives types [1, 2, 2, 2] and a count of 4.
        for (int i = 0; i < items.size(); i++) {
            itemViewTypes.add(TYPE_ITEM);
        }

        return itemViewTypes.size();
    }

}
