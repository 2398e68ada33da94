/*
 * Shows a list of mixed rows in a RecyclerView, picking one of three holders per row from each
 * bean's type field. getItemViewType maps the bean's type to a view type, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder passes the bean at that position to it.
 * updateData replaces the whole list and redraws every row.
 */
package com.velnovel.youyibang.village.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.village.VillageDoctorHomeBeans;
import com.velnovel.youyibang.village.viewholder.VillageDoctorJPViewHolder;
import com.velnovel.youyibang.village.viewholder.VillageDoctorMYViewHolder;
import com.velnovel.youyibang.village.viewholder.VillageDoctorZXViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VillageDoctorHomeAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * View-type codes equal the bean type values they are chosen for: type 0 gives TYPE_MY, 1
     * gives TYPE_JP, 2 gives TYPE_ZX.
     */
    protected final int TYPE_MY = 0;
    protected final int TYPE_ZX = 2;
    protected final int TYPE_JP = 1;

    protected List<VillageDoctorHomeBeans> timeGroupListBeans = new ArrayList<>();

    public VillageDoctorHomeAdapter(Context context, List<VillageDoctorHomeBeans> timeGroupListBeans) {
        // Stores the passed list itself; a null list makes getItemCount return zero.
        this.timeGroupListBeans = timeGroupListBeans;
        this.context = context;
    }

    public void updateData(List<VillageDoctorHomeBeans> timeGroupListBeans) {
        this.timeGroupListBeans = timeGroupListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 0, 1 or 2, so one of these cases always matches for this
        // adapter's own types.
        switch (viewType) {
            case TYPE_MY:
                return new VillageDoctorMYViewHolder(context, parent);
            case TYPE_ZX:
                return new VillageDoctorZXViewHolder(context, parent);
            case TYPE_JP:
                return new VillageDoctorJPViewHolder(context, parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each instanceof branch binds the bean at this position and returns; the size check skips
        // binding when the list is null or too short.
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof VillageDoctorMYViewHolder) {
                if (timeGroupListBeans != null && position < timeGroupListBeans.size()) {
                    ((VillageDoctorMYViewHolder) holder).setListData(context, this.timeGroupListBeans.get(position));
                    return;
                }
            }
            if (holder instanceof VillageDoctorZXViewHolder) {
                if (timeGroupListBeans != null && position < timeGroupListBeans.size()) {
                    ((VillageDoctorZXViewHolder) holder).setListData(context, this.timeGroupListBeans.get(position));
                    return;
                }
            }
            if (holder instanceof VillageDoctorJPViewHolder) {
                if (timeGroupListBeans != null && position < timeGroupListBeans.size()) {
                    ((VillageDoctorJPViewHolder) holder).setListData(context, this.timeGroupListBeans.get(position));
                    return;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked case: a bean with type 2 yields TYPE_ZX, so onCreateViewHolder builds a
        // VillageDoctorZXViewHolder.
        VillageDoctorHomeBeans homeBeans = timeGroupListBeans.get(position);
        if (homeBeans != null) {
            int type = homeBeans.getType();
            if (type == 0) {
                return TYPE_MY;
            } else if (type == 1) {
                return TYPE_JP;
            } else if (type == 2) {
                return TYPE_ZX;
            }
        }
        // A null bean or a type outside 0 to 2 falls back to the base adapter's default of 0,
        // which equals TYPE_MY, so such rows use the MY holder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (timeGroupListBeans != null) {
            return timeGroupListBeans.size();
        }
        return 0;
    }
}
