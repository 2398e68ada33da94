/*
 * Binds the layout dialog_voicechat_recorder, a LinearLayout root holding three ImageViews and one
 * TextView. The inflate methods build the view tree and pass its root to bind. bind finds the four
 * children by id in field order and fails on the first one missing with a NullPointerException
 * naming it. Every instance holds non-null, unchanging references into a single inflated tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'dialog_voicechat_recorder.xml'.
 */
public final class DialogVoicechatRecorderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recorderCancel;

  @NonNull
  public final ImageView recorderDialogIcon;

  @NonNull
  public final TextView recorderDialogLabel;

  @NonNull
  public final ImageView recorderDialogVoice;

  /**
   * Private so the only way to build one is through bind, after every view has been checked for
   * null.
   */
  private DialogVoicechatRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recorderCancel, @NonNull ImageView recorderDialogIcon,
      @NonNull TextView recorderDialogLabel, @NonNull ImageView recorderDialogVoice) {
    this.rootView = rootView;
    this.recorderCancel = recorderCancel;
    this.recorderDialogIcon = recorderDialogIcon;
    this.recorderDialogLabel = recorderDialogLabel;
    this.recorderDialogVoice = recorderDialogVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicechatRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicechatRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the false argument keeps the inflater
    // from attaching, and attachToParent decides that separately.
    View root = inflater.inflate(R.layout.dialog_voicechat_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicechatRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.recorder_cancel;
      ImageView recorderCancel = rootView.findViewById(id);
      if (recorderCancel == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_icon;
      ImageView recorderDialogIcon = rootView.findViewById(id);
      if (recorderDialogIcon == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_label;
      TextView recorderDialogLabel = rootView.findViewById(id);
      if (recorderDialogLabel == null) {
        break missingId;
      }

      id = R.id.recorder_dialog_voice;
      ImageView recorderDialogVoice = rootView.findViewById(id);
      if (recorderDialogVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogVoicechatRecorderBinding((LinearLayout) rootView, recorderCancel,
          recorderDialogIcon, recorderDialogLabel, recorderDialogVoice);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
