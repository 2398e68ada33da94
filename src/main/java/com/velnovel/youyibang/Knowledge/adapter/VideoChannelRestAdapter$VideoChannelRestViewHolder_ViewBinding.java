/*
 * Connects the two views of a VideoChannelRestAdapter row holder to that holder's fields, using
 * the row's view ids, and clears them again on unbind.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VideoChannelRestAdapter$VideoChannelRestViewHolder_ViewBinding implements Unbinder {
  private VideoChannelRestAdapter.VideoChannelRestViewHolder target;

  public VideoChannelRestAdapter$VideoChannelRestViewHolder_ViewBinding(
      VideoChannelRestAdapter.VideoChannelRestViewHolder target, View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the id is not in the row or the view has a
    // different type.
    target.tv_video_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_video_tag_name, "field 'tv_video_tag_name'", TextView.class);
    target.iv_video_pluse_tag = Utils.findRequiredViewAsType(source, R.id.iv_video_pluse_tag, "field 'iv_video_pluse_tag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoChannelRestAdapter.VideoChannelRestViewHolder target = this.target;
    // A second unbind call fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding no longer holds the
    // holder.
    this.target = null;

    target.tv_video_tag_name = null;
    target.iv_video_pluse_tag = null;
  }
}
