/*
 * Binds the views of the fragment_department_big_imageview layout, a LinearLayout root holding an
 * app bar, a toolbar and three image views, to typed final fields. inflate creates the layout and
 * calls bind, which finds five child views in order. bind reuses the root as llMain and passes
 * everything to the private constructor. The first missing view ends the lookups and is reported
 * by name in a NullPointerException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentBigImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigImageview;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite its tv prefix this holds an ImageView, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvDepartmentUpdatePictures;

  private FragmentDepartmentBigImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigImageview, @NonNull LinearLayout llMain, @NonNull Toolbar toolbar,
      @NonNull ImageView tvDepartmentUpdatePictures) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivBigImageview = ivBigImageview;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.tvDepartmentUpdatePictures = tvDepartmentUpdatePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentBigImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentBigImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; adding to it happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_department_big_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentBigImageviewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the error path can name whichever view was
    // absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_imageview;
      ImageView ivBigImageview = (ImageView) rootView.findViewById(id);
      if (ivBigImageview == null) {
        break missingId;
      }

      // The root doubles as llMain without a lookup or null check, so llMain and getRoot return
      // the same object. A root of another type throws a ClassCastException here, ahead of the
      // toolbar lookup.
      LinearLayout llMain = (LinearLayout) rootView;

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_update_pictures;
      // The view with this ID must be an ImageView or a subclass, otherwise the cast throws a
      // ClassCastException.
      ImageView tvDepartmentUpdatePictures = (ImageView) rootView.findViewById(id);
      if (tvDepartmentUpdatePictures == null) {
        break missingId;
      }

      return new FragmentDepartmentBigImageviewBinding((LinearLayout) rootView, appBarLayout, ivBack,
          ivBigImageview, llMain, toolbar, tvDepartmentUpdatePictures);
    }
    // The message carries the resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
