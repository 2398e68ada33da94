/*
 * Wraps the inflated fragment_patient_manager_home layout, exposing its app bar, tab indicator,
 * nested scroll view, pull container, toolbar, right navigation text, title and paging view.
 * inflate inflates the layout and passes the root to bind, which finds the eight children in a
 * fixed order and builds the object only if all are present. Views are resolved once, at bind
 * time, and held in final fields, so later access is a field read rather than a search.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPatientManagerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNavRight;

  @NonNull
  public final TextView tvPatientManagerTitle;

  /**
   * Declared with the project's NoScrollViewPager type, so the assignment in bind fails with
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentPatientManagerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MagicIndicator magicIndicator,
      @NonNull NestedScrollView nestScrollview, @NonNull SpringView springview,
      @NonNull Toolbar toolbar, @NonNull TextView tvNavRight,
      @NonNull TextView tvPatientManagerTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.magicIndicator = magicIndicator;
    this.nestScrollview = nestScrollview;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvNavRight = tvNavRight;
    this.tvPatientManagerTitle = tvPatientManagerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when given, it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_patient_manager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientManagerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early carries the failing id to the exception code below it.
    missingId: {
      id = R.id.appBar;
      // findViewById searches the root and its descendants; a null result means the layout lacks
      // this id.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = rootView.findViewById(id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // This id comes from the com.milatro.jsbridge R class, not the app's own; the layout
      // must use that shared id or this lookup returns null.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This and the following ids come from the app's own R class again.
      id = R.id.tvNavRight;
      TextView tvNavRight = rootView.findViewById(id);
      if (tvNavRight == null) {
        break missingId;
      }

      id = R.id.tv_patient_manager_title;
      TextView tvPatientManagerTitle = rootView.findViewById(id);
      if (tvPatientManagerTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPatientManagerHomeBinding((LinearLayout) rootView, appBar, magicIndicator,
          nestScrollview, springview, toolbar, tvNavRight, tvPatientManagerTitle, viewPager);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
