/*
 * Binds one call-record group to a list item: setListData puts the group's message list into the
 * nested RecyclerView through VideoPhoneMessageAdapter and shows the group's call date as text.
 * setViewData does nothing, so the item stays empty until setListData is called with a non-null
 * bean.
 */
package com.velnovel.youyibang.video.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.R;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.velnovel.youyibang.video.adapter.VideoPhoneMessageAdapter;

public class VideoHomePhoneMessageViewHolder extends BaseViewHolder {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(com.velnovel.youyibang.R.id.tv_time)
    TextView tvTime;

    private VideoPhoneMessageAdapter adapter;

    public VideoHomePhoneMessageViewHolder(Context allContext, ViewGroup itemView) {
        super(LayoutInflater.from(allContext).inflate(com.velnovel.youyibang.R.layout.item_video_home_phone_message, itemView, false));
    }

    @Override
    public void setViewData(Context allContext, Object... componentList) {

    }

    /**
     * A new layout manager and adapter are created on every call, so rebinding a recycled holder
     * replaces the previous list rather than adding to it.
     */
    public void setListData(Context allContext, VideoPhoneMessageBean consultsBean) {
        if (consultsBean != null) {
            if (recycler != null) {
                SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(allContext);
                recycler.setLayoutManager(layoutManager);
            }
            adapter = new VideoPhoneMessageAdapter(allContext, consultsBean.getMessageList());
            recycler.setAdapter(adapter);
            // String.valueOf shows whatever getCallDate returns as it is; no date formatting
            // happens here.
            tvTime.setText(String.valueOf(consultsBean.getCallDate()));
        }
    }
}
