/*
 * Binds a HomeUserUsingStrategyViewHolder to its layout by looking up each of its ten view fields
 * by id. It attaches a debounced click listener to the strategy header row that calls the holder's
 * onViewClicked. unbind may run once: it clears those fields, removes the listener and forgets the
 * holder.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserUsingStrategyViewHolder_ViewBinding implements Unbinder {
  private HomeUserUsingStrategyViewHolder target;

  /**
   * Holds the header row itself so its listener can be detached in unbind even after the holder's
   * field is nulled.
   */
  private View llUsingStragtegyView;

  public HomeUserUsingStrategyViewHolder_ViewBinding(final HomeUserUsingStrategyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw an IllegalStateException
    // whose message names the field, so the layout must contain every id below.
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
    // The debounce keeps a quick double tap from sending two analytics events and opening the
    // fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeUserUsingStrategyViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call is rejected.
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

    llUsingStragtegyView.setOnClickListener(null);
    llUsingStragtegyView = null;
  }
}
