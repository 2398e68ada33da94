/*
 * Binds the message center header item layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and five TextViews. Both inflate methods end in bind. bind finds each child by id
 * in a fixed order and builds the instance through the private constructor. If a looked-up child
 * is missing, bind throws a NullPointerException naming its resource. llMain and getRoot return
 * the same root view.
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

public final class ItemMessageCenterHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Set to the root view itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRedDots;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageCenterHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMainContainer, @NonNull TextView tvBadge, @NonNull TextView tvDate,
      @NonNull TextView tvHint, @NonNull TextView tvRedDots, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llMain = llMain;
    this.llMainContainer = llMainContainer;
    this.tvBadge = tvBadge;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvRedDots = tvRedDots;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional addView below does the attaching, so root is the item
    // view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_center_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterHeaderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break hands the missing view's id to the
    // error path. For example, a missing tv_hint stops lookups there, and tv_red_dots and tv_title
    // are never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot reach the missing-id path. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_main_container;
      LinearLayout llMainContainer = rootView.findViewById(id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_red_dots;
      TextView tvRedDots = rootView.findViewById(id);
      if (tvRedDots == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's own R class, so the layout must
      // use that resource id for the title.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageCenterHeaderListBinding((LinearLayout) rootView, ivLogo, llMain,
          llMainContainer, tvBadge, tvDate, tvHint, tvRedDots, tvTitle);
    }
    // Runs only after a break. It resolves the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
