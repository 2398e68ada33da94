/*
 * Binds the audio_record_view layout: a LinearLayout root holding a LottieAnimationView, an
 * AudioRecorderCircleButtonEx and a TextView. inflate creates the layout and passes its root to
 * bind. bind resolves the three children by ID in order and throws with the name of the first one
 * missing, so a returned binding always has all three set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.velnovel.youyibang.R;

public final class AudioRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AudioRecorderCircleButtonEx tvSendVoiceTip;

  @NonNull
  public final TextView tvStateHint;

  private AudioRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AudioRecorderCircleButtonEx tvSendVoiceTip, @NonNull TextView tvStateHint) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvSendVoiceTip = tvSendVoiceTip;
    this.tvStateHint = tvStateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the inflated root instead of the parent; addView below
    // performs the optional attach.
    View root = inflater.inflate(R.layout.audio_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error. If animation_view and tv_state_hint are both absent, the
      // message names animation_view, because the block exits before tv_state_hint is checked.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_send_voice_tip;
      // The expected type is the custom AudioRecorderCircleButtonEx, so a view with this ID of any
      // other type throws ClassCastException on assignment rather than reaching the null check.
      AudioRecorderCircleButtonEx tvSendVoiceTip = rootView.findViewById(R.id.tv_send_voice_tip);
      if (tvSendVoiceTip == null) {
        break missingId;
      }

      id = R.id.tv_state_hint;
      TextView tvStateHint = rootView.findViewById(R.id.tv_state_hint);
      if (tvStateHint == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException here.
      return new AudioRecordViewBinding((LinearLayout) rootView, animationView, tvSendVoiceTip,
          tvStateHint);
    }
    // id names the view whose lookup returned null, formatted by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
