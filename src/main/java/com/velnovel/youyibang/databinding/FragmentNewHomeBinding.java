/*
 * Gives typed access to the views of the fragment_new_home layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes it to bind. bind looks up twelve children by id and aborts
 * with a NullPointerException that names the first absent one. rlHomeRoot is the exception to this
 * lookup: it is the root view itself, so rootView and rlHomeRoot refer to the same object. The
 * private constructor only stores these references, and getRoot returns the root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dratezo.common.customView.FHNetworkErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeConsultSegmentView;
import com.velnovel.youyibang.homeModule.view.HomeNavigationView;
import com.velnovel.youyibang.homeModule.view.NewHomeHeadView;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout clHomeLayout;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final HomeConsultSegmentView homeConsultTabView;

  /**
   * This field and homeHeadViewNoAppbarLayout share the NewHomeHeadView type but are found under
   * two different ids, home_head_view and home_head_view_no_appbar_layout.
   */
  @NonNull
  public final NewHomeHeadView homeHeadView;

  @NonNull
  public final NewHomeHeadView homeHeadViewNoAppbarLayout;

  /**
   * This is one of two SmartRefreshLayout fields. It comes from home_load_more_refresh_layout,
   * while springViewHome comes from springView_home, so the two must not be confused when wiring
   * refresh callbacks.
   */
  @NonNull
  public final SmartRefreshLayout homeLoadMoreRefreshLayout;

  @NonNull
  public final FHNetworkErrorView homeNetworkErrorView;

  @NonNull
  public final View homeStatusbarview;

  @NonNull
  public final HomeNavigationView homeTopView;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ShimmerRecyclerView recyleViewHome;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlHomeRoot;

  @NonNull
  public final SmartRefreshLayout springViewHome;

  /**
   * Only bind calls this, once every looked-up view is known to be non-null, so the constructor
   * just stores the references.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout clHomeLayout, @NonNull AppBarLayout homeAppbarLayout,
      @NonNull HomeConsultSegmentView homeConsultTabView, @NonNull NewHomeHeadView homeHeadView,
      @NonNull NewHomeHeadView homeHeadViewNoAppbarLayout,
      @NonNull SmartRefreshLayout homeLoadMoreRefreshLayout,
      @NonNull FHNetworkErrorView homeNetworkErrorView, @NonNull View homeStatusbarview,
      @NonNull HomeNavigationView homeTopView, @NonNull ImageView ivHomeBg,
      @NonNull ShimmerRecyclerView recyleViewHome, @NonNull RelativeLayout rlHomeRoot,
      @NonNull SmartRefreshLayout springViewHome) {
    this.rootView = rootView;
    this.clHomeLayout = clHomeLayout;
    this.homeAppbarLayout = homeAppbarLayout;
    this.homeConsultTabView = homeConsultTabView;
    this.homeHeadView = homeHeadView;
    this.homeHeadViewNoAppbarLayout = homeHeadViewNoAppbarLayout;
    this.homeLoadMoreRefreshLayout = homeLoadMoreRefreshLayout;
    this.homeNetworkErrorView = homeNetworkErrorView;
    this.homeStatusbarview = homeStatusbarview;
    this.homeTopView = homeTopView;
    this.ivHomeBg = ivHomeBg;
    this.recyleViewHome = recyleViewHome;
    this.rlHomeRoot = rlHomeRoot;
    this.springViewHome = springViewHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root. Attaching happens afterwards
   * through addView, so bind still gets the inflated root. A true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each failure breaks to the error path. A later view is
   * therefore checked only when all earlier ones exist, and only the first missing one is named.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_home_layout;
      CoordinatorLayout clHomeLayout = rootView.findViewById(id);
      if (clHomeLayout == null) {
        break missingId;
      }

      id = R.id.home_appbar_layout;
      AppBarLayout homeAppbarLayout = rootView.findViewById(id);
      if (homeAppbarLayout == null) {
        break missingId;
      }

      id = R.id.home_consult_tab_view;
      HomeConsultSegmentView homeConsultTabView = rootView.findViewById(id);
      if (homeConsultTabView == null) {
        break missingId;
      }

      id = R.id.home_head_view;
      NewHomeHeadView homeHeadView = rootView.findViewById(id);
      if (homeHeadView == null) {
        break missingId;
      }

      id = R.id.home_head_view_no_appbar_layout;
      NewHomeHeadView homeHeadViewNoAppbarLayout = rootView.findViewById(id);
      if (homeHeadViewNoAppbarLayout == null) {
        break missingId;
      }

      id = R.id.home_load_more_refresh_layout;
      SmartRefreshLayout homeLoadMoreRefreshLayout = rootView.findViewById(id);
      if (homeLoadMoreRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_network_error_view;
      FHNetworkErrorView homeNetworkErrorView = rootView.findViewById(id);
      if (homeNetworkErrorView == null) {
        break missingId;
      }

      id = R.id.home_statusbarview;
      View homeStatusbarview = rootView.findViewById(id);
      if (homeStatusbarview == null) {
        break missingId;
      }

      id = R.id.home_top_view;
      HomeNavigationView homeTopView = rootView.findViewById(id);
      if (homeTopView == null) {
        break missingId;
      }

      id = R.id.iv_home_bg;
      ImageView ivHomeBg = rootView.findViewById(id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.recyle_view_home;
      ShimmerRecyclerView recyleViewHome = rootView.findViewById(id);
      if (recyleViewHome == null) {
        break missingId;
      }

      // The root is cast directly with no lookup. If the layout root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-view error, and it does so before
      // springView_home is checked. Because id is not reassigned here, an error report still names
      // a real lookup.
      RelativeLayout rlHomeRoot = (RelativeLayout) rootView;

      id = R.id.springView_home;
      SmartRefreshLayout springViewHome = rootView.findViewById(id);
      if (springViewHome == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView and rlHomeRoot are passed as the
      // same object.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, clHomeLayout, homeAppbarLayout,
          homeConsultTabView, homeHeadView, homeHeadViewNoAppbarLayout, homeLoadMoreRefreshLayout,
          homeNetworkErrorView, homeStatusbarview, homeTopView, ivHomeBg, recyleViewHome,
          rlHomeRoot, springViewHome);
    }
    // id holds the lookup that failed. For example, if home_top_view is absent, the message ends
    // in id/home_top_view and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
