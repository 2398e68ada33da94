/*
 * Binds the dialog_common_hint layout to five typed children: a divider, a background container
 * and three text views, one of them a content view. The inflate overloads build the view tree and
 * hand it to bind. bind finds each child once, in a fixed order, and throws at the first one that
 * is missing. The returned instance holds no state beyond these fixed references.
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

public final class DialogCommonHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The divider is typed as plain View, so the layout may use any view class for iv_line without
   * breaking the lookup.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  private DialogCommonHintBinding(@NonNull FrameLayout rootView, @NonNull View ivLine,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvNeg,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false so the parent only shapes layout parameters. The view
   * is added afterwards when requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched, so the error path after the block
    // names the first child not found.
    missingId: {
      id = R.id.iv_line;
      View ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(R.id.ll_dialog_bg);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = rootView.findViewById(R.id.tv_neg);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when every child lookup succeeded.
      return new DialogCommonHintBinding((FrameLayout) rootView, ivLine, llDialogBg, tvContent,
          tvNeg, tvPos);
    }
    // If tv_content is missing, the break leaves id as R.id.tv_content, and the exception reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
