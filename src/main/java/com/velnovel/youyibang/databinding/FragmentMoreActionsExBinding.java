/*
 * Gives typed access to the views of the fragment_more_actions_ex layout, whose root is a
 * LinearLayout. Callers either call inflate, which builds the view tree with a LayoutInflater, or
 * pass an existing tree to bind; both paths end in bind. bind finds fourteen child views by id and
 * stops at the first one that is absent, throwing a NullPointerException that names it. On success
 * it hands the cast root and all children to the private constructor, so every public field is set
 * exactly once and is non-null. getRoot returns that root so it can be attached or returned from a
 * fragment.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huxq17.handygridview.HandyGridView;
import com.velnovel.youyibang.R;

public final class FragmentMoreActionsExBinding implements ViewBinding {
  /**
   * Holds the tree passed to bind and is reachable only through getRoot; it is typed LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final HandyGridView gridMytool;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final RelativeLayout rlMytool;

  @NonNull
  public final RelativeLayout rlMytoolContent;

  @NonNull
  public final RelativeLayout rlMytoolEmpty;

  @NonNull
  public final RelativeLayout rlMytoolTitle;

  @NonNull
  public final RecyclerView rvToolkit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMytoolSubtitle;

  @NonNull
  public final TextView tvMytoolTitle;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the constructor does no
   * checking of its own.
   */
  private FragmentMoreActionsExBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull HandyGridView gridMytool,
      @NonNull ImageView ivToolbarClose, @NonNull RelativeLayout rlMytool,
      @NonNull RelativeLayout rlMytoolContent, @NonNull RelativeLayout rlMytoolEmpty,
      @NonNull RelativeLayout rlMytoolTitle, @NonNull RecyclerView rvToolkit,
      @NonNull Toolbar toolbar, @NonNull TextView tvMytoolSubtitle, @NonNull TextView tvMytoolTitle,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.gridMytool = gridMytool;
    this.ivToolbarClose = ivToolbarClose;
    this.rlMytool = rlMytool;
    this.rlMytoolContent = rlMytoolContent;
    this.rlMytoolEmpty = rlMytoolEmpty;
    this.rlMytoolTitle = rlMytoolTitle;
    this.rvToolkit = rvToolkit;
    this.toolbar = toolbar;
    this.tvMytoolSubtitle = tvMytoolSubtitle;
    this.tvMytoolTitle = tvMytoolTitle;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so layout_
   * attributes on the layout's root are ignored and the root stays detached.
   */
  @NonNull
  public static FragmentMoreActionsExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root.
   * Attachment is done here with addView, so bind receives the inflated root rather than the
   * parent. If attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMoreActionsExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_actions_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and any failure jumps past the constructor call to the error path.
   * When several views are missing, only the first in this order is reported; for example,
   * grid_mytool is reported before rv_toolkit.
   */
  @NonNull
  public static FragmentMoreActionsExBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.grid_mytool;
      HandyGridView gridMytool = rootView.findViewById(id);
      if (gridMytool == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_close;
      ImageView ivToolbarClose = rootView.findViewById(id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      id = R.id.rl_mytool;
      RelativeLayout rlMytool = rootView.findViewById(id);
      if (rlMytool == null) {
        break missingId;
      }

      id = R.id.rl_mytool_content;
      RelativeLayout rlMytoolContent = rootView.findViewById(id);
      if (rlMytoolContent == null) {
        break missingId;
      }

      id = R.id.rl_mytool_empty;
      RelativeLayout rlMytoolEmpty = rootView.findViewById(id);
      if (rlMytoolEmpty == null) {
        break missingId;
      }

      id = R.id.rl_mytool_title;
      RelativeLayout rlMytoolTitle = rootView.findViewById(id);
      if (rlMytoolTitle == null) {
        break missingId;
      }

      id = R.id.rv_toolkit;
      RecyclerView rvToolkit = rootView.findViewById(id);
      if (rvToolkit == null) {
        break missingId;
      }

      // This id constant is read from the com.milatro.jsbridge R class rather than the app's own
      // R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mytool_subtitle;
      TextView tvMytoolSubtitle = rootView.findViewById(id);
      if (tvMytoolSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mytool_title;
      TextView tvMytoolTitle = rootView.findViewById(id);
      if (tvMytoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = rootView.findViewById(id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentMoreActionsExBinding((LinearLayout) rootView, appbarLayout, gridMytool,
          ivToolbarClose, rlMytool, rlMytoolContent, rlMytoolEmpty, rlMytoolTitle, rvToolkit,
          toolbar, tvMytoolSubtitle, tvMytoolTitle, tvToolbarRight, tvToolbarTitle, viewSpace);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, a missing
    // view_space produces a message ending in id/view_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
