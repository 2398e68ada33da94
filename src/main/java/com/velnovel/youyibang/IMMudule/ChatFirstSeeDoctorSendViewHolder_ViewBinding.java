/*
 * Connects the holder's annotated fields to the views of an inflated row and routes taps on the
 * resend icon and the avatar to onViewClicked. The constructor looks up each view by id and checks
 * its type, so a layout without one of these ids throws at bind time instead of leaving a field
 * null. unbind undoes this: it clears the fields and listeners, and a second call throws.
 */
package com.velnovel.youyibang.IMMudule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatFirstSeeDoctorSendViewHolder_ViewBinding implements Unbinder {
  private ChatFirstSeeDoctorSendViewHolder target;

  private View ivResendView;
  private View avatarIvView;

  public ChatFirstSeeDoctorSendViewHolder_ViewBinding(final ChatFirstSeeDoctorSendViewHolder target,
      View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    View view;
    // The description string goes into the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    // The view is kept in a field so unbind can detach its listener after the holder's field has
    // been cleared.
    ivResendView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap opens the resend
    // dialog only once.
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
    // This lookup is required, so once binding succeeds the holder's null check on animationView
    // never skips setup.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ChatFirstSeeDoctorSendViewHolder target = this.target;
    // Bindings can be cleared only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before its fields are released.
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

    // Removing the listeners means these views no longer hold a reference back to the holder
    // through the click callbacks.
    ivResendView.setOnClickListener(null);
    ivResendView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
  }
}
