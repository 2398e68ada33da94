/*
 * Shows top-level tab names from a list of strings and reports taps to a registered listener. Each
 * bound frame carries its position as a view tag and shares the adapter as its click handler.
 * onClick turns the tag back into the position, hands the listener that position with its name,
 * then records the click with the analytics helper. The listener has to be set before the first
 * tap.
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

import java.util.List;

public class KnowledgeTabAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<String> dataListBeans;

    public KnowledgeTabAdapter(List<String> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_toptab, parent, false);
        return new knowledgeTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        knowledgeTabViewHolder knowledgeViewHolder = (knowledgeTabViewHolder)holder;
        knowledgeViewHolder.tv_tag_name.setText(dataListBeans.get(position));
        // The tag is reset on every bind, so a recycled holder reports the position it currently
        // shows.
        knowledgeViewHolder.fl_item_knowledge.setTag(position);
        knowledgeViewHolder.fl_item_knowledge.setOnClickListener(this);

    }

    public void setOnKnowledgeListClickListener(OnKnowledgeTabListClickListener onKnowledgeTabListClickListener) {
        this.onKnowledgeTabListClickListener = onKnowledgeTabListClickListener;
    }

    public class knowledgeTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag_name)
        TextView tv_tag_name;
        @BindView(R.id.fl_item_knowledge)
        FrameLayout fl_item_knowledge;


        public knowledgeTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener receives the tapped position and the tab name at that index, and the
        // analytics call follows.
        onKnowledgeTabListClickListener.onClick((Integer) v.getTag(),dataListBeans.get((Integer)v.getTag()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnKnowledgeTabListClickListener onKnowledgeTabListClickListener;
    public interface OnKnowledgeTabListClickListener{
        void onClick(int pos, String bean);
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so it must be non-null from construction on.
        return dataListBeans.size();
    }
}
