/*
 * Inflates or wraps the prescription history list layout and exposes its tab layout, back image,
 * title text and view pager as final fields. Both inflate overloads lead into bind, which can also
 * be called directly on a view already inflated from this layout. bind finds each child by id in a
 * fixed order and runs the private constructor only once all four are found, so a returned binding
 * never holds a null view. The root must be a LinearLayout, because bind casts it without
 * checking.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.EnhanceTabLayout;

public final class FragmentPrecriptionHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnhanceTabLayout enhanceTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPremedcine;

  private FragmentPrecriptionHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull EnhanceTabLayout enhanceTabLayout, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ViewPager vpPremedcine) {
    this.rootView = rootView;
    this.enhanceTabLayout = enhanceTabLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpPremedcine = vpPremedcine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root on its own, so it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. attachToRoot is false, so the
    // inflater returns the layout's own root and not the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_precription_history_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionHistoryListBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.enhance_tab_layout;
      EnhanceTabLayout enhanceTabLayout = rootView.findViewById(id);
      if (enhanceTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_premedcine;
      ViewPager vpPremedcine = rootView.findViewById(id);
      if (vpPremedcine == null) {
        break missingId;
      }

      return new FragmentPrecriptionHistoryListBinding((LinearLayout) rootView, enhanceTabLayout,
          ivBack, tvTitle, vpPremedcine);
    }
    // Reached only through a break. For example, if iv_back is found but tv_title is not, id holds
    // R.id.tv_title and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
