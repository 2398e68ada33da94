/*
 * Shows a patient list made of up to five row kinds in a fixed order: an optional header with
 * patient totals and daily, weekly and monthly additions, an SKX report row present only while a
 * report link is set, then one row per patient with an optional bottom row, or a single
 * empty-state row when there are no patients. getItemCount rebuilds the position-to-type list each
 * time, and onBindViewHolder undoes the header and SKX offsets to find the patient index.
 * updateDataSource and setSkxUrl both refresh the whole list, setBottom does not.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientDataBottomHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerHeaderViewHolder1;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientSKXViewHolder;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：患者管理
 */

public class PatientManagerAdapter1 extends RecyclerView.Adapter {
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_SKX = 2;
    private final int TYPE_NODATA = 3;
    private final int TYPE_BOTTOM = 4;
    private Context context;
    private List<PatientManagerBean.PatientsBean> items;

    private int totalCount;            //总患者数
    private int currentCount;          //当前分组患者个数
    private int curDayAddTotalCount;      //当日新增患者
    private int curWeekAddTotalCount;     //当周新增患者
    private int curMonthAddTotalCount;    //当月新增患者

    /**
     * Row types by adapter position; getItemViewType reads what the latest getItemCount built.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    private boolean isHasHeader;//是否有头部组件

    /**
     * Forwarded to the header row's bind together with the counts; every constructor and
     * updateDataSource set it.
     */
    private boolean isBtn = false;//是否是有按钮操作

    private boolean isSupportSelect;//是否支持选择患者

    private boolean isBottom = false;//是否显示列表底部

    private List<PatientManagerBean.PatientsBean> selectItems;//已选中的，为了防止pagr复用recylerview 导致的多选渲染问题，动态刷新状态
    private List<PatientManagerBean.PatientsBean> unSelectItems;//未选中的，为了防止pagr复用recylerview 导致的多选渲染问题，动态刷新状态

    private List<PatientTagBean> selectTagItems;//已选的筛选患者标签

    public PatientBatchSelectFragment.SelectMode selectMode;//患者选择模式

    private boolean isSelectPatient; //是否是患者选择列表（用于患者盒子的相关操作）
    /**
     * Passed to each patient row on bind; only the first constructor sets it.
     */
    private PatientTagBean selectTag;//选中的患者分组
    private String skxReportUrl;//SKX报告链接

    public PatientManagerAdapter1(Context context, List<PatientManagerBean.PatientsBean> items, PatientTagBean selectTag, boolean isBtn, boolean isHasHeader) {
        this.context = context;
        this.isBtn = isBtn;
        this.items = items;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = false;
        this.selectTag = selectTag;
    }


    /**
     * The only constructor that supplies selectTagItems to the header row, and it always turns the
     * header on.
     */
    public PatientManagerAdapter1(Context context, List<PatientManagerBean.PatientsBean> items, List<PatientTagBean> selectTagItems, boolean isBtn) {
        this.context = context;
        this.isBtn = isBtn;
        this.items = items;
        this.isHasHeader = true;
        this.isSupportSelect = false;
        this.selectTagItems = selectTagItems;
    }


    public PatientManagerAdapter1(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isBtn) {
        this.context = context;
        this.items = items;
        this.isBtn = isBtn;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = false;
    }

    public PatientManagerAdapter1(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isSupportSelect, List<PatientManagerBean.PatientsBean> selectItems, List<PatientManagerBean.PatientsBean> unSelectItems, PatientBatchSelectFragment.SelectMode selectMode, boolean isBtn) {
        this.context = context;
        this.items = items;
        this.isBtn = isBtn;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = isSupportSelect;
        this.selectItems = selectItems;
        this.unSelectItems = unSelectItems;
        this.selectMode = selectMode;
    }


    /**
     * Picker-mode constructor: patient rows are then built from the flags alone.
     */
    public PatientManagerAdapter1(Context context, List<PatientManagerBean.PatientsBean> items, boolean isHasHeader, boolean isSupportSelect, boolean isSelectPatient, boolean isBtn) {
        this.context = context;
        this.items = items;
        this.isBtn = isBtn;
        this.isHasHeader = isHasHeader;
        this.isSupportSelect = isSupportSelect;
        this.isSelectPatient = isSelectPatient;
    }


