/*
 * Binds the toolbar layout, whose root is an AppBarLayout, to typed fields for its close icon, its
 * Toolbar and its title text. inflate builds the tree and hands it to bind. bind looks up each
 * required child by ID in order and throws NullPointerException naming the first missing one;
 * otherwise it returns a holder whose fields never change.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

/**
 * Include xml layout file: toolbar.xml
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * Same object as appbarLayout; both come from the root passed to bind.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView ivToolbarClose, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivToolbarClose = ivToolbarClose;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the root, not the parent, comes back; attaching happens
    // separately. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast of the root itself. A root that is not an AppBarLayout throws ClassCastException
      // before any ID lookup.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.iv_toolbar_close;
      ImageView ivToolbarClose = rootView.findViewById(id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      // This ID comes from a library's R class, not the app's, so the layout must give the Toolbar
      // that same resource ID for it to be found.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appbarLayout, ivToolbarClose, toolbar,
          tvToolbarTitle);
    }
    // id names the first lookup that returned null, for example R.id.tv_toolbar_title when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
