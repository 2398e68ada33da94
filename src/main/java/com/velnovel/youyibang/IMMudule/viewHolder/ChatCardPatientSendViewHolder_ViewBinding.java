/*
 * Connects ChatCardPatientSendViewHolder to its layout by finding eight views by id in the source
 * view and storing them in the holder's fields. unbind drops the holder reference and nulls those
 * fields, so the holder no longer points at the views.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatCardPatientSendViewHolder_ViewBinding implements Unbinder {
  private ChatCardPatientSendViewHolder target;

  public ChatCardPatientSendViewHolder_ViewBinding(ChatCardPatientSendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view is not of the requested type
    // (TextView, CircleImageView or LinearLayout).
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvItem0 = Utils.findRequiredViewAsType(source, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatCardPatientSendViewHolder target = this.target;
    // Clearing is one-shot: after the first unbind the target is null and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.tvTitle = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.llItem0 = null;
  }
}
