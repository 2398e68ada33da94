/*
 * Binds dialog_age_hint, a FrameLayout root with five required children: one ImageView, one
 * LinearLayout and three TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up the children in a fixed order and either returns an instance with all five set, or
 * throws a NullPointerException naming the first one it did not find.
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

import com.velnovel.youyibang.R;

public final class DialogAgeHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * This view is found by ID inside the root; it is not the root itself.
   */
  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvAgeContent;

  @NonNull
  public final TextView tvAgeNeg;

  @NonNull
  public final TextView tvAgePos;

  private DialogAgeHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvAgeContent, @NonNull TextView tvAgeNeg,
      @NonNull TextView tvAgePos) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvAgeContent = tvAgeContent;
    this.tvAgeNeg = tvAgeNeg;
    this.tvAgePos = tvAgePos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by addView only when attachToParent is true, and a non-null
    // parent is then required.
    View root = inflater.inflate(R.layout.dialog_age_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeHintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that failed. For
    // example, if tv_age_neg is missing, the three earlier lookups have succeeded, tv_age_pos is
    // never searched, and the error names tv_age_neg.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_age_content;
      TextView tvAgeContent = rootView.findViewById(id);
      if (tvAgeContent == null) {
        break missingId;
      }

      id = R.id.tv_age_neg;
      TextView tvAgeNeg = rootView.findViewById(id);
      if (tvAgeNeg == null) {
        break missingId;
      }

      id = R.id.tv_age_pos;
      TextView tvAgePos = rootView.findViewById(id);
      if (tvAgePos == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all five children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new DialogAgeHintBinding((FrameLayout) rootView, ivLine, llDialogBg, tvAgeContent,
          tvAgeNeg, tvAgePos);
    }
    // The failing ID is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
