package com.velnovel.youyibang.video.viewholder;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.R;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.velnovel.youyibang.video.adapter.VideoPhoneMessageAdapter;

/** Binds the views of VideoHomePhoneMessageViewHolder by id, as butterknife's processor would. */
public class VideoHomePhoneMessageViewHolder_ViewBinding implements Unbinder {
  private VideoHomePhoneMessageViewHolder target;

  public VideoHomePhoneMessageViewHolder_ViewBinding(final VideoHomePhoneMessageViewHolder target, View source) {
    this.target = target;

    target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoHomePhoneMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvTime = null;
  }
}