    public void updateDataSource(List<PatientManagerBean.PatientsBean> items, int totalCount, int currentCount, int curDayAddTotalCount, int curWeekAddTotalCount, int curMonthAddTotalCount, boolean isBtn) {
        this.items = items;
        this.isBtn = isBtn;
        this.totalCount = totalCount;
        this.currentCount = currentCount;
        this.curDayAddTotalCount = curDayAddTotalCount;
        this.curWeekAddTotalCount = curWeekAddTotalCount;
        this.curMonthAddTotalCount = curMonthAddTotalCount;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; the bottom row is added or removed the next time getItemCount rebuilds the
     * types, for example after updateDataSource.
     */
    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    /**
     * 设置SKX报告链接
     */
    public void setSkxUrl(String skxReportUrl) {
        // The link both adds or removes the SKX row and shifts every patient row by one, so a full
        // refresh follows.
        this.skxReportUrl = skxReportUrl;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                // Non-recyclable like the SKX row, so the report link and filter tags read here at
                // construction are those current when the row is built.
                viewHolder = new PatientManagerHeaderViewHolder1(context, skxReportUrl, parent, selectTagItems);
                viewHolder.setIsRecyclable(false);
                break;
            case TYPE_SKX:
                // Computed when the holder is created; the holder is not reused, so each refresh
                // creates it again with the current state.
                boolean isHasData = false;
                if (items != null && items.size() > 0) {
                    isHasData = true;
                }
                viewHolder = new PatientSKXViewHolder(context, parent, skxReportUrl, isHasData);
                viewHolder.setIsRecyclable(false);
                break;
            case TYPE_ITEM:
                if (isSelectPatient) {
                    viewHolder = new PatientManagerItemViewHolder(context, parent, isSupportSelect, isSelectPatient);
                } else {
                    viewHolder = new PatientManagerItemViewHolder(context, parent, isSupportSelect, selectItems, unSelectItems, selectMode);
                }
                break;
            case TYPE_NODATA:
                viewHolder = new NoDataViewHolder(context, parent);
                break;
            case TYPE_BOTTOM:
                viewHolder = new PatientDataBottomHolder(context, parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only patient and header rows receive data here; SKX, empty-state and bottom rows keep
        // what their constructors gave them.
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof PatientManagerItemViewHolder) {
                if (isHasHeader) {
                    position = position - 1;
                }
                // Example: header on and a report link set put patients from position 2, so
                // position 2 maps to index 0; with 2 patients, position 3 maps to index 1 and
                // isLast is true.
                if (!TextUtils.isEmpty(skxReportUrl)) {
                    position = position - 1;
                }
                // isLast tells the row it is the final patient by comparing the shifted index with
                // the list size.
                boolean isLast = position == items.size() - 1;
                ((BaseViewHolder) holder).setViewData(context, items.get(position), selectMode, position, false, selectTag, isLast);
            } else if (holder instanceof PatientManagerHeaderViewHolder1) {
                ((BaseViewHolder) holder).setViewData(context, totalCount, currentCount, curDayAddTotalCount, curWeekAddTotalCount, curMonthAddTotalCount, isBtn);
            }

        }
    }

    @Override
    public int getItemCount() {

        itemViewTypes.clear();

        if (isHasHeader) {
            itemViewTypes.add(TYPE_HEADER);
        }

        // Uses the same empty check as the bind offset, so both agree on whether the SKX row
        // exists.
        if (!TextUtils.isEmpty(skxReportUrl)) {
            itemViewTypes.add(TYPE_SKX);
        }


        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                itemViewTypes.add(TYPE_ITEM);
            }
            // The bottom row follows patients only and never appears with the empty-state row.
            // Example: header, link, 2 patients and isBottom give header, SKX, item, item, bottom
            // and a count of 5.
            if (isBottom) {
                itemViewTypes.add(TYPE_BOTTOM);
            }
        } else {
            itemViewTypes.add(TYPE_NODATA);
        }

        return itemViewTypes.size();
    }
}
