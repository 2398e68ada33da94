/*
 * Connects a HomeUserUsingStrategyItemViewHolder to its layout. The constructor finds the three
 * title, review and row groups plus the strategy row by id and assigns them to the holder. It
 * gives the strategy row a debounced listener that calls the holder's no-argument onViewClicked,
 * and unbind, allowed once, nulls every assigned field and removes that listener.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserUsingStrategyItemViewHolder_ViewBinding implements Unbinder {
  private HomeUserUsingStrategyItemViewHolder target;

  /**
   * Kept separately so unbind can remove the listener after target's fields have been cleared.
   */
  private View llUsingStragtegyView;

  public HomeUserUsingStrategyItemViewHolder_ViewBinding(
      final HomeUserUsingStrategyItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException with its description if the id is absent from
    // source or the view has another type, so binding stops at the first mismatch.
    target.tvItem0Title = Utils.findRequiredViewAsType(source, R.id.tv_item0_title, "field 'tvItem0Title'", TextView.class);
    target.tvItem0Review = Utils.findRequiredViewAsType(source, R.id.tv_item0_review, "field 'tvItem0Review'", TextView.class);
    target.llItem0 = Utils.findRequiredViewAsType(source, R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    target.tvItem1Title = Utils.findRequiredViewAsType(source, R.id.tv_item1_title, "field 'tvItem1Title'", TextView.class);
    target.tvItem1Review = Utils.findRequiredViewAsType(source, R.id.tv_item1_review, "field 'tvItem1Review'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.tvItem2Title = Utils.findRequiredViewAsType(source, R.id.tv_item2_title, "field 'tvItem2Title'", TextView.class);
    target.tvItem2Review = Utils.findRequiredViewAsType(source, R.id.tv_item2_review, "field 'tvItem2Review'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_using_stragtegy, "field 'llUsingStragtegy' and method 'onViewClicked'");
    target.llUsingStragtegy = Utils.castView(view, R.id.ll_using_stragtegy, "field 'llUsingStragtegy'", LinearLayout.class);
    llUsingStragtegyView = view;
    // Debounced: a repeat tap arriving right after the first is ignored, so the fragment is not
    // started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserUsingStrategyItemViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0Title = null;
    target.tvItem0Review = null;
    target.llItem0 = null;
    target.tvItem1Title = null;
    target.tvItem1Review = null;
    target.llItem1 = null;
    target.tvItem2Title = null;
    target.tvItem2Review = null;
    target.llItem2 = null;
    target.llUsingStragtegy = null;

    // Dropping the listener also drops the anonymous class's reference to the holder.
    llUsingStragtegyView.setOnClickListener(null);
    llUsingStragtegyView = null;
  }
}
