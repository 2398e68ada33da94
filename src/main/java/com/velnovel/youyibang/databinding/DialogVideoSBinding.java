/*
 * Binds a video dialog layout made of four TextViews under a LinearLayout root. The inflate
 * methods build the tree, attach it if asked, and pass it to bind. bind resolves each TextView by
 * id and stores it in a final field, so callers can reach it without further lookups. A missing
 * child ends binding with a NullPointerException that carries the child's resource name.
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

import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'dialog_video_s.xml'.
 */
public final class DialogVideoSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogVideoFinish;

  @NonNull
  public final TextView tvDialogVideoStop;

  @NonNull
  public final TextView tvItem0;

  private DialogVideoSBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogVideoFinish, @NonNull TextView tvDialogVideoStop,
      @NonNull TextView tvItem0) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDialogVideoFinish = tvDialogVideoFinish;
    this.tvDialogVideoStop = tvDialogVideoStop;
    this.tvItem0 = tvItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout parameters while leaving
    // attachment to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSBinding bind(@NonNull View rootView) {
    // id tracks which lookup ran last so the error path can name the view that was missing.
    int id;
    missingId: {
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_finish;
      TextView tvDialogVideoFinish = rootView.findViewById(id);
      if (tvDialogVideoFinish == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_stop;
      TextView tvDialogVideoStop = rootView.findViewById(id);
      if (tvDialogVideoStop == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogVideoSBinding((LinearLayout) rootView, tvCancel, tvDialogVideoFinish,
          tvDialogVideoStop, tvItem0);
    }
    // If, for example, the third lookup fails, id still holds tv_dialog_video_stop and the message
    // ends with that entry's id/tv_dialog_video_stop name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
