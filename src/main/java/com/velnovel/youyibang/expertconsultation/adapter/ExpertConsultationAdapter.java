/*
 * Feeds a RecyclerView with consultation record rows, or one no-data row when the list is null or
 * empty. getItemCount rebuilds the position-to-type list that getItemViewType reads.
 * onCreateViewHolder passes isBasicDoctor to every record holder it creates. There is no setter
 * for the list, so the rows change only when the list passed in is modified and this adapter is
 * notified.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.expertconsultation.holder.ExpertConsultationItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpertConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ConsultationRecordBean> items;//列表数据
    private List<Integer> itemViewTypes = new ArrayList<>();//列表item类型数组
    private Context context;
    private boolean isBasicDoctor;

    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;

    /**
     * Leaves isBasicDoctor at its default of false, so every record holder is created with false.
     */
    public ExpertConsultationAdapter(Context context, List<ConsultationRecordBean> items) {
        this.context = context;
        this.items = items;
    }


    public ExpertConsultationAdapter(Context context, List<ConsultationRecordBean> items, boolean isBasicDoctor) {
        this.context = context;
        this.items = items;
        this.isBasicDoctor = isBasicDoctor;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ExpertConsultationItemViewHolder(context, parent, isBasicDoctor);
            case TYPE_NODATA:
                return new NoDataViewHolder(context, parent);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof ExpertConsultationItemViewHolder) {
                // Binds only record holders, and only at positions inside the list; the no-data
                // row gets no data.
                if (null != items && position <= items.size() - 1) {
                    ((BaseViewHolder) holder).setViewData(context, items.get(position));
                }
            }
        }

    }

    @Override
    public int getItemCount() {

        // Rebuilt on every count request: an empty list gives one TYPE_NODATA entry and a count of
        // 1, while five records give five TYPE_ITEM entries and a count of 5.
        itemViewTypes.clear();
        // 重新设置数据
        if (null == items || items.size() == 0) {
            itemViewTypes.add(TYPE_NODATA);
        } else {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
        }

        return itemViewTypes.size();
    }

}
