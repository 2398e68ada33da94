/*
 * Shows a call date above a nested list of the bean's call messages. Each setListData call
 * installs a new layout manager and a new VideoPhoneMessageAdapter over the bean's message list,
 * so rebinding replaces the inner list entirely.
 */
package com.dratezo.im.consultroom.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.consultroom.adapter.VideoPhoneMessageAdapter;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;

public class VideoHomePhoneMessageViewHolder extends BaseViewHolder {
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    private VideoPhoneMessageAdapter adapter;

    /**
     * Inflated against the parent without attaching, so the parent's layout params apply and the
     * RecyclerView adds the row itself.
     */
    public VideoHomePhoneMessageViewHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.im_item_video_home_phone_message, viewGroup, false));
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
    }

    /**
     * A null bean leaves the row showing whatever it held before.
     */
    public void setListData(Context context, VideoPhoneMessageBean consultsBean) {
        if (consultsBean != null) {
            if (recycler != null) {
                recycler.setLayoutManager(new SmoothScrollLayoutManager(context));
            }
            adapter = new VideoPhoneMessageAdapter(context, consultsBean.getMessageList());
            recycler.setAdapter(adapter);
            tvTime.setText(String.valueOf(consultsBean.getCallDate()));
        }
    }
}
