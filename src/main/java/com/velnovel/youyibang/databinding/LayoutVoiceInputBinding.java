/*
 * Wraps the inflated voice-input layout and keeps typed references to eight of its views, so
 * callers skip repeated lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind directly on a tree they already
 * have. bind resolves each view once, in a fixed order, and either returns a complete binding or
 * throws, so a returned binding holds no null field. All fields are final, so the references stay
 * fixed for the life of the binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutVoiceInputBinding implements ViewBinding {
  /**
   * Root of the tree, handed out through getRoot; it stays private, so the root is read only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseSoundToWord;

  @NonNull
  public final ImageView ivDistinguishFailGif;

  @NonNull
  public final GifImageView ivDistinguishSoundGif;

  @NonNull
  public final GifImageView ivInputSoundGif;

  @NonNull
  public final RelativeLayout rlSoundToWord;

  /**
   * This view is not looked up by id: bind sets it to the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rlVoiceInput;

  @NonNull
  public final TextView tvInputSoundComplete;

  @NonNull
  public final TextView tvInputSoundTip;

  private LayoutVoiceInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseSoundToWord,
      @NonNull ImageView ivDistinguishFailGif, @NonNull GifImageView ivDistinguishSoundGif,
      @NonNull GifImageView ivInputSoundGif, @NonNull RelativeLayout rlSoundToWord,
      @NonNull LinearLayout rlVoiceInput, @NonNull TextView tvInputSoundComplete,
      @NonNull TextView tvInputSoundTip) {
    this.rootView = rootView;
    this.ivCloseSoundToWord = ivCloseSoundToWord;
    this.ivDistinguishFailGif = ivDistinguishFailGif;
    this.ivDistinguishSoundGif = ivDistinguishSoundGif;
    this.ivInputSoundGif = ivInputSoundGif;
    this.rlSoundToWord = rlSoundToWord;
    this.rlVoiceInput = rlVoiceInput;
    this.tvInputSoundComplete = tvInputSoundComplete;
    this.tvInputSoundTip = tvInputSoundTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. The parent is still given so the root's layout
    // parameters are built for it. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if iv_input_sound_gif is absent, the first three lookups succeed, id
    // holds R.id.iv_input_sound_gif and the error names that resource. Only the first missing view
    // is reported.
    missingId: {
      id = R.id.iv_close_sound_to_word;
      ImageView ivCloseSoundToWord = rootView.findViewById(id);
      if (ivCloseSoundToWord == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_fail_gif;
      ImageView ivDistinguishFailGif = rootView.findViewById(id);
      if (ivDistinguishFailGif == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_sound_gif;
      GifImageView ivDistinguishSoundGif = rootView.findViewById(id);
      if (ivDistinguishSoundGif == null) {
        break missingId;
      }

      id = R.id.iv_input_sound_gif;
      GifImageView ivInputSoundGif = rootView.findViewById(id);
      if (ivInputSoundGif == null) {
        break missingId;
      }

      id = R.id.rl_sound_to_word;
      RelativeLayout rlSoundToWord = rootView.findViewById(id);
      if (rlSoundToWord == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup or null check. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout rlVoiceInput = (LinearLayout) rootView;

      id = R.id.tv_input_sound_complete;
      TextView tvInputSoundComplete = rootView.findViewById(id);
      if (tvInputSoundComplete == null) {
        break missingId;
      }

      id = R.id.tv_input_sound_tip;
      TextView tvInputSoundTip = rootView.findViewById(id);
      if (tvInputSoundTip == null) {
        break missingId;
      }

      return new LayoutVoiceInputBinding((LinearLayout) rootView, ivCloseSoundToWord,
          ivDistinguishFailGif, ivDistinguishSoundGif, ivInputSoundGif, rlSoundToWord, rlVoiceInput,
          tvInputSoundComplete, tvInputSoundTip);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
