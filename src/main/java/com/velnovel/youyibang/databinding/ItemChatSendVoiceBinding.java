/*
 * Holds typed references to the views of the item_chat_send_voice layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each of the ten children by id and only then calls the private constructor. bind can
 * also be used alone on a tree already inflated from this layout. The root must be a LinearLayout,
 * and every reference is final and set once.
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

public final class ItemChatSendVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned only after bind's lookup for it returned non-null, so a
   * constructed binding never holds a null child.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivSending;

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

  private ItemChatSendVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircleImageView avatarIv,
      @NonNull ImageView ivResend, @NonNull ImageView ivSending, @NonNull TextView sendTimeTxt,
      @NonNull View viewEmpty, @NonNull LottieAnimationView voiceAnimationView,
      @NonNull FrameLayout voiceFl, @NonNull ImageView voiceIv, @NonNull TextView voiceLengthTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarIv = avatarIv;
    this.ivResend = ivResend;
    this.ivSending = ivSending;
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
  public static ItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it would return the
    // parent while bind needs the layout's own root; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_send_voice, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order, so if several are absent only the first one reached is
    // named in the exception.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = rootView.findViewById(id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_sending;
      ImageView ivSending = rootView.findViewById(id);
      if (ivSending == null) {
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

      // The root is cast only after all ten lookups pass, so a root that is not a LinearLayout
      // gives a ClassCastException rather than the missing-view error.
      return new ItemChatSendVoiceBinding((LinearLayout) rootView, animationView, avatarIv,
          ivResend, ivSending, sendTimeTxt, viewEmpty, voiceAnimationView, voiceFl, voiceIv,
          voiceLengthTv);
    }
    // getResourceName expands the int id to its qualified name, such as package:id/voice_iv, and
    // that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
