/*
 * Wraps the activty_msg_type_detail_layout screen in typed fields: a navigation bar with a back
 * icon and title, a ShimmerRecyclerView list and a SpringView container. Callers inflate through
 * one of the inflate overloads, which pass the new root to bind, or call bind on a root they
 * already have. bind resolves the five children in order and throws on the first absent one,
 * naming it. Because the list and the SpringView keep their library types, callers use them
 * directly without casting. The root must be a LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class ActivtyMsgTypeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgTypeBack;

  @NonNull
  public final RelativeLayout rlMsgTypeNavigation;

  @NonNull
  public final ShimmerRecyclerView rvMessageTypeDetail;

  @NonNull
  public final SpringView sfLayoutMsgTypeDetail;

  @NonNull
  public final TextView tvMsgTypeNavigationTitle;

  private ActivtyMsgTypeDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgTypeBack, @NonNull RelativeLayout rlMsgTypeNavigation,
      @NonNull ShimmerRecyclerView rvMessageTypeDetail,
      @NonNull SpringView sfLayoutMsgTypeDetail, @NonNull TextView tvMsgTypeNavigationTitle) {
    this.rootView = rootView;
    this.ivMsgTypeBack = ivMsgTypeBack;
    this.rlMsgTypeNavigation = rlMsgTypeNavigation;
    this.rvMessageTypeDetail = rvMessageTypeDetail;
    this.sfLayoutMsgTypeDetail = sfLayoutMsgTypeDetail;
    this.tvMsgTypeNavigationTitle = tvMsgTypeNavigationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyMsgTypeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to size the root, then adds it to parent only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivtyMsgTypeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activty_msg_type_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyMsgTypeDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_msg_type_back;
      ImageView ivMsgTypeBack = rootView.findViewById(id);
      if (ivMsgTypeBack == null) {
        break missingId;
      }

      id = R.id.rl_msg_type_navigation;
      RelativeLayout rlMsgTypeNavigation = rootView.findViewById(id);
      if (rlMsgTypeNavigation == null) {
        break missingId;
      }

      // Typed as ShimmerRecyclerView, so the library's own methods are available on the field. A
      // layout that places a plain RecyclerView under this id would fail the implicit cast here.
      id = R.id.rv_message_type_detail;
      ShimmerRecyclerView rvMessageTypeDetail = rootView.findViewById(id);
      if (rvMessageTypeDetail == null) {
        break missingId;
      }

      // The SpringView is required like the other children. Removing it from the layout makes bind
      // throw even if the list is still present.
      id = R.id.sf_layout_msg_type_detail;
      SpringView sfLayoutMsgTypeDetail = rootView.findViewById(id);
      if (sfLayoutMsgTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_type_navigation_title;
      TextView tvMsgTypeNavigationTitle = rootView.findViewById(id);
      if (tvMsgTypeNavigationTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. The root cast assumes the
      // layout's top element is a LinearLayout.
      return new ActivtyMsgTypeDetailLayoutBinding((LinearLayout) rootView, ivMsgTypeBack,
          rlMsgTypeNavigation, rvMessageTypeDetail, sfLayoutMsgTypeDetail,
          tvMsgTypeNavigationTitle);
    }
    // id holds the last id assigned before the break. If the title alone is missing, the message
    // names tv_msg_type_navigation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
