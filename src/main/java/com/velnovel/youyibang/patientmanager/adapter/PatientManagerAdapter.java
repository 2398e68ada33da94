/*
 * Shows a patient list with an optional header row carrying the total and current-group counts,
 * followed by one row per patient or a single empty-state row. The constructors pick the mode:
 * header only, selectable rows backed by shared selected and unselected lists plus a SelectMode,
 * or a patient-picker mode. updateDataSource swaps the list and counts and refreshes, and
 * getItemCount then rebuilds the position-to-type list that getItemViewType and the index shift in
 * onBindViewHolder rely on.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeNoChatListViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerHeaderViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：患者管理
 */

public class PatientManagerAdapter extends RecyclerView.Adapter {
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    private Context context;
    private List<PatientManagerBean.PatientsBean> items;

    private int totalCount;     //总患者数
    private int currentCount;   //当前分组患者个数

    private List<Integer> itemViewTypes = new ArrayList<>();

    private boolean isHasHeader = true;//是否有头部组件

    private boolean isSupportSelect;//是否支持选择患者

    private List<PatientManagerBean.PatientsBean> selectItems;//已选中的，为了防止pagr复用recylerview 导致的多选渲染问题，动态刷新状态
    private List<PatientManagerBean.PatientsBean> unSelectItems;//未选中的，为了防止pagr复用recylerview 导致的多选渲染问题，动态刷新状态

    private List<PatientTagBean> selectTagItems;//已选的筛选患者标签

    /**
     * Public, so it can be changed after construction; it is passed to each patient row on every
     * bind.
     */
    public PatientBatchSelectFragment.SelectMode selectMode;//患者选择模式

    private boolean isSelectPatient; //是否是患者选择列表（用于患者盒子的相关操作）


    /**
     * Only this constructor supplies the filter tags given to the header row; the others leave
     * selectTagItems unset.
     */
    public PatientManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, List<PatientTagBean> selectTagItems) {
        this.context = context;
        this.items = items;
        this.isHasHeader = true;
        this.isSupportSelect = false;
        this.selectTagItems = selectTagItems;
    }


    public PatientManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isSupportSelect, boolean isSelectPatient) {
        this.context = context;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = isSupportSelect;
        this.isSelectPatient = isSelectPatient;
    }

    public PatientManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader) {
        this.context = context;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = false;
    }

    public PatientManagerAdapter(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isSupportSelect, List<PatientManagerBean.PatientsBean> selectItems, List<PatientManagerBean.PatientsBean> unSelectItems, PatientBatchSelectFragment.SelectMode selectMode) {
        this.context = context;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = isSupportSelect;
        this.selectItems = selectItems;
        this.unSelectItems = unSelectItems;
        this.selectMode = selectMode;
    }

    /**
     * The counts are shown only by the header row; they are stored here and read on its next bind.
     */
    public void updateDataSource(List<PatientManagerBean.PatientsBean> items, int totalCount, int currentCount) {
        this.items = items;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = new PatientManagerHeaderViewHolder(context, parent, selectTagItems);
                break;
            case TYPE_ITEM:
                // Picker mode wins: the holder then gets only the two flags, not the selection
                // lists or the mode.
                if (isSelectPatient) {
                    viewHolder = new PatientManagerItemViewHolder(context, parent, isSupportSelect, isSelectPatient);
                } else {
                    viewHolder = new PatientManagerItemViewHolder(context, parent, isSupportSelect, selectItems, unSelectItems, selectMode);
                }
                break;
            case TYPE_NODATA:
                // Inflated with no parent, so the RecyclerView's layout params are not applied at
                // inflate time.
                View view = View.inflate(parent.getContext(), R.layout.item_home_nochatlist, null);
                viewHolder = new HomeNoChatListViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list built by the latest getItemCount call.
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientManagerItemViewHolder) {
                // Adapter positions count the header, so with a header position 1 maps to patient
                // 0; without one positions map directly. Patient rows exist only when the list is
                // non-empty, so the shifted index stays in range.
                position = isHasHeader ? position - 1 : position;
                ((BaseViewHolder) holder).setViewData(context, items.get(position), selectMode, position);
            } else if (holder instanceof PatientManagerHeaderViewHolder) {
                ((BaseViewHolder) holder).setViewData(context, totalCount, currentCount);
            }

        }
    }

    @Override
    public int getItemCount() {

        itemViewTypes.clear();

        // Example: header on and 3 patients give header, item, item, item and a count of 4; header
        // on and no patients give header, empty state and a count of 2.
        if (isHasHeader) {
            itemViewTypes.add(TYPE_HEADER);
        }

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
