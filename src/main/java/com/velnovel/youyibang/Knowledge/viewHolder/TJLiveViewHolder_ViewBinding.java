/*
 * Connects the six view fields of TJLiveViewHolder to the views of a row and clears them again.
 * The constructor finds each id under the source view and assigns it to the target. unbind nulls
 * the same fields and drops the target; a second call throws IllegalStateException.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class TJLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the binding as cleared.
   */
  private TJLiveViewHolder target;

  public TJLiveViewHolder_ViewBinding(TJLiveViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested class, makes the lookup throw with the
    // quoted field name in its message.
    target.iv_live_coverimage = Utils.findRequiredViewAsType(source, R.id.iv_live_coverimage, "field 'iv_live_coverimage'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_live_tips = Utils.findRequiredViewAsType(source, R.id.tv_live_tips, "field 'tv_live_tips'", TextView.class);
    target.tv_playback_tips = Utils.findRequiredViewAsType(source, R.id.tv_playback_tips, "field 'tv_playback_tips'", TextView.class);
    target.tv_yuyue_tips = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_tips, "field 'tv_yuyue_tips'", TextView.class);
    target.tv_readytolive_tips = Utils.findRequiredViewAsType(source, R.id.tv_readytolive_tips, "field 'tv_readytolive_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    TJLiveViewHolder target = this.target;
    // Rejects a repeated unbind rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_live_coverimage = null;
    target.tv_item_title = null;
    target.tv_live_tips = null;
    target.tv_playback_tips = null;
    target.tv_yuyue_tips = null;
    target.tv_readytolive_tips = null;
  }
}
