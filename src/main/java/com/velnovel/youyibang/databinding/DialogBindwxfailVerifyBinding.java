/*
 * Binds dialog_bindwxfail_verify, a FrameLayout root holding a LinearLayout and three TextViews.
 * bind looks up all four by ID in a fixed order and either returns a populated instance or throws
 * naming the first missing one. Here llDialogBg is a child found by ID, not the root.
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

public final class DialogBindwxfailVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogBindwxfailVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvPos,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindwxfailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindwxfailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a true attachToParent adds it by addView afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bindwxfail_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindwxfailVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if ll_dialog_bg is missing, the very first
    // lookup breaks out, none of the three text views is searched, and the error names
    // ll_dialog_bg.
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

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children were found.
      return new DialogBindwxfailVerifyBinding((FrameLayout) rootView, llDialogBg, tvContent, tvPos,
          tvTip);
    }
    // The failing ID's package:type/entry name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
