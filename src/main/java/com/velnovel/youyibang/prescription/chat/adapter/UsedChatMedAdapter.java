/*
 * Feeds a RecyclerView of commonly used drugs, showing one UsedChatMedViewHolder per drug, or a
 * single empty-state row when the list is null or empty. getItemCount rebuilds the per-position
 * view-type list that getItemViewType reads, so the count must be taken before any type is looked
 * up, and RecyclerView does this. The type field picks which empty-state holder appears. It is
 * also passed to each drug row, along with the search flag, sick info, detail flag and fragment.
 */
package com.velnovel.youyibang.prescription.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.prescription.chat.viewholder.UsedChatMedViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UsedChatMedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UsedMedComdruglist> items;
    /**
     * Selects the empty-state holder: 1 gives the add-drug placeholder, 2 or 3 give a no-data row
     * with a custom message, and any other value gives the default no-data row.
     */
    private int type;
    private boolean isSearch;

    private boolean isPrescriptionDetail;//是否是处方详情界面
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean;
    private Fragment fragment;

    //1为数据 2为无数据
    private List<Integer> itemViewTypes = new ArrayList<>();
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    public UsedChatMedAdapter(Context context, List<UsedMedComdruglist> items) {
        this.context = context;
        this.items = items;
    }

    public UsedChatMedAdapter(Context context, List<UsedMedComdruglist> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public UsedChatMedAdapter(Context context, List<UsedMedComdruglist> items, boolean isSearch, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, boolean isPrescriptionDetail) {
        this.context = context;
        this.items = items;
        this.isSearch = isSearch;
        this.sickInfoBean = sickInfoBean;
        this.isPrescriptionDetail = isPrescriptionDetail;
    }

    public UsedChatMedAdapter(Context context, List<UsedMedComdruglist> items, boolean isSearch, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, boolean isPrescriptionDetail, Fragment fragment) {
        this.context = context;
        this.items = items;
        this.isSearch = isSearch;
        this.sickInfoBean = sickInfoBean;
        this.isPrescriptionDetail = isPrescriptionDetail;
        this.fragment = fragment;
    }

    public void setType(int type) {
        // No refresh is triggered here, so an existing empty-state holder keeps its current look
        // until a new holder is created.
        this.type = type;
    }

    public void updateDataSource(List<UsedMedComdruglist> items) {
        // The list is kept by reference, so later changes the caller makes to it show up on the
        // next refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new UsedChatMedViewHolder(context, parent);
                break;
            case 2:
                if (type == 1) {
                    holder = new NoUsedMedDataViewHolder(context, parent);
                } else if (type == 2 || type == 3) {
                    holder = new NoDataViewHolder(context, parent, "您还没有常用药品");
                } else {
                    holder = new NoDataViewHolder(context, parent);
                }
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof UsedChatMedViewHolder) {
                UsedChatMedViewHolder tempTypeHolder = null;
                // Only drug rows receive data, and empty-state holders get nothing here; the
                // bounds check stops a stale position from reading past the list.
                if (null != items && position < items.size()) {
                    tempTypeHolder = (UsedChatMedViewHolder) holder;
                    tempTypeHolder.setViewData(context, items.get(position), position, isSearch, sickInfoBean, isPrescriptionDetail, type, fragment);
                }
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public int getItemCount() {
        // Cleared and refilled on every call so the types always match the current list. For
        // example, three drugs give [1, 1, 1] and a count of 3, while a null or empty list gives
        // [2] and a count of 1.
        itemViewTypes.clear();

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
