/*
 * Binds MallSecondViewHolder's listSecond to the R.id.list_second view under the source view,
 * failing if that view is missing or not a RecyclerView. unbind clears the field and the stored
 * target.
 */
package com.velnovel.youyibang.ShopMall.mallHomeViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class MallSecondViewHolder_ViewBinding implements Unbinder {
  private MallSecondViewHolder target;

  public MallSecondViewHolder_ViewBinding(MallSecondViewHolder target, View source) {
    this.target = target;

    target.listSecond = Utils.findRequiredViewAsType(source, R.id.list_second, "field 'listSecond'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallSecondViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSecond = null;
  }
}
