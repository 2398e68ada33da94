/*
 * Gives typed, non-null handles to the FrameLayout root of the dialog_rq_epflag_verify layout and
 * to its three children: a background LinearLayout, a content text and a tvPos text. inflate
 * builds the tree and passes it to bind. bind resolves ll_dialog_bg, tv_content and tv_pos in that
 * order.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogRqEpflagVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  private DialogRqEpflagVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRqEpflagVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRqEpflagVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rq_epflag_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRqEpflagVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. A tree lacking
    // tv_content reports tv_content, and tv_pos is never checked.
    missingId: {
      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new DialogRqEpflagVerifyBinding((FrameLayout) rootView, llDialogBg, tvContent, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
