/*
 * Wraps the item_chat_receive_voice layout in an object whose final fields point at its nine
 * required child views, among them a Lottie animation view and a FrameLayout. inflate builds the
 * tree and delegates to bind. bind walks the ids in a fixed order and stops at the first one it
 * cannot find; otherwise it calls the private constructor with everything it found. Callers that
 * already hold the inflated root can call bind alone.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

/**
 * getRoot returns the same LinearLayout that bind received, so the binding and the caller share
 * one view tree.
 */
public final class ItemChatReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView readStatusIv;

  @NonNull
  public final TextView sendTimeTxt;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final FrameLayout voiceFl;

  @NonNull
  public final ImageView voiceIv;

  @NonNull
  public final TextView voiceLengthTv;

  private ItemChatReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView displayNameTv,
      @NonNull ImageView readStatusIv, @NonNull TextView sendTimeTxt, @NonNull View viewEmpty,
      @NonNull LottieAnimationView voiceAnimationView, @NonNull FrameLayout voiceFl,
      @NonNull ImageView voiceIv, @NonNull TextView voiceLengthTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.displayNameTv = displayNameTv;
    this.readStatusIv = readStatusIv;
    this.sendTimeTxt = sendTimeTxt;
    this.viewEmpty = viewEmpty;
    this.voiceAnimationView = voiceAnimationView;
    this.voiceFl = voiceFl;
    this.voiceIv = voiceIv;
    this.voiceLengthTv = voiceLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are dropped. A container it is later added to supplies its own
    // params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_receive_voice, parent, false);
    // Attaching is done here instead of by the inflater, so bind always receives the layout's own
    // root rather than the parent. A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the view that failed, which skips
    // construction and falls through to the error path below.
    missingId: {
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.display_name_tv;
      TextView displayNameTv = rootView.findViewById(id);
      if (displayNameTv == null) {
        break missingId;
      }

      id = R.id.read_status_iv;
      ImageView readStatusIv = rootView.findViewById(id);
      if (readStatusIv == null) {
        break missingId;
      }

      id = R.id.send_time_txt;
      TextView sendTimeTxt = rootView.findViewById(id);
      if (sendTimeTxt == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.voice_animation_view;
      LottieAnimationView voiceAnimationView = rootView.findViewById(id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voice_fl;
      FrameLayout voiceFl = rootView.findViewById(id);
      if (voiceFl == null) {
        break missingId;
      }

      id = R.id.voice_iv;
      ImageView voiceIv = rootView.findViewById(id);
      if (voiceIv == null) {
        break missingId;
      }

      id = R.id.voice_length_tv;
      TextView voiceLengthTv = rootView.findViewById(id);
      if (voiceLengthTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is of
      // another type, even after all nine children were found.
      return new ItemChatReceiveVoiceBinding((LinearLayout) rootView, avatarIv, displayNameTv,
          readStatusIv, sendTimeTxt, viewEmpty, voiceAnimationView, voiceFl, voiceIv, voiceLengthTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing voice_iv
    // yields a message ending in id/voice_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
