/*
 * Holds typed references to the views of the dialog_doc_zhicheng_example layout, whose top view is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. bind finds each child once and stores it in a final field, so
 * callers read the fields directly instead of calling findViewById again.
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

public final class DialogDocZhichengExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Not a separate child: bind sets this to the root view itself, so llBg and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogDocZhichengExampleBinding(@NonNull LinearLayout rootView,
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
  public static DialogDocZhichengExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocZhichengExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params.
    // Attaching is done by hand below so that the inflated view, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.dialog_doc_zhicheng_example, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocZhichengExampleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayout.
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

      return new DialogDocZhichengExampleBinding((LinearLayout) rootView, ivContent, llBg, tvPos,
          tvTip);
    }
    // id still holds the id whose lookup failed; if tv_pos is absent, the loop exits at that check
    // and the message carries tv_pos's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
