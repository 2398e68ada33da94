/*
 * Fills the four view fields of a ChatSysMsgViewHolder from its item layout. Each lookup throws if
 * its id is missing or the view has another type. No click listeners are set, so unbind only nulls
 * the fields, and it throws if called a second time.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratezo.im.R;

public class ChatSysMsgViewHolder_ViewBinding implements Unbinder {
  private ChatSysMsgViewHolder target;

  public ChatSysMsgViewHolder_ViewBinding(ChatSysMsgViewHolder target, View source) {
    this.target = target;

    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.lltitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'lltitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatSysMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
    target.lltitle = null;
  }
}
