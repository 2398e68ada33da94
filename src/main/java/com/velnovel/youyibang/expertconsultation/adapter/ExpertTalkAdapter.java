/*
 * Lists the doctor-talk entries of an expert detail in a RecyclerView, or one placeholder row when
 * there are none. Row types are kept in itemViewTypes, which getItemCount clears and refills from
 * the current list on every call. getItemViewType then looks a position up there, and
 * onCreateViewHolder builds a talk item holder for type 1 or a no-data holder for type 2.
 * Replacing the list through updateDataSource triggers notifyDataSetChanged, so RecyclerView asks
 * for the count again.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.holder.ExpertTalkItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpertTalkAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ExpertDetailBean.DoctorTalkListBean> items;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    private boolean isFirstLoad;
    /**
     * Depends on getItemCount having run for the current list before any position is asked for.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    public ExpertTalkAdapter(Context context, List<ExpertDetailBean.DoctorTalkListBean> items, boolean isFirstLoad) {
        this.context = context;
        this.items = items;
        this.isFirstLoad = isFirstLoad;
    }


    public void updateDataSource(List<ExpertDetailBean.DoctorTalkListBean> items, boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
                viewHolder = new ExpertTalkItemViewHolder(context, parent);
                break;

            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(context, parent);
                break;

            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof ExpertTalkItemViewHolder) {
                // The placeholder holder is left unbound. A talk holder gets the entry at its
                // position only while that position lies inside the list.
                if (items != null && position <= (items.size() - 1)) {
                    ((BaseViewHolder) holder).setViewData(this.context, items.get(position));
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
        // Cleared first so repeated calls never pile up entries: two entries yield [1, 1] and a
        // count of 2, and no entries yield [2] and a count of 1.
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
