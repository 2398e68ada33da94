/*
 * Binds the chat toolbar layout, rooted at an AppBarLayout, to typed fields. These are a
 * LinearLayout and an ImageView beside the Toolbar, plus a menu text and a title text. inflate
 * creates the tree and delegates to bind. bind resolves the five children by ID in a fixed order
 * and either returns a complete holder or throws NullPointerException naming the first ID not
 * found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

/**
 * Include xml layout file: toolbar_chat.xml
 */
public final class ToolbarChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as appbarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * bind assigns the view with R.id.iv_toolbar to this LinearLayout field. The layout's view with
   * that ID must therefore be a LinearLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivToolbar;

  @NonNull
  public final ImageView ivToolbar1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarMenuAdd;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarChatBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull LinearLayout ivToolbar, @NonNull ImageView ivToolbar1, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarMenuAdd, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivToolbar = ivToolbar;
    this.ivToolbar1 = ivToolbar1;
    this.toolbar = toolbar;
    this.tvToolbarMenuAdd = tvToolbarMenuAdd;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the toolbar's own root. The optional addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as appbarLayout. A root of another class throws ClassCastException before
      // any lookup.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.iv_toolbar;
      LinearLayout ivToolbar = rootView.findViewById(id);
      if (ivToolbar == null) {
        break missingId;
      }

      id = R.id.iv_toolbar1;
      ImageView ivToolbar1 = rootView.findViewById(id);
      if (ivToolbar1 == null) {
        break missingId;
      }

      // Resolved through a library's R class, not the app's, so the layout's Toolbar must carry
      // that shared ID.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_menu_add;
      TextView tvToolbarMenuAdd = rootView.findViewById(id);
      if (tvToolbarMenuAdd == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarChatBinding((AppBarLayout) rootView, appbarLayout, ivToolbar, ivToolbar1,
          toolbar, tvToolbarMenuAdd, tvToolbarTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed. Checking stops at
    // the first null, so a missing tv_toolbar_menu_add is reported even if tv_toolbar_title is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
