/*
 * Binds the fragment_department_service_package layout to typed fields. inflate loads the layout
 * and passes its root to bind, which looks up ten descendant views by id in a fixed order. If one
 * is missing, bind stops at the first gap and throws a NullPointerException naming that id, so no
 * holder is ever built with a null field. Otherwise it builds a holder whose fields are all final,
 * and getRoot returns the root bind was given. The root must be a LinearLayout, because bind casts
 * it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnovel.youyibang.R;

public final class FragmentDepartmentServicePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flLl0;

  @NonNull
  public final TextView flLl0Tv0;

  @NonNull
  public final LinearLayout flLl1;

  @NonNull
  public final TextView flLl1Tv1;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so the only way to get an instance is through bind, after each view has passed its
   * null check.
   */
  private FragmentDepartmentServicePackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLl0, @NonNull TextView flLl0Tv0, @NonNull LinearLayout flLl1,
      @NonNull TextView flLl1Tv1, @NonNull LinearLayout llItem0, @NonNull Toolbar toolbar,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flLl0 = flLl0;
    this.flLl0Tv0 = flLl0Tv0;
    this.flLl1 = flLl1;
    this.flLl1Tv1 = flLl1Tv1;
    this.llItem0 = llItem0;
    this.toolbar = toolbar;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only supplies layout params here.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_department_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentServicePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding the failing id. For example, if fl_ll0
    // and fl_ll0_tv0 are found but fl_ll1 is not, id equals R.id.fl_ll1 at the throw.
    missingId: {
      id = R.id.fl_ll0;
      LinearLayout flLl0 = rootView.findViewById(R.id.fl_ll0);
      if (flLl0 == null) {
        break missingId;
      }

      id = R.id.fl_ll0_tv0;
      TextView flLl0Tv0 = rootView.findViewById(R.id.fl_ll0_tv0);
      if (flLl0Tv0 == null) {
        break missingId;
      }

      id = R.id.fl_ll1;
      LinearLayout flLl1 = rootView.findViewById(R.id.fl_ll1);
      if (flLl1 == null) {
        break missingId;
      }

      id = R.id.fl_ll1_tv1;
      TextView flLl1Tv1 = rootView.findViewById(R.id.fl_ll1_tv1);
      if (flLl1Tv1 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(R.id.ll_item0);
      if (llItem0 == null) {
        break missingId;
      }

      // This id, like tv_title further down, is read from another module's R class, so the lookup
      // matches only if the layout's view resolves to that same resource value.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.milatro.jsbridge.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.velnovel.youyibang.R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(com.velnovel.youyibang.R.id.tv_item0);
      if (tvItem0 == null) {
        break missingId;
      }

      id = com.velnovel.youyibang.R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(com.velnovel.youyibang.R.id.tv_item1);
      if (tvItem1 == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentDepartmentServicePackageBinding((LinearLayout) rootView, flLl0, flLl0Tv0,
          flLl1, flLl1Tv1, llItem0, toolbar, tvItem0, tvItem1, tvTitle, viewPager);
    }
    // Reached only through a break; turns the numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
