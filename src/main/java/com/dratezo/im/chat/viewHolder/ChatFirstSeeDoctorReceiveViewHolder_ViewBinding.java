/*
 * Connects ChatFirstSeeDoctorReceiveViewHolder's @BindView fields to the views in the row layout.
 * Each id is looked up in source, cast to the field's type and assigned to the target holder;
 * Butter Knife's required lookups throw if a view is missing or of the wrong type. unbind clears
 * every field so the holder stops referring to the views. The holder's null check on avatarIv
 * relies on that.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatFirstSeeDoctorReceiveViewHolder_ViewBinding implements Unbinder {
  private ChatFirstSeeDoctorReceiveViewHolder target;

  public ChatFirstSeeDoctorReceiveViewHolder_ViewBinding(
      ChatFirstSeeDoctorReceiveViewHolder target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFirstSeeDoctorReceiveViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.msgContent = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
  }
}
