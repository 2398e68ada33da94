/*
 * Holds typed references to the indicator container, indicator and view pager in the
 * layout_item_pm_page layout, whose root is a ConstraintLayout. The two inflate overloads produce
 * the view tree and hand it to bind. bind looks up the three children by id in order and either
 * returns a complete holder or throws a NullPointerException naming the first id not found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutItemPmPageBinding implements ViewBinding {
  /**
   * Root ConstraintLayout; bind casts the given view to this type, so binding any other root
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  private LayoutItemPmPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlIndicator,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rlIndicator = rlIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root are not applied until it
   * is added to a container.
   */
  @NonNull
  public static LayoutItemPmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutItemPmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_pm_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPmPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order magic_indicator, rl_indicator, view_pager; the first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById casts to NoScrollViewPager through its generic return type, so a view with
      // this id but another class throws ClassCastException here rather than returning null.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutItemPmPageBinding((ConstraintLayout) rootView, magicIndicator, rlIndicator,
          viewPager);
    }
    // Builds the error text from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
