/*
 * Connects the four view fields of TJPlayBackViewHolder to views found by id under source, and
 * nulls them on unbind. After that the same binding cannot be unbound again.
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

public class TJPlayBackViewHolder_ViewBinding implements Unbinder {
  private TJPlayBackViewHolder target;

  @UiThread
  public TJPlayBackViewHolder_ViewBinding(TJPlayBackViewHolder target, View source) {
    this.target = target;

    // This throws IllegalStateException, naming the field, if the id is missing under source or
    // the view has another type.
    target.iv_live_coverimage = Utils.findRequiredViewAsType(source, R.id.iv_live_coverimage, "field 'iv_live_coverimage'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_live_tips = Utils.findRequiredViewAsType(source, R.id.tv_live_tips, "field 'tv_live_tips'", TextView.class);
    target.tv_playback_tips = Utils.findRequiredViewAsType(source, R.id.tv_playback_tips, "field 'tv_playback_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJPlayBackViewHolder target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_live_coverimage = null;
    target.tv_item_title = null;
    target.tv_live_tips = null;
    target.tv_playback_tips = null;
  }
}
