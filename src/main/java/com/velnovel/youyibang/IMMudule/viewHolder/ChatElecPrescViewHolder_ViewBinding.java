/*
 * Connects a ChatElecPrescViewHolder to its item layout and forwards taps on the card and on the
 * avatar to its onViewClicked. Each bound field is filled from source by id, with a type check,
 * and a missing or mistyped view fails during construction. unbind clears all fields and both
 * listeners, and it throws if the binding was already cleared.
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

public class ChatElecPrescViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the binding as cleared.
   */
  private ChatElecPrescViewHolder target;

  /**
   * The two views given click listeners, kept so unbind can remove those listeners.
   */
  private View view2131362126;
  private View view2131361972;

  public ChatElecPrescViewHolder_ViewBinding(final ChatElecPrescViewHolder target, View source) {
    this.target = target;

    View view;
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // Fetched as a plain View so the one reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.chat_content, "field 'chatContent' and method 'onViewClicked'");
    target.chatContent = Utils.castView(view, R.id.chat_content, "field 'chatContent'", LinearLayout.class);
    view2131362126 = view;
    // The debouncing listener folds rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    view2131361972 = view;
    // The avatar uses the same handler, which branches on view id.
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
    ChatElecPrescViewHolder target = this.target;
    // Guards against a second unbind call after the fields are already cleared.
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

    // Detaching the listeners breaks the path from the views back to the holder through the
    // anonymous classes.
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
  }
}
