/*
 * Connects ChatVideoSendViewHolder's view fields to the views found under the source view. It also
 * routes clicks on pic_iv and iv_resend to target.onViewClicked. The constructor fills every field
 * and listener. unbind, which may run only once, nulls the fields and removes both listeners.
 */
package com.dratezo.im.chat.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the target and both clickable views, so unbind can later undo exactly what the constructor
 * set.
 */
public class ChatVideoSendViewHolder_ViewBinding implements Unbinder {
  private ChatVideoSendViewHolder target;

  private View picIvView;
  private View ivResendView;

  /**
   * Each findRequiredView call throws if the id is absent from source; the string argument names
   * the field in that error.
   */
  public ChatVideoSendViewHolder_ViewBinding(final ChatVideoSendViewHolder target, View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    // The picture view is looked up once, then cast for the field and kept for removing its
    // listener.
    View view = Utils.findRequiredView(source, R.id.pic_iv, "field 'picIv' and method 'onViewClicked'");
    target.picIv = Utils.castView(view, R.id.pic_iv, "field 'picIv'", ImageView.class);
    picIvView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // double tap cannot post two play events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.msgFl = Utils.findRequiredViewAsType(source, R.id.msg_fl, "field 'msgFl'", FrameLayout.class);
    // The variable is reused for the resend button, which gets the same debounced routing as the
    // picture.
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    ivResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ChatVideoSendViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.picIv = null;
    target.progressTv = null;
    target.msgFl = null;
    target.ivResend = null;
    target.ivSending = null;
    target.tvChatStopMsg = null;
    target.llChatStopMsg = null;
    target.animationView = null;

    // Removes the listeners so these views no longer call into the holder after unbinding.
    picIvView.setOnClickListener(null);
    picIvView = null;
    ivResendView.setOnClickListener(null);
    ivResendView = null;
  }
}
