/*
 * Connects ChatFirstSeeDoctorSendViewHolder's @BindView fields to the row layout and routes clicks
 * on iv_resend and avatar_iv to its onViewClicked. Each view is looked up in source, cast and
 * assigned to the target holder, and required lookups throw if a view is missing. The two
 * clickable views are also kept in this object so unbind can remove their listeners as well as
 * clearing the holder's fields.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ChatFirstSeeDoctorSendViewHolder_ViewBinding implements Unbinder {
  private ChatFirstSeeDoctorSendViewHolder target;

  /**
   * Held only so unbind can detach the click listeners; the holder's own fields are nulled
   * separately.
   */
  private View ivResendView;
  private View avatarIvView;

  public ChatFirstSeeDoctorSendViewHolder_ViewBinding(final ChatFirstSeeDoctorSendViewHolder target,
      View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    View view;
    // One lookup serves both the ivResend field and the click binding; the description string
    // names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    ivResendView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked, so a
    // double tap opens only one resend dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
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
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ChatFirstSeeDoctorSendViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.ivResend = null;
    target.ivSending = null;
    target.msgContent = null;
    target.avatarIv = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
    target.animationView = null;

    // Removes the listeners so the views no longer refer to this binding or the holder after
    // unbinding.
    ivResendView.setOnClickListener(null);
    ivResendView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
  }
}
