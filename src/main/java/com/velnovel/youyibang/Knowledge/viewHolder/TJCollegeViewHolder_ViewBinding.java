/*
 * Connects the five view fields of TJCollegeViewHolder to the views of a row and clears them
 * again. The constructor finds each id under the source view and assigns it to the target. unbind
 * nulls the same fields and throws IllegalStateException if it is called a second time.
 */
package com.velnovel.youyibang.Knowledge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class TJCollegeViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TJCollegeViewHolder target;

  public TJCollegeViewHolder_ViewBinding(TJCollegeViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message.
    target.iv_live_coverimage = Utils.findRequiredViewAsType(source, R.id.iv_live_coverimage, "field 'iv_live_coverimage'", ImageView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_live_tips = Utils.findRequiredViewAsType(source, R.id.tv_live_tips, "field 'tv_live_tips'", TextView.class);
    target.tv_playback_tips = Utils.findRequiredViewAsType(source, R.id.tv_playback_tips, "field 'tv_playback_tips'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
  }

  @Override
  public void unbind() {
    TJCollegeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is released even though
    // its fields are cleared afterwards.
    this.target = null;

    target.iv_live_coverimage = null;
    target.tv_item_title = null;
    target.tv_live_tips = null;
    target.tv_playback_tips = null;
    target.tv_share = null;
  }
}
