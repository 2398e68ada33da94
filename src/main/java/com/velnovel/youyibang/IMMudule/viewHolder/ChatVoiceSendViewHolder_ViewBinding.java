/*
 * Connects ChatVoiceSendViewHolder's annotated fields and click handler to its layout. The
 * constructor finds each view in source by id and stores it in the holder's package-private
 * fields. It wires the three clickable views to onViewClicked through debouncing listeners. unbind
 * undoes all of this and may succeed only once.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatVoiceSendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings are already cleared.
   */
  private ChatVoiceSendViewHolder target;

  /**
   * The clickable views are kept separately so that unbind can detach their listeners.
   */
  private View avatarIvClickView;

  private View voiceFlClickView;

  private View ivResendClickView;

  @UiThread
  public ChatVoiceSendViewHolder_ViewBinding(final ChatVoiceSendViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source. The quoted description names the
    // field in that error message.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    View view;
    // A single lookup supplies both the avatarIv field and the view that receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so double
    // taps do not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voiceLengthTv = Utils.findRequiredViewAsType(source, R.id.voice_length_tv, "field 'voiceLengthTv'", TextView.class);
    target.voiceIv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'voiceIv'", ImageView.class);
    target.voiceAnimationView = Utils.findRequiredViewAsType(source, R.id.voice_animation_view, "field 'voiceAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.voice_fl, "field 'voiceFl' and method 'onViewClicked'");
    target.voiceFl = Utils.castView(view, R.id.voice_fl, "field 'voiceFl'", FrameLayout.class);
    voiceFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resend, "field 'ivResend' and method 'onViewClicked'");
    target.ivResend = Utils.castView(view, R.id.iv_resend, "field 'ivResend'", ImageView.class);
    ivResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only and receive no listeners.
    target.ivSending = Utils.findRequiredViewAsType(source, R.id.iv_sending, "field 'ivSending'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatVoiceSendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.voiceLengthTv = null;
    target.voiceIv = null;
    target.voiceAnimationView = null;
    target.voiceFl = null;
    target.ivResend = null;
    target.ivSending = null;
    target.animationView = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;

    // Removing the listeners drops their anonymous classes, which capture target, so the views no
    // longer reference the holder.
    avatarIvClickView.setOnClickListener(null);
    avatarIvClickView = null;
    voiceFlClickView.setOnClickListener(null);
    voiceFlClickView = null;
    ivResendClickView.setOnClickListener(null);
    ivResendClickView = null;
  }
}
