/*
 * Connects GoodsEvaluateItemFragment to its list view: the constructor finds xlv_evaluate in the
 * source view and stores it in the fragment's field, and unbind clears it.
 */
package com.velnovel.youyibang.ShopMall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public class GoodsEvaluateItemFragment_ViewBinding implements Unbinder {
  private GoodsEvaluateItemFragment target;

  public GoodsEvaluateItemFragment_ViewBinding(GoodsEvaluateItemFragment target, View source) {
    this.target = target;

    target.mXlvEvaluate = Utils.findRequiredViewAsType(source, R.id.xlv_evaluate, "field 'mXlvEvaluate'", XListView.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateItemFragment target = this.target;
    // The target is dropped after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlvEvaluate = null;
  }
}
