/*
 * Connects the seven view fields of TJMeetingViewHolder to views found under a row's root view,
 * and lets them go again. The constructor looks up each view by id in source and casts it to the
 * field's type. unbind nulls the fields and the stored target, and after that the same binding
 * cannot be unbound again.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class TJMeetingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private TJMeetingViewHolder target;

  @UiThread
  public TJMeetingViewHolder_ViewBinding(TJMeetingViewHolder target, View source) {
    this.target = target;

    // This throws IllegalStateException if the id is not found under source or the view has
    // another type. The message includes the field description.
    target.iv_item_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_article_cover, "field 'iv_item_article_cover'", ImageView.class);
    target.tv_item_article_title = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title, "field 'tv_item_article_title'", TextView.class);
    target.tv_docinfo = Utils.findRequiredViewAsType(source, R.id.tv_docinfo, "field 'tv_docinfo'", TextView.class);
    target.tv_department_info = Utils.findRequiredViewAsType(source, R.id.tv_department_info, "field 'tv_department_info'", TextView.class);
    target.tv_item_article_read_times = Utils.findRequiredViewAsType(source, R.id.tv_item_article_read_times, "field 'tv_item_article_read_times'", TextView.class);
    target.tv_video_viewnum = Utils.findRequiredViewAsType(source, R.id.tv_video_viewnum, "field 'tv_video_viewnum'", TextView.class);
    target.iv_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'iv_play_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJMeetingViewHolder target = this.target;
    // A second call fails here instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_article_cover = null;
    target.tv_item_article_title = null;
    target.tv_docinfo = null;
    target.tv_department_info = null;
    target.tv_item_article_read_times = null;
    target.tv_video_viewnum = null;
    target.iv_play_icon = null;
  }
}
