/*
 * Feeds the tag entries of one assessment into a RecyclerView, with one
 * HomeConsultationAssistantAssessContentTagHolder per tag. Each bind passes the stored context and
 * the tag at that position to the holder's setListData. updateDataSource replaces the list and
 * redraws every row.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeConsultationAssistantAssessContentTagHolder;

import java.util.List;

public class DeparmentConsultationAssistantAssessContentTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean.TagListBean> items;

    public DeparmentConsultationAssistantAssessContentTagAdapter(Context context, List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean.TagListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the caller's list reference. After construction, this is the only way to change what
     * the rows show.
     */
    public void updateDataSource(List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean.TagListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new HomeConsultationAssistantAssessContentTagHolder(context, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeConsultationAssistantAssessContentTagHolder) {//问诊小助手内容标签
                // Skips binding when the list is null or the position is past its end.
                if (items != null && position < items.size()) {
                    ((HomeConsultationAssistantAssessContentTagHolder) holder).setListData(context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be attached before any tags are
        // available.
        return items != null ? items.size() : 0;
    }

}
