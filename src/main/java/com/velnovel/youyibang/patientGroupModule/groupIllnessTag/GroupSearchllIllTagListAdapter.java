/*
 * Shows illness-tag search results as a flat list with one row per item and no header, so adapter
 * positions equal data indices. Every row uses the same layout and holder, whatever the view type.
 * A tap reads the index stored on the row view, fetches that item, passes both to the listener set
 * through the setter, and then records the click for analytics. The list reference is kept as
 * given, so changes the caller makes to it appear once the adapter is notified.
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

public class GroupSearchllIllTagListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<SearchIllTagBean.DataListBean> dataListBeans;

    private OnSearchIllListClickListener onSearchIllListClickListener;

    public GroupSearchllIllTagListAdapter(List<SearchIllTagBean.DataListBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ill_tag_list, parent, false);
        return new GroupNormalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates GroupNormalViewHolder.
        GroupNormalViewHolder normalViewHolder = (GroupNormalViewHolder) holder;
        normalViewHolder.tvIllTagName.setText(dataListBeans.get(position).getIllness_name());
        // The tag equals the position here, unlike the common-tag adapter, which subtracts one for
        // its title row; position 3 maps to dataListBeans.get(3).
        normalViewHolder.llItemIll.setTag(position);
        normalViewHolder.llItemIll.setOnClickListener(this);

    }

    public void setOnSearchIllListClickListener(OnSearchIllListClickListener onSearchIllListClickListener) {
        this.onSearchIllListClickListener = onSearchIllListClickListener;
    }

    @Override
    public void onClick(View v) {
        // The index comes from the tag that every bind rewrites, so a recycled row reports the
        // item it currently shows.
        this.onSearchIllListClickListener.onClick((int) v.getTag(), dataListBeans.get((int) v.getTag()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, since there is no header row to add.
        return dataListBeans.size();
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


    public interface OnSearchIllListClickListener {
        void onClick(int position, SearchIllTagBean.DataListBean dataListBean);
    }
}
