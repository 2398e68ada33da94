/*
 * Lays out one header row followed by one row per patient. Position 0 is always the header, which
 * is built with the selected tags and bound to the department data and the two counts. Every later
 * position p is bound to items[p - 1]. Either updateDataSource overload replaces the header's data
 * and redraws the whole list. The patient list is held by reference, so changes to it show only
 * after the adapter is notified.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.expertconsultation.holder.DoctorDetailHeaderViewHolder;
import com.velnovel.youyibang.expertconsultation.holder.DoctorDetailItemViewHolder;

import java.util.List;

/**
 * The doctor details list: a header with the department data, then one row per patient.
 */
public class DoctorDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private final Context context;
    private final List<PatientManagerBean.PatientsBean> items;
    private final List<PatientTagBean> selectTagItems;
    private DepartmentManagerBean departmentManagerBean;
    /**
     * Both counts stay 0 until the int overload of updateDataSource runs, and only the header uses
     * them.
     */
    private int totalCount;
    private int currentCount;

    public DoctorDetailAdapter(Context context, List<PatientManagerBean.PatientsBean> items, DepartmentManagerBean departmentManagerBean, List<PatientTagBean> selectTagItems) {
        this.context = context;
        this.items = items;
        this.departmentManagerBean = departmentManagerBean;
        this.selectTagItems = selectTagItems;
    }

    public void updateDataSource(DepartmentManagerBean departmentManagerBean) {
        this.departmentManagerBean = departmentManagerBean;
        notifyDataSetChanged();
    }

    public void updateDataSource(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new DoctorDetailHeaderViewHolder(context, parent, selectTagItems);
        }
        return new DoctorDetailItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is recognised by its holder class, not by its position. This agrees with
        // getItemViewType because only TYPE_HEADER creates that class.
        if (holder instanceof DoctorDetailHeaderViewHolder) {
            ((BaseViewHolder) holder).setViewData(context, departmentManagerBean, totalCount, currentCount);
        } else {
            ((BaseViewHolder) holder).setViewData(context, items.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // A null patient list still gives 1, so the header always shows; 3 patients give 4 rows.
        return 1 + (items == null ? 0 : items.size());
    }
}
