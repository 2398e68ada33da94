/*
 * Binds a ChatDocAdvicePrescSendViewHolder to its row views and routes clicks. The constructor
 * fills nine view fields and attaches a DebouncingOnClickListener to the content container and to
 * the avatar; both listeners call the holder's onViewClicked. unbind nulls the fields and detaches
 * both listeners. The click views are kept in fields of their own, so their listeners can still be
 * removed after the holder's fields are cleared.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDocAdvicePrescSendViewHolder_ViewBinding implements Unbinder {
  private ChatDocAdvicePrescSendViewHolder target;

  /**
   * Kept so unbind can clear the listener on the exact view that received it, whatever the
   * holder's field holds by then.
   */
  private View chatContentClickView;

  private View avatarIvClickView;

  public ChatDocAdvicePrescSendViewHolder_ViewBinding(final ChatDocAdvicePrescSendViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The lookup and the cast are split, so one view both fills the field and receives the
    // listener. castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    chatContentClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable is
    // posted back on the main thread. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the content area: the avatar must be a CircleImageView and receives its own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvClickView = view;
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
  public void unbind() {
    ChatDocAdvicePrescSendViewHolder target = this.target;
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

    // Detaching the listeners releases the anonymous classes, which capture target. These fields
    // are not null-checked, so this step relies on the constructor having finished.
    chatContentClickView.setOnClickListener(null);
    chatContentClickView = null;
    avatarIvClickView.setOnClickListener(null);
    avatarIvClickView = null;
  }
}
