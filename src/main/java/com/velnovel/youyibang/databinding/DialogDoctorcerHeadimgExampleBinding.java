/*
 * Binds the dialog_doctorcer_headimg_example layout, a LinearLayout root holding one image and two
 * text views, to final typed fields. Inflating through either inflate method leads to bind, which
 * looks up each child by id. bind throws if any child is missing, so code that holds an instance
 * can use every field without null checks.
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

public final class DialogDoctorcerHeadimgExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * bind assigns the root view here, so any change to llBg's look or padding applies to the whole
   * dialog root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogDoctorcerHeadimgExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LinearLayout llBg, @NonNull TextView tvPos,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivContent = ivContent;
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
  public static DialogDoctorcerHeadimgExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's own layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorcerHeadimgExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; the optional addView below then
    // attaches that root.
    View root = inflater.inflate(R.layout.dialog_doctorcer_headimg_example, parent, false);
    // parent must be non-null when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorcerHeadimgExampleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is reused as llBg; a root that is not a LinearLayout fails this cast.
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

      return new DialogDoctorcerHeadimgExampleBinding((LinearLayout) rootView, ivContent, llBg,
          tvPos, tvTip);
    }
    // id holds the last id assigned before the break, which is the missing view; the message gives
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
