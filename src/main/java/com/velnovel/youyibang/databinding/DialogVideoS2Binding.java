/*
 * Binds a video dialog layout whose LinearLayout root holds three child views: a LinearLayout, an
 * ImageView and a TextView. Both inflate methods end in bind. bind fetches the children in the
 * order of the fields and stops at the first null, reporting that view's resource name in a
 * NullPointerException. Otherwise it casts the root and passes all four views to the private
 * constructor.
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
 * A view binding for layout 'dialog_video_s2.xml'.
 */
public final class DialogVideoS2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btItem0;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final TextView tvItem1;

  private DialogVideoS2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btItem0,
      @NonNull ImageView ivItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.btItem0 = btItem0;
    this.ivItem0 = ivItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoS2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoS2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters come from the parent; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_video_s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoS2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error message: if several ids are missing, the first one in
      // this sequence is the one reported.
      id = R.id.bt_item0;
      LinearLayout btItem0 = rootView.findViewById(id);
      if (btItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the layout is a different view
      // type.
      return new DialogVideoS2Binding((LinearLayout) rootView, btItem0, ivItem0, tvItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
