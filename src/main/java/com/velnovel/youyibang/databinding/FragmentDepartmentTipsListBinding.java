/*
 * Binds the fragment_department_tips_list layout to typed fields: a LinearLayout root holding an
 * AppBarLayout, a Toolbar, a department name TextView, an empty-state ImageView, the ll_no_admin
 * layout, a RecyclerView and a SpringView. Control runs from either inflate overload into bind,
 * which finds each required child by id and only then calls the private constructor. Because bind
 * throws on the first child it cannot find, a built instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDepartmentTipsListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind stores this same object in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoAdmin;

  @NonNull
  public final RecyclerView recyclerDepartmentMessage;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentName;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentDepartmentTipsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoAdmin,
      @NonNull RecyclerView recyclerDepartmentMessage, @NonNull SpringView springView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llMain = llMain;
    this.llNoAdmin = llNoAdmin;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false even when a parent is given, so the inflater can
   * build layout params from parent without attaching; addView then attaches it when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDepartmentTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_department_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentTipsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed: with
    // appBarLayout present but empty_iv absent, id equals R.id.empty_iv when control reaches the
    // message code.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(R.id.empty_iv);
      if (emptyIv == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as llMain, so there is no missing check, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_no_admin;
      LinearLayout llNoAdmin = rootView.findViewById(R.id.ll_no_admin);
      if (llNoAdmin == null) {
        break missingId;
      }

      id = R.id.recycler_department_message;
      RecyclerView recyclerDepartmentMessage = rootView.findViewById(R.id.recycler_department_message);
      if (recyclerDepartmentMessage == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = rootView.findViewById(R.id.springView);
      if (springView == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(R.id.tv_department_name);
      if (tvDepartmentName == null) {
        break missingId;
      }

      return new FragmentDepartmentTipsListBinding((LinearLayout) rootView, appBarLayout, emptyIv,
          llMain, llNoAdmin, recyclerDepartmentMessage, springView, toolbar, tvDepartmentName);
    }
    // getResourceName gives the full package:type/entry name, so the example above yields a
    // message ending in id/empty_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
