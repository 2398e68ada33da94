/*
 * Connects GoodsEvaluateCenterActivity's back arrow to its onViewClicked handler through a
 * debouncing click listener, and removes that listener on unbind. The view is kept only in
 * viewBack, not on the activity. A second unbind throws because the target is already null.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class GoodsEvaluateCenterActivity_ViewBinding implements Unbinder {
  private GoodsEvaluateCenterActivity target;

  private View viewBack;

  public GoodsEvaluateCenterActivity_ViewBinding(GoodsEvaluateCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateCenterActivity_ViewBinding(final GoodsEvaluateCenterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
