/*
 * Wires GoodsEvaluateDetailActivity's eight annotated view fields to views found by id, and its
 * back arrow to onViewClicked through a debouncing click listener. Each lookup is required and
 * type-checked, so a missing or wrongly typed view fails at bind time. unbind nulls every field
 * and detaches the back arrow's listener. Calling it a second time throws because the target is
 * already cleared.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public class GoodsEvaluateDetailActivity_ViewBinding implements Unbinder {
  private GoodsEvaluateDetailActivity target;

  private View viewBack;

  public GoodsEvaluateDetailActivity_ViewBinding(GoodsEvaluateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateDetailActivity_ViewBinding(final GoodsEvaluateDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back arrow is looked up once and used for both the ivBack field and the click handler.
    // viewBack keeps it so unbind can still remove the listener after the activity's field is
    // nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llEvaluateStarbar = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_starbar, "field 'llEvaluateStarbar'", LinearLayout.class);
    target.tvEvaluateDate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.llEvaluateImages = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_images, "field 'llEvaluateImages'", LinearLayout.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled to mark the binding as spent.
    GoodsEvaluateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.llEvaluateStarbar = null;
    target.tvEvaluateDate = null;
    target.tvEvaluateContent = null;
    target.llEvaluateImages = null;
    target.tvBuyDate = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
