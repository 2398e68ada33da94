/*
 * Feeds a list of menu beans into a RecyclerView, one row per bean, each drawn by the same menu
 * holder. The list can be swapped through updateData, which redraws every row. Binding hands each
 * bean, the context and the activity to the holder.
 */
package com.velnovel.youyibang.village.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.village.VillageDoctorGoldMenusBean;
import com.velnovel.youyibang.village.viewholder.VillageDoctorGoldDoctorMenusHolder;

import java.util.ArrayList;
import java.util.List;

public class VillageDoctorGoldgetDoctorMenusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity mActivity;

    private List<VillageDoctorGoldMenusBean.KingMenusBean> timeGroupListBeans = new ArrayList<>();

    public VillageDoctorGoldgetDoctorMenusAdapter(Context context, List<VillageDoctorGoldMenusBean.KingMenusBean> timeGroupListBeans, Activity mActivity) {
        // Keeps the caller's list itself, so the list may be null; getItemCount then reports zero
        // rows.
        this.timeGroupListBeans = timeGroupListBeans;
        this.context = context;
        this.mActivity = mActivity;
    }

    public void updateData(List<VillageDoctorGoldMenusBean.KingMenusBean> timeGroupListBeans) {
        this.timeGroupListBeans = timeGroupListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Every view type yields this holder, so viewType is ignored.
                return new VillageDoctorGoldDoctorMenusHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof VillageDoctorGoldDoctorMenusHolder) {
                // The null and size checks skip binding when the list is null or has fewer items
                // than position, leaving the row unbound.
                if (timeGroupListBeans != null && position < timeGroupListBeans.size()) {
                    ((VillageDoctorGoldDoctorMenusHolder) holder).setListData(context, this.timeGroupListBeans.get(position), mActivity);
                    return;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (timeGroupListBeans != null) {
            return timeGroupListBeans.size();
        }
        return 0;
    }

}
