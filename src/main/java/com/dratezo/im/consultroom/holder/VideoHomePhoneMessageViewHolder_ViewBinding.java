/*
 * Binds VideoHomePhoneMessageViewHolder's time text and inner list from its item view, and unbind
 * sets both back to null.
 */
package com.dratezo.im.consultroom.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dratezo.im.R;

/** The bindings butterknife's processor makes from VideoHomePhoneMessageViewHolder's @BindView and @OnClick. */
public class VideoHomePhoneMessageViewHolder_ViewBinding implements Unbinder {
  private VideoHomePhoneMessageViewHolder target;

  /**
   * Both ids are required, so a layout missing either one throws here.
   */
  public VideoHomePhoneMessageViewHolder_ViewBinding(final VideoHomePhoneMessageViewHolder target, View source) {
    this.target = target;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Only the list view is bound; setting its adapter and layout manager is up to the holder.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoHomePhoneMessageViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.recycler = null;
  }
}
