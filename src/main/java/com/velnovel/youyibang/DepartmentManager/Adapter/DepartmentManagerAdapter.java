/*
 * Builds a patient list with an optional header row and a single placeholder row when there are no
 * patients. getItemCount rebuilds the per-position view types each time it runs, and
 * getItemViewType reads only from that list, so correct types depend on RecyclerView asking for
 * the count before the types. Header rows are bound from departmentManagerBean plus the total and
 * current counts, and patient rows from items shifted past the header. The updateDataSource
 * overloads replace parts of this state and then refresh the whole list.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.DepartmentManager.holder.DepartmentManagerHeaderViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeNoChatListViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class DepartmentManagerAdapter extends RecyclerView.Adapter {
    private final int TYPE_HEADER = 0;//表头
    private final int TYPE_ITEM = 1;//内容
    private final int TYPE_NODATA = 2;//空数据
    /**
     * Type of each adapter position, where index i holds the type of position i; it is filled only
     * by getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();
    private Context context;

    private boolean isSupportSelect;//是否支持多选框（默认false）
    private List<PatientManagerBean.PatientsBean> items;
    private List<PatientManagerBean.PatientsBean> selectItems;
    /**
     * Set only by the first constructor and handed to the header holder; the other constructors
     * leave it null.
     */
    private List<PatientTagBean> selectTagItems;
    private DepartmentManagerBean departmentManagerBean;
    private boolean isHasHeader;

    /**
     * Header counts stay zero until an updateDataSource overload that takes counts is called.
     */
    private int totalCount;
    private int currentCount;

    public PatientBatchSelectFragment.SelectMode selectMode;

    /**
     * 初始化函数
     */
    public DepartmentManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, DepartmentManagerBean departmentManagerBean, List<PatientTagBean> selectTagItems) {
        this.context = context;
        this.items = items;
        this.isHasHeader = true;
        this.isSupportSelect = false;
        this.departmentManagerBean = departmentManagerBean;
        this.selectTagItems = selectTagItems;
    }

    /**
     * 初始化函数
     *
     * @param isHasHeader     是否拥有表头
     */
    public DepartmentManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader) {
        this.context = context;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = false;
    }

    /**
     * 初始化函数
     *
     * @param isHasHeader     是否拥有表头
     * @param isSupportSelect 是否支持多选框（默认false）
     * @param selectItems     多选选中数据
     */
    public DepartmentManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isSupportSelect, List<PatientManagerBean.PatientsBean> selectItems) {
        this.context = context;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = isSupportSelect;
        this.selectItems = selectItems;
    }

    /**
     * Keeps the current patient list and only changes the counts shown in the header.
     */
    public void updateDataSource(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        notifyDataSetChanged();
    }

    /**
     * Swaps the patient list reference before refreshing, so getItemCount rebuilds the types from
     * the new list.
     */
    public void updateDataSource(List<PatientManagerBean.PatientsBean> items, int totalCount, int currentCount) {
        //刷新
        this.items = items;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        notifyDataSetChanged();
    }

    /**
     * Changes only the header's department data; patient rows and counts stay as they are.
     */
    public void updateDataSource(DepartmentManagerBean departmentManagerBean) {
        this.departmentManagerBean = departmentManagerBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any viewType outside the three constants, but getItemCount only ever
        // records those three.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new DepartmentManagerHeaderViewHolder(context, parent, selectTagItems);
                break;
            case TYPE_ITEM:
                // Patient rows are always created in NORMAL select mode, whatever the selectMode
                // field holds.
                holder = new PatientManagerItemViewHolder(context, parent, isSupportSelect, selectItems,null,PatientBatchSelectFragment.SelectMode.NORMAL);
                break;
            case TYPE_NODATA:
                // Inflating with a null parent means the placeholder's root layout parameters from
                // XML are not applied.
                View emptyView = View.inflate(parent.getContext(), R.layout.item_department_home_nochatlist, null);
                holder = new HomeNoChatListViewHolder(emptyView);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatientManagerItemViewHolder) {
            // Skips the header slot: with a header, position 3 reads items index 2; without one it
            // reads index 3. The placeholder row matches neither branch and is left unbound.
            int index = isHasHeader ? position - 1 : position;
            ((PatientManagerItemViewHolder) holder).setViewData(context, items.get(index), PatientBatchSelectFragment.SelectMode.NORMAL, index);
        } else if (holder instanceof DepartmentManagerHeaderViewHolder) {
            ((DepartmentManagerHeaderViewHolder) holder).setViewData(context, departmentManagerBean, totalCount, currentCount);
        }
    }

    /**
     * Worked cases: a header and two patients give types [0, 1, 1] and a count of 3; a header with
     * a null or empty list gives [0, 2] and a count of 2; no header and no patients give [2] and a
     * count of 1.
     */
    @Override
    public int getItemCount() {
        //先清空所有数据
        itemViewTypes.clear();
        //判断一下有无header
        if (isHasHeader) {
            itemViewTypes.add(TYPE_HEADER);
        }
        //判断一下有无数据
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
        } else {
            itemViewTypes.add(TYPE_NODATA);
        }
        return itemViewTypes.size();
    }
}
