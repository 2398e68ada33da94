/*
 * Binds the views of a fragment's inflated layout to the fragment's fields, and sends taps on five
 * of those views to the fragment's single onClick handler. The constructor finds each view by id
 * in source, casts it and stores it on target. Clickable views are also kept in private fields so
 * unbind can detach their listeners later. unbind nulls every field the constructor set and clears
 * each listener; a second call throws IllegalStateException because target is already null.
 */
package com.velnovel.youyibang.homeModule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class HomeServiceItemOrderFormFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private HomeServiceItemOrderFormFragment target;

  /**
   * Holds the clickable view apart from the target's field, so its listener can still be removed
   * after unbind has nulled that field.
   */
  private View rlEmptyHintClickView;

  private View tvItem0ClickView;

  private View tvItem1ClickView;

  private View ivItem0ClickView;

  private View ivItem1ClickView;

  public HomeServiceItemOrderFormFragment_ViewBinding(final HomeServiceItemOrderFormFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if source has no view with this id or the view is of another type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_empty_hint, "field 'rlEmptyHint' and method 'onClick'");
    target.rlEmptyHint = Utils.castView(view, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    rlEmptyHintClickView = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it. All five views share one onClick handler, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onClick'");
    target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    tvItem0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onClick'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    tvItem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item0, "field 'ivItem0' and method 'onClick'");
    target.ivItem0 = Utils.castView(view, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    ivItem0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item1, "field 'ivItem1' and method 'onClick'");
    target.ivItem1 = Utils.castView(view, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    ivItem1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeServiceItemOrderFormFragment target = this.target;
    // Guards against a second release; target is nulled before the fields so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.rlEmptyHint = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.ivItem0 = null;
    target.ivItem1 = null;

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    rlEmptyHintClickView.setOnClickListener(null);
    rlEmptyHintClickView = null;
    tvItem0ClickView.setOnClickListener(null);
    tvItem0ClickView = null;
    tvItem1ClickView.setOnClickListener(null);
    tvItem1ClickView = null;
    ivItem0ClickView.setOnClickListener(null);
    ivItem0ClickView = null;
    ivItem1ClickView.setOnClickListener(null);
    ivItem1ClickView = null;
  }
}
