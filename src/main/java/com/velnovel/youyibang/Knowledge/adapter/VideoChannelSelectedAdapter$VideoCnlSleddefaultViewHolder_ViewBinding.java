/*
 * Connects the tag-name text and delete icon of a VideoChannelSelectedAdapter fixed-row holder to
 * its fields, and clears them again on unbind.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class VideoChannelSelectedAdapter$VideoCnlSleddefaultViewHolder_ViewBinding implements Unbinder {
  private VideoChannelSelectedAdapter.VideoCnlSleddefaultViewHolder target;

  public VideoChannelSelectedAdapter$VideoCnlSleddefaultViewHolder_ViewBinding(
      VideoChannelSelectedAdapter.VideoCnlSleddefaultViewHolder target, View source) {
    this.target = target;

    // It uses the same ids as the removable-row binding, because both holders inflate the same
    // layout.
    target.tvVideoTagName = Utils.findRequiredViewAsType(source, R.id.tv_video_tag_name, "field 'tvVideoTagName'", TextView.class);
    target.ivDeleteVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_delete_video_tag, "field 'ivDeleteVideoTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoChannelSelectedAdapter.VideoCnlSleddefaultViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields, so this binding stops holding the holder.
    this.target = null;

    target.tvVideoTagName = null;
    target.ivDeleteVideoTag = null;
  }
}
