/*
 * Connects ChatVoiceReceiveViewHolder to its layout. The constructor finds every annotated view by
 * id in the source view and assigns it to the holder's field. It gives the avatar and the voice
 * bubble debounced click listeners that both call onViewClicked. The holder's setViewData later
 * replaces the avatar listener with its own. unbind nulls every field, detaches both listeners it
 * set and throws if called a second time.
 */
package com.velnovel.youyibang.IMMudule.viewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class ChatVoiceReceiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses it to detect a repeated call.
   */
  private ChatVoiceReceiveViewHolder target;

  /**
   * Keeps the avatar view so unbind can remove the listener attached here, after the holder field
   * is nulled.
   */
  private View view7f0a00b4;

  /**
   * Keeps the voice bubble view for the same reason.
   */
  private View view7f0a0f92;

  public ChatVoiceReceiveViewHolder_ViewBinding(final ChatVoiceReceiveViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the source view, and the error names
    // the field.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    view7f0a00b4 = view;
    // Debounced, so a second tap arriving immediately after the first is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.displayNameTv = Utils.findRequiredViewAsType(source, R.id.display_name_tv, "field 'displayNameTv'", TextView.class);
    target.voiceLengthTv = Utils.findRequiredViewAsType(source, R.id.voice_length_tv, "field 'voiceLengthTv'", TextView.class);
    target.voiceIv = Utils.findRequiredViewAsType(source, R.id.voice_iv, "field 'voiceIv'", ImageView.class);
    target.voiceAnimationView = Utils.findRequiredViewAsType(source, R.id.voice_animation_view, "field 'voiceAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.voice_fl, "field 'voiceFl' and method 'onViewClicked'");
    target.voiceFl = Utils.castView(view, R.id.voice_fl, "field 'voiceFl'", FrameLayout.class);
    view7f0a0f92 = view;
    // Bubble taps reach onViewClicked's voice_fl case, which plays the clip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readStatusIv = Utils.findRequiredViewAsType(source, R.id.read_status_iv, "field 'readStatusIv'", ImageView.class);
    target.tvChatStopMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_msg, "field 'tvChatStopMsg'", TextView.class);
    target.tvChatStopExMsg = Utils.findRequiredViewAsType(source, R.id.tv_chat_stop_ex_msg, "field 'tvChatStopExMsg'", TextView.class);
    target.llChatStopMsg = Utils.findRequiredViewAsType(source, R.id.ll_chat_stop_msg, "field 'llChatStopMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatVoiceReceiveViewHolder target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.sendTimeTxt = null;
    target.avatarIv = null;
    target.displayNameTv = null;
    target.voiceLengthTv = null;
    target.voiceIv = null;
    target.voiceAnimationView = null;
    target.voiceFl = null;
    target.readStatusIv = null;
    target.tvChatStopMsg = null;
    target.tvChatStopExMsg = null;
    target.llChatStopMsg = null;

    // Detaching both listeners stops taps on views that outlive the binding from reaching the
    // released holder.
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
    view7f0a0f92.setOnClickListener(null);
    view7f0a0f92 = null;
  }
}
