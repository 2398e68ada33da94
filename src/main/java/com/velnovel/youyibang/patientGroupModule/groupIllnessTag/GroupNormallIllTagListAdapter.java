/*
 * Shows the common illness tags as a list with one title row at the top, followed by one row per
 * tag. The row type is derived purely from position, so the item count is the data size plus one
 * and each data index is the position minus one. Tapping a tag row looks up the item by the index
 * stored in the view's tag, passes both to the registered click listener, and then records the
 * click for analytics.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.SearchIllTagBean;

import java.util.List;

public class GroupNormallIllTagListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<SearchIllTagBean.DataListBean> dataListBeans;

    private OnNormalIllListClickListener onNormalIllListClickListener;
    /**
     * View type values: 0 for the single title row and 1 for every tag row; getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    private final int typeTitle = 0;
    private final int typeNormal = 1;

    public GroupNormallIllTagListAdapter(List<SearchIllTagBean.DataListBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        if (viewType == typeNormal){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_list, parent, false);
            return new GroupNormalViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_ill_tag_sub, parent, false);
            return new GroupTitleHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Title holders are skipped, so the title row shows only what its layout already contains.
        if (holder instanceof GroupNormalViewHolder) {
            // position 0 is the title row, so data items are shifted by one
            GroupNormalViewHolder normalViewHolder = (GroupNormalViewHolder) holder;
            normalViewHolder.tvIllTagName.setText(dataListBeans.get(position - 1).getIllness_name());
            // The stored tag is the data index, not the adapter position: the row at position 3
            // stores 2, so a click on it resolves to dataListBeans.get(2).
            normalViewHolder.llItemIll.setTag(position - 1);
            normalViewHolder.llItemIll.setOnClickListener(this);
        }
    }

    public void setOnNormalIllListClickListener(OnNormalIllListClickListener onNormalIllListClickListener) {
        this.onNormalIllListClickListener = onNormalIllListClickListener;
    }

    @Override
    public void onClick(View v) {
        // Each bind rewrites the index in the view's tag, so recycled rows report their current
        // item; the analytics call runs after the listener returns.
        this.onNormalIllListClickListener.onClick((int) v.getTag(), dataListBeans.get((int) v.getTag()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 1, so only the title row is shown.
        return dataListBeans.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title, which keeps the minus-one shift in onBindViewHolder
        // consistent.
        if (position == 0) {
            return typeTitle;
        } else {
            return typeNormal;
        }
    }

    public class GroupNormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ill_tag_name)
        TextView tvIllTagName;
        @BindView(R.id.ll_item_ill)
        FrameLayout llItemIll;

        public GroupNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GroupTitleHolder extends RecyclerView.ViewHolder {
        public GroupTitleHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnNormalIllListClickListener {
        void onClick(int position, SearchIllTagBean.DataListBean dataListBean);
    }
}
