/*
 * Binds the fragment_goods_evaluate layout to a holder of its LinearLayout root, a
 * SlidingTabLayout, a TextView, a plain View and a ViewPager. The inflate overloads feed the
 * inflated root into bind, which finds the four views in order and throws naming the first missing
 * ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;

public final class FragmentGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvEvaluatePercent;

  @NonNull
  public final View vMarginTop;

  /**
   * Named after the layout ID viewPagger exactly as it is spelled there.
   */
  @NonNull
  public final ViewPager viewPagger;

  private FragmentGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvEvaluatePercent,
      @NonNull View vMarginTop, @NonNull ViewPager viewPagger) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvEvaluatePercent = tvEvaluatePercent;
    this.vMarginTop = vMarginTop;
    this.viewPagger = viewPagger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; a true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view; slidingTabLayout is checked first, so it
    // is reported when it and later views are all absent.
    missingId: {
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_percent;
      TextView tvEvaluatePercent = rootView.findViewById(id);
      if (tvEvaluatePercent == null) {
        break missingId;
      }

      id = R.id.v_margin_top;
      View vMarginTop = rootView.findViewById(id);
      if (vMarginTop == null) {
        break missingId;
      }

      id = R.id.viewPagger;
      ViewPager viewPagger = rootView.findViewById(id);
      if (viewPagger == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new FragmentGoodsEvaluateBinding((LinearLayout) rootView, slidingTabLayout,
          tvEvaluatePercent, vMarginTop, viewPagger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
