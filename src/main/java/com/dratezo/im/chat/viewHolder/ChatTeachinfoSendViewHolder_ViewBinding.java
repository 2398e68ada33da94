/*
 * Connects a ChatTeachinfoSendViewHolder to its layout. The constructor finds each view by id,
 * casts it to the field's type and assigns it, then routes clicks on the chat content area and the
 * avatar to the holder's onViewClicked. Those two views are also kept in fields here, because
 * unbind nulls the holder's references first and then still needs the views to detach the
 * listeners. Build the binding once per bound view and unbind at most once.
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

public class ChatTeachinfoSendViewHolder_ViewBinding implements Unbinder {
  private ChatTeachinfoSendViewHolder target;

  private View chatContentView;

  private View avatarIvView;

  public ChatTeachinfoSendViewHolder_ViewBinding(final ChatTeachinfoSendViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the quoted field name in the
    // message.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.iv_teachinfo_icon = Utils.findRequiredViewAsType(source, R.id.iv_teachinfo_icon, "field 'iv_teachinfo_icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    chatContentView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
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
    ChatTeachinfoSendViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.ivSending = null;
    target.iv_teachinfo_icon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.chatContent = null;
    target.avatarIv = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;

    // Detaching the listeners keeps a late click from reaching a holder whose view fields are now
    // null.
    chatContentView.setOnClickListener(null);
    chatContentView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
  }
}
