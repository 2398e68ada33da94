/*
 * Binds and clears the four view fields of GoodsEvaluateFragment (the spacer, the praise text, the
 * tab strip and the pager) by resource id. Each lookup fails at once when its view is missing.
 * unbind throws if it is called twice, and otherwise nulls all four fields.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;

public class GoodsEvaluateFragment_ViewBinding implements Unbinder {
  private GoodsEvaluateFragment target;

  public GoodsEvaluateFragment_ViewBinding(GoodsEvaluateFragment target, View source) {
    this.target = target;

    target.vMarginTop = Utils.findRequiredView(source, R.id.v_margin_top, "field 'vMarginTop'");
    target.tvEvaluatePercent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_percent, "field 'tvEvaluatePercent'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPagger = Utils.findRequiredViewAsType(source, R.id.viewPagger, "field 'viewPagger'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateFragment target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMarginTop = null;
    target.tvEvaluatePercent = null;
    target.slidingTabLayout = null;
    target.viewPagger = null;
  }
}
