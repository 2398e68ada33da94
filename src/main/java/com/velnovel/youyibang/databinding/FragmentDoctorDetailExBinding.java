/*
 * Binds the fragment_doctor_detail_ex layout to typed final fields: a LinearLayout root with an
 * AppBarLayout, a Toolbar, a back ImageView, the ll_meet_apply and rl_view containers, a
 * RecyclerView and a SpringView. Either inflate overload passes the inflated root to bind. bind
 * finds all seven children by id and only then calls the private constructor; the first child it
 * cannot find aborts binding with a NullPointerException naming that id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentDoctorDetailExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by id, unlike the llMain of the list layouts, so it is a child of the root rather than
   * the root itself.
   */
  @NonNull
  public final LinearLayout llMeetApply;

  @NonNull
  public final RecyclerView recyclerDoctorDetail;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Lower-case springview, matching the R.id.springview it is found with; that is a different id
   * from the springView used by the department list layouts.
   */
  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDoctorDetailExBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMeetApply, @NonNull RecyclerView recyclerDoctorDetail,
      @NonNull RelativeLayout rlView, @NonNull SpringView springview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.llMeetApply = llMeetApply;
    this.recyclerDoctorDetail = recyclerDoctorDetail;
    this.rlView = rlView;
    this.springview = springview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorDetailExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorDetailExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated view rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doctor_detail_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorDetailExBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id tracks the lookup in progress: with iv_back absent, the break leaves id equal to
    // R.id.iv_back, and the message names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_meet_apply;
      LinearLayout llMeetApply = rootView.findViewById(R.id.ll_meet_apply);
      if (llMeetApply == null) {
        break missingId;
      }

      id = R.id.recycler_doctor_detail;
      RecyclerView recyclerDoctorDetail = rootView.findViewById(R.id.recycler_doctor_detail);
      if (recyclerDoctorDetail == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(R.id.rl_view);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(R.id.springview);
      if (springview == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root with all children present throws
      // ClassCastException here.
      return new FragmentDoctorDetailExBinding((LinearLayout) rootView, appBarLayout, ivBack,
          llMeetApply, recyclerDoctorDetail, rlView, springview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
