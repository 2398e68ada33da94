/*
 * Binds the fragment_department_video_list layout to typed fields, with the same children as the
 * department tips list binding plus one more TextView, tv_department_update_videos. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the eight required
 * children one by one, reuses the root as llMain, and builds the instance only when all are found.
 * The first failed lookup ends binding with a NullPointerException naming that view's id.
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

public final class FragmentDepartmentVideoListBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; the layout's top element must be a LinearLayout because bind
   * casts the root to that type.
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
   * The one field this binding adds over the tips list layout; it is also the last view bind looks
   * up.
   */
  @NonNull
  public final TextView tvDepartmentUpdateVideos;

  private FragmentDepartmentVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyIv,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoAdmin,
      @NonNull RecyclerView recyclerDepartmentMessage, @NonNull SpringView springView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDepartmentUpdateVideos) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyIv = emptyIv;
    this.llMain = llMain;
    this.llNoAdmin = llNoAdmin;
    this.recyclerDepartmentMessage = recyclerDepartmentMessage;
    this.springView = springView;
    this.toolbar = toolbar;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDepartmentUpdateVideos = tvDepartmentUpdateVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentDepartmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent instead, and bind would then search and cast the wrong node.
    View root = inflater.inflate(R.layout.fragment_department_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The label lets every failed check jump to the message code below with id still set to the
    // view that failed; reaching the return inside means all eight lookups found a view.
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

      // llMain needs no lookup because it is the root, so it can never be the reported missing
      // view.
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

      // Checked last, so if both this view and tv_department_name are absent, the message names
      // tv_department_name.
      id = R.id.tv_department_update_videos;
      TextView tvDepartmentUpdateVideos = rootView.findViewById(R.id.tv_department_update_videos);
      if (tvDepartmentUpdateVideos == null) {
        break missingId;
      }

      return new FragmentDepartmentVideoListBinding((LinearLayout) rootView, appBarLayout, emptyIv,
          llMain, llNoAdmin, recyclerDepartmentMessage, springView, toolbar, tvDepartmentName,
          tvDepartmentUpdateVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
