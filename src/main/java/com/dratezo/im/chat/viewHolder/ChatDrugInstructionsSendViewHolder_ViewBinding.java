/*
 * Connects the drug-instructions holder's fields to the row layout and routes taps on the content
 * area and the avatar to its onViewClicked. The constructor finds each required view, checks its
 * type, and for the two clickable views also keeps the view so unbind can detach its listener.
 * unbind nulls every field, removes both listeners and can succeed only once.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDrugInstructionsSendViewHolder_ViewBinding implements Unbinder {
  private ChatDrugInstructionsSendViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View chatContentClickedView;

  private View avatarClickedView;

  @UiThread
  public ChatDrugInstructionsSendViewHolder_ViewBinding(
      final ChatDrugInstructionsSendViewHolder target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    View view;
    // The message names both the field and the method, since a missing view breaks both the
    // binding and the click handler.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    chatContentClickedView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap opens the detail
    // page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarClickedView = view;
    // The avatar gets the same handler, so onViewClicked must tell the two views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDrugInstructionsSendViewHolder target = this.target;
    // A second unbind throws here, before the clicked-view fields, which are already null, would
    // be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.ivSending = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.chatContent = null;
    target.avatarIv = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;

    // Detaching the listeners keeps the views from calling back into a holder whose fields are now
    // null.
    chatContentClickedView.setOnClickListener(null);
    chatContentClickedView = null;
    avatarClickedView.setOnClickListener(null);
    avatarClickedView = null;
  }
}
