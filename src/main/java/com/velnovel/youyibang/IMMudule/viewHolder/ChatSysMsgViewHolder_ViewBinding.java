/*
 * Assigns ChatSysMsgViewHolder's three stop-message views from the layout by id, throwing if any
 * is missing or has the wrong type. unbind nulls them again. No click handlers are wired, so
 * unbind has no listeners to detach, and a second call throws.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ChatSysMsgViewHolder_ViewBinding implements Unbinder {
  private ChatSysMsgViewHolder target;

  public ChatSysMsgViewHolder_ViewBinding(ChatSysMsgViewHolder target, View source) {
    this.target = target;

    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatSysMsgViewHolder target = this.target;
    // Clearing target right after this check makes any repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;
  }
}
