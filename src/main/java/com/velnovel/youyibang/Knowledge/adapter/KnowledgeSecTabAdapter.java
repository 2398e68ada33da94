/*
 * Shows second-level tabs as a row of names and reports taps to a registered listener. Each bound
 * frame stores its position as a view tag and shares the adapter as its click handler. onClick
 * reads the tag back, passes the position and its sub-tab to the listener, then records the click
 * with the analytics helper. The listener has to be set before the first tap.
 */
package com.velnovel.youyibang.Knowledge.adapter;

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
import com.velnovel.youyibang.beans.KnowledgeTabListBean;

import java.util.List;

public class KnowledgeSecTabAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<KnowledgeTabListBean.TabsBean.SubTabsBean> dataListBeans;

    public KnowledgeSecTabAdapter(List<KnowledgeTabListBean.TabsBean.SubTabsBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_toptab, parent, false);
        return new KnowledgeSecTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        KnowledgeSecTabViewHolder knowledgeViewHolder = (KnowledgeSecTabViewHolder)holder;
        knowledgeViewHolder.tv_tag_name.setText(dataListBeans.get(position).getName());
        // The position goes into the tag so the one shared click handler can tell which tab was
        // tapped; it is reset on every bind, so recycled holders report their current position.
        knowledgeViewHolder.fl_item_knowledge.setTag(position);
        knowledgeViewHolder.fl_item_knowledge.setOnClickListener(this);

    }

    public void setOnKnowledgeSecListClickListener(OnKnowledgeSecTabListClickListener onKnowledgeSecTabListClickListener) {
        this.onKnowledgeSecTabListClickListener = onKnowledgeSecTabListClickListener;
    }

    /**
     * Its two views are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    public class KnowledgeSecTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag_name)
        TextView tv_tag_name;
        @BindView(R.id.fl_item_knowledge)
        FrameLayout fl_item_knowledge;


        public KnowledgeSecTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener receives the tapped position and the sub-tab at that position before the
        // analytics helper records the view click.
        onKnowledgeSecTabListClickListener.onClick((Integer) v.getTag(),dataListBeans.get((Integer)v.getTag()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnKnowledgeSecTabListClickListener onKnowledgeSecTabListClickListener;
    public interface OnKnowledgeSecTabListClickListener{
        void onClick(int pos, KnowledgeTabListBean.TabsBean.SubTabsBean bean);
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so it must be non-null from construction on.
        return dataListBeans.size();
    }
}
