/*
 * Binds the fragment_goods_evaluate1 layout to a holder of its LinearLayout root and nine child
 * views: five RadioButtons, a RadioGroup, a TextView, a plain View and an XListView. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also be used directly on a
 * root inflated elsewhere. bind checks the nine IDs in a fixed order, builds the holder only when
 * all are present and otherwise throws a NullPointerException naming the first missing one.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentGoodsEvaluate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAllEvaluate;

  @NonNull
  public final RadioButton rbBadEvaluate;

  @NonNull
  public final RadioButton rbGoodEvaluate;

  @NonNull
  public final RadioButton rbMiddleEvaluate;

  @NonNull
  public final RadioButton rbShowPicture;

  /**
   * The RadioGroup and the five RadioButtons are separate fields; bind finds each by ID anywhere
   * under the root and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup rgGoodsEvaluateFilter;

  @NonNull
  public final TextView tvEvaluatePercent;

  /**
   * Declared as View, so bind accepts any view type under v_margin_top.
   */
  @NonNull
  public final View vMarginTop;

  @NonNull
  public final XListView xlvEvaluate;

  private FragmentGoodsEvaluate1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAllEvaluate, @NonNull RadioButton rbBadEvaluate,
      @NonNull RadioButton rbGoodEvaluate, @NonNull RadioButton rbMiddleEvaluate,
      @NonNull RadioButton rbShowPicture, @NonNull RadioGroup rgGoodsEvaluateFilter,
      @NonNull TextView tvEvaluatePercent, @NonNull View vMarginTop,
      @NonNull XListView xlvEvaluate) {
    this.rootView = rootView;
    this.rbAllEvaluate = rbAllEvaluate;
    this.rbBadEvaluate = rbBadEvaluate;
    this.rbGoodEvaluate = rbGoodEvaluate;
    this.rbMiddleEvaluate = rbMiddleEvaluate;
    this.rbShowPicture = rbShowPicture;
    this.rgGoodsEvaluateFilter = rgGoodsEvaluateFilter;
    this.tvEvaluatePercent = tvEvaluatePercent;
    this.vMarginTop = vMarginTop;
    this.xlvEvaluate = xlvEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsEvaluate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsEvaluate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of parent;
    // attaching then happens through addView, which requires parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_goods_evaluate1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsEvaluate1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID, so the first absent view in
    // this order is the one reported, even if later views are absent too.
    missingId: {
      id = R.id.rb_all_evaluate;
      RadioButton rbAllEvaluate = rootView.findViewById(id);
      if (rbAllEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_bad_evaluate;
      RadioButton rbBadEvaluate = rootView.findViewById(id);
      if (rbBadEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_good_evaluate;
      RadioButton rbGoodEvaluate = rootView.findViewById(id);
      if (rbGoodEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_middle_evaluate;
      RadioButton rbMiddleEvaluate = rootView.findViewById(id);
      if (rbMiddleEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_show_picture;
      RadioButton rbShowPicture = rootView.findViewById(id);
      if (rbShowPicture == null) {
        break missingId;
      }

      id = R.id.rg_goods_evaluate_filter;
      RadioGroup rgGoodsEvaluateFilter = rootView.findViewById(id);
      if (rgGoodsEvaluateFilter == null) {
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

      id = R.id.xlv_evaluate;
      XListView xlvEvaluate = rootView.findViewById(id);
      if (xlvEvaluate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new FragmentGoodsEvaluate1Binding((LinearLayout) rootView, rbAllEvaluate,
          rbBadEvaluate, rbGoodEvaluate, rbMiddleEvaluate, rbShowPicture, rgGoodsEvaluateFilter,
          tvEvaluatePercent, vMarginTop, xlvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
