/*
 * Links a ChatDocAdvicePrescViewHolder to its layout by filling each view field from the source
 * view by id. Clicks on the chat content and the avatar are sent to the holder's onViewClicked.
 * unbind nulls the fields, then removes those two listeners through references kept in this
 * binding. The binding can be unbound only once.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatDocAdvicePrescViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null makes a repeated unbind throw.
   */
  private ChatDocAdvicePrescViewHolder target;

  /**
   * Held so that unbind can remove the listener after target.chatContent has been nulled.
   */
  private View chatContentView;

  private View avatarIvView;

  public ChatDocAdvicePrescViewHolder_ViewBinding(
      final ChatDocAdvicePrescViewHolder target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    // The title id comes from io.rong.imkit's R class, so the layout must use that library's
    // tv_title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, and castView then confirms the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    chatContentView = view;
    // The debouncing listener collapses a quick burst of taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
    // The avatar uses the same onViewClicked as the chat content, so the holder can tell them
    // apart only by view id.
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
    ChatDocAdvicePrescViewHolder target = this.target;
    // Stops a second unbind instead of letting it run against an empty binding.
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

    // Works through the stored view references, because the matching holder fields were nulled
    // just above.
    chatContentView.setOnClickListener(null);
    chatContentView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
  }
}
