package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutItemFollowPlanMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  /**
   * Typed as View, so a widget of any class with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View sepDown;

  @NonNull
  public final View sepUp;

  private LayoutItemFollowPlanMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMark, @NonNull View sepDown, @NonNull View sepUp) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.sepDown = sepDown;
    this.sepUp = sepUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFollowPlanMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFollowPlanMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. Attaching to the
    // parent is done below only when asked.
    View root = inflater.inflate(R.layout.layout_item_follow_plan_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFollowPlanMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.sep_down;
      View sepDown = rootView.findViewById(id);
      if (sepDown == null) {
        break missingId;
      }

      id = R.id.sep_up;
      View sepUp = rootView.findViewById(id);
      if (sepUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutItemFollowPlanMarkBinding((LinearLayout) rootView, ivMark, sepDown, sepUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
