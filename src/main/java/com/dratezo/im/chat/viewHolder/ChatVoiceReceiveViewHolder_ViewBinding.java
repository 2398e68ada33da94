/*
 * Connects ChatVoiceReceiveViewHolder's view fields to the views found under the source view. It
 * also routes clicks on avatar_iv and voice_fl to target.onViewClicked. The constructor fills
 * every field and listener. unbind, which may run only once, nulls the fields and removes both
 * listeners.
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
 * Keeps the target and both clickable views so unbind can later undo exactly what the constructor
 * set.
 */
public class ChatVoiceReceiveViewHolder_ViewBinding implements Unbinder {
  private ChatVoiceReceiveViewHolder target;

  private View avatarIvView;
  private View voiceFlView;

  /**
   * Each lookup throws if its id is absent from source; the string argument names the field, and
   * the method where one applies, in that error.
   */
  public ChatVoiceReceiveViewHolder_ViewBinding(final ChatVoiceReceiveViewHolder target,
      View source) {
    this.target = target;

    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.sendTimeTxt = Utils.findRequiredViewAsType(source, R.id.send_time_txt, "field 'sendTimeTxt'", TextView.class);
    // The avatar view is found once, cast for the field, and kept for removing its listener. Its
    // listener here holds only until setViewData sets its own.
    View view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", CircleImageView.class);
    avatarIvView = view;
    // Debouncing drops further clicks until the current one has been handled.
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
    // The variable is reused for the voice bar, whose clicks reach onViewClicked and start
    // playback.
    view = Utils.findRequiredView(source, R.id.voice_fl, "field 'voiceFl' and method 'onViewClicked'");
    target.voiceFl = Utils.castView(view, R.id.voice_fl, "field 'voiceFl'", FrameLayout.class);
    voiceFlView = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    // Nulling these fields is what the completion callback in playVoice checks for after
    // unbinding.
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

    // Removes both listeners so these views no longer call into the holder after unbinding.
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    voiceFlView.setOnClickListener(null);
    voiceFlView = null;
  }
}
