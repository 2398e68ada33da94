/*
 * Connects a received-text chat row's views to the matching fields of its
 * ChatTextReceiveViewHolder and later clears them. The constructor looks each view up by resource
 * id inside the row and stores it on the holder. Unbind then forgets the holder and nulls every
 * field, so the holder no longer references those views.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatTextReceiveViewHolder_ViewBinding implements Unbinder {
  private ChatTextReceiveViewHolder target;

  /**
   * Each lookup throws when the id is absent from the row or the view is not of the requested
   * class, so the row layout must define all seven ids.
   */
  public ChatTextReceiveViewHolder_ViewBinding(ChatTextReceiveViewHolder target, View source) {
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
    ChatTextReceiveViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of nulling
    // fields twice.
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
