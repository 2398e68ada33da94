/*
 * Wraps the item_courses_header_item layout as typed fields: one image view, a nested LinearLayout
 * and three text views under a LinearLayout root. The inflate overloads create the view tree and
 * hand its root to bind. bind finds each child by ID and constructs the binding only after all
 * five are found. Otherwise it throws naming the first absent ID. The text view tv_title is looked
 * up with an ID taken from a different package's R class than the rest.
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

public final class ItemCoursesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiving;

  /**
   * This is a child LinearLayout found by ID inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  private ItemCoursesHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiving, @NonNull LinearLayout rlContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle0, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivLiving = ivLiving;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind always receives the layout's root. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_courses_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id assignment comes before its lookup, so after a break, id names exactly the view that
    // was null. For example, if rl_Content is missing, the checks for the three titles never run.
    missingId: {
      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(R.id.iv_living);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.rl_Content;
      LinearLayout rlContent = rootView.findViewById(R.id.rl_Content);
      if (rlContent == null) {
        break missingId;
      }

      // This ID is read from a different package's R class than the other lookups. The layout's
      // title view must carry that ID for the check to pass.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = rootView.findViewById(R.id.tv_title0);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with any other root type throws
      // ClassCastException here.
      return new ItemCoursesHeaderItemBinding((LinearLayout) rootView, ivLiving, rlContent, tvTitle,
          tvTitle0, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
