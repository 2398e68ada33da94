/*
 * Connects ChatCardDoctorSendViewHolder to its layout. The constructor looks up each of the six
 * views by id in the source view and assigns it to the holder's field. unbind clears those fields
 * and the stored holder reference.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ChatCardDoctorSendViewHolder_ViewBinding implements Unbinder {
  private ChatCardDoctorSendViewHolder target;

  public ChatCardDoctorSendViewHolder_ViewBinding(ChatCardDoctorSendViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view is not
    // a TextView, so a layout mismatch shows up when the binding is built.
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatCardDoctorSendViewHolder target = this.target;
    // Only the first unbind succeeds; a second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTimeTxt = null;
    target.tvTitle = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
  }
}
