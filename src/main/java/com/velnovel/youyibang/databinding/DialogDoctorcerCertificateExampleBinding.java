/*
 * Binds the dialog_doctorcer_certificate_example layout, a LinearLayout root with two image views
 * and two text views, to final typed fields. The inflate methods create the view tree and pass its
 * root to bind. bind resolves the children in declaration order and throws naming the first one
 * missing, so a built instance has every field set.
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

public final class DialogDoctorcerCertificateExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent01;

  @NonNull
  public final ImageView ivContent02;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a separate lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogDoctorcerCertificateExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent01, @NonNull ImageView ivContent02, @NonNull LinearLayout llBg,
      @NonNull TextView tvPos, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivContent01 = ivContent01;
    this.ivContent02 = ivContent02;
    this.llBg = llBg;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorcerCertificateExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorcerCertificateExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller wants it; passing true would make inflate return
    // the parent, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_doctorcer_certificate_example, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorcerCertificateExampleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content01;
      ImageView ivContent01 = rootView.findViewById(id);
      if (ivContent01 == null) {
        break missingId;
      }

      // iv_content02 is checked after iv_content01, so if both are absent only iv_content01 is
      // reported.
      id = R.id.iv_content02;
      ImageView ivContent02 = rootView.findViewById(id);
      if (ivContent02 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, before tv_pos or tv_tip are
      // checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogDoctorcerCertificateExampleBinding((LinearLayout) rootView, ivContent01,
          ivContent02, llBg, tvPos, tvTip);
    }
    // Resolves the failing id to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
