/*
 * Connects GoodsEvaluateFragment1's view fields to the views in its inflated layout, and clears
 * them again. The constructor fills each field by resource id, and the lookup helper fails at once
 * when a required view is missing or has the wrong type. unbind drops its reference to the
 * fragment first, so a second call throws, then nulls every field. That is why the fragment tests
 * its list field for null before using late responses.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class GoodsEvaluateFragment1_ViewBinding implements Unbinder {
  private GoodsEvaluateFragment1 target;

  public GoodsEvaluateFragment1_ViewBinding(GoodsEvaluateFragment1 target, View source) {
    this.target = target;

    target.mTvEvaluatePercent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_percent, "field 'mTvEvaluatePercent'", TextView.class);
    target.mRbAllEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_all_evaluate, "field 'mRbAllEvaluate'", RadioButton.class);
    target.mRbGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_good_evaluate, "field 'mRbGoodEvaluate'", RadioButton.class);
    target.mRbMiddleEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_middle_evaluate, "field 'mRbMiddleEvaluate'", RadioButton.class);
    target.mRbBadEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_bad_evaluate, "field 'mRbBadEvaluate'", RadioButton.class);
    target.mRbShowPicture = Utils.findRequiredViewAsType(source, R.id.rb_show_picture, "field 'mRbShowPicture'", RadioButton.class);
    target.mRgGoodsEvaluateFilter = Utils.findRequiredViewAsType(source, R.id.rg_goods_evaluate_filter, "field 'mRgGoodsEvaluateFilter'", RadioGroup.class);
    target.mXlvEvaluate = Utils.findRequiredViewAsType(source, R.id.xlv_evaluate, "field 'mXlvEvaluate'", XListView.class);
    target.mViewMarginTop = Utils.findRequiredView(source, R.id.v_margin_top, "field 'mViewMarginTop'");
  }

  @Override
  public void unbind() {
    GoodsEvaluateFragment1 target = this.target;
    // Guards against double unbinding; the fragment's onDestroyView calls unbind once for each
    // binding it holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the two lists must stay in step
    // when a view is added or removed.
    target.mTvEvaluatePercent = null;
    target.mRbAllEvaluate = null;
    target.mRbGoodEvaluate = null;
    target.mRbMiddleEvaluate = null;
    target.mRbBadEvaluate = null;
    target.mRbShowPicture = null;
    target.mRgGoodsEvaluateFilter = null;
    target.mXlvEvaluate = null;
    target.mViewMarginTop = null;
  }
}
