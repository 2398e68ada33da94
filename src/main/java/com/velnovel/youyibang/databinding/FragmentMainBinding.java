/*
 * Binds the views of the fragment_main layout to typed final fields, so callers reach them without
 * lookups of their own. Both inflate overloads build the tree from that layout and hand its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind looks up fourteen children by id
 * in a fixed order. It builds the binding only when all fourteen are found; otherwise it throws
 * with the resource name of the first one missing. The root must be a FrameLayout, and getRoot
 * returns it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flRankListGuide;

  @NonNull
  public final LinearLayout flRankListGuideBtLv;

  @NonNull
  public final TextView flRankListGuideBtTv;

  @NonNull
  public final LinearLayout flRankListGuideBtn;

  @NonNull
  public final ImageView flRankListGuideBtnIv2;

  @NonNull
  public final ImageView flRankListGuideBtnIv3;

  @NonNull
  public final LinearLayout flRankListGuideIcon;

  @NonNull
  public final ImageView flRankListGuideIcon1Iv1;

  @NonNull
  public final ImageView flRankListGuideIcon1Iv2;

  @NonNull
  public final LinearLayout flRankListGuideLv;

  @NonNull
  public final TextView flRankListGuideTv;

  @NonNull
  public final BottomBar homeBottomBar;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final FrameLayout mainFlContainer;

  private FragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flRankListGuide, @NonNull LinearLayout flRankListGuideBtLv,
      @NonNull TextView flRankListGuideBtTv, @NonNull LinearLayout flRankListGuideBtn,
      @NonNull ImageView flRankListGuideBtnIv2, @NonNull ImageView flRankListGuideBtnIv3,
      @NonNull LinearLayout flRankListGuideIcon, @NonNull ImageView flRankListGuideIcon1Iv1,
      @NonNull ImageView flRankListGuideIcon1Iv2, @NonNull LinearLayout flRankListGuideLv,
      @NonNull TextView flRankListGuideTv, @NonNull BottomBar homeBottomBar,
      @NonNull LinearLayout llItem0, @NonNull FrameLayout mainFlContainer) {
    this.rootView = rootView;
    this.flRankListGuide = flRankListGuide;
    this.flRankListGuideBtLv = flRankListGuideBtLv;
    this.flRankListGuideBtTv = flRankListGuideBtTv;
    this.flRankListGuideBtn = flRankListGuideBtn;
    this.flRankListGuideBtnIv2 = flRankListGuideBtnIv2;
    this.flRankListGuideBtnIv3 = flRankListGuideBtnIv3;
    this.flRankListGuideIcon = flRankListGuideIcon;
    this.flRankListGuideIcon1Iv1 = flRankListGuideIcon1Iv1;
    this.flRankListGuideIcon1Iv2 = flRankListGuideIcon1Iv2;
    this.flRankListGuideLv = flRankListGuideLv;
    this.flRankListGuideTv = flRankListGuideTv;
    this.homeBottomBar = homeBottomBar;
    this.llItem0 = llItem0;
    this.mainFlContainer = mainFlContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while false keeps the
    // root detached. When attachToParent is true the next line adds it, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id just before its lookup. A break from any null check therefore leaves id
    // pointing at the view that failed. Checks run in field order and stop at the first null, so
    // later views are never searched.
    missingId: {
      id = R.id.fl_rank_list_guide;
      LinearLayout flRankListGuide = rootView.findViewById(id);
      if (flRankListGuide == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_bt_lv;
      LinearLayout flRankListGuideBtLv = rootView.findViewById(id);
      if (flRankListGuideBtLv == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_bt_tv;
      TextView flRankListGuideBtTv = rootView.findViewById(id);
      if (flRankListGuideBtTv == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_btn;
      LinearLayout flRankListGuideBtn = rootView.findViewById(id);
      if (flRankListGuideBtn == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_btn_iv2;
      ImageView flRankListGuideBtnIv2 = rootView.findViewById(id);
      if (flRankListGuideBtnIv2 == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_btn_iv3;
      ImageView flRankListGuideBtnIv3 = rootView.findViewById(id);
      if (flRankListGuideBtnIv3 == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_icon;
      LinearLayout flRankListGuideIcon = rootView.findViewById(id);
      if (flRankListGuideIcon == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_icon1_iv1;
      ImageView flRankListGuideIcon1Iv1 = rootView.findViewById(id);
      if (flRankListGuideIcon1Iv1 == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_icon1_iv2;
      ImageView flRankListGuideIcon1Iv2 = rootView.findViewById(id);
      if (flRankListGuideIcon1Iv2 == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_lv;
      LinearLayout flRankListGuideLv = rootView.findViewById(id);
      if (flRankListGuideLv == null) {
        break missingId;
      }

      id = R.id.fl_rank_list_guide_tv;
      TextView flRankListGuideTv = rootView.findViewById(id);
      if (flRankListGuideTv == null) {
        break missingId;
      }

      id = R.id.home_bottomBar;
      // findViewById's generic return is cast to BottomBar on assignment. A view of another class
      // at this id throws ClassCastException here, not the missing-view error.
      BottomBar homeBottomBar = rootView.findViewById(id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.main_fl_container;
      FrameLayout mainFlContainer = rootView.findViewById(id);
      if (mainFlContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after every lookup has passed. A root of another
      // type gets this far and then throws ClassCastException.
      return new FragmentMainBinding((FrameLayout) rootView, flRankListGuide, flRankListGuideBtLv,
          flRankListGuideBtTv, flRankListGuideBtn, flRankListGuideBtnIv2, flRankListGuideBtnIv3,
          flRankListGuideIcon, flRankListGuideIcon1Iv1, flRankListGuideIcon1Iv2, flRankListGuideLv,
          flRankListGuideTv, homeBottomBar, llItem0, mainFlContainer);
    }
    // Example: if fl_rank_list_guide and fl_rank_list_guide_bt_lv are found but
    // fl_rank_list_guide_bt_tv is not, id still holds R.id.fl_rank_list_guide_bt_tv.
    // getResourceName turns it into the full package:type/entry name that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
