/*
 * Connects CollectionFragment's annotated fields to views in its layout and sends back-button taps
 * to onViewClicked. The constructor looks up each required view and casts it to the field's type.
 * unbind sets those fields to null, removes the click listener, and may be called only once.
 */
package com.velnovel.youyibang.meModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.XListView;

import io.rong.imkit.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View ivBackView;

  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is looked up through the imported R class, while the other ids use the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xlvCollectionList = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_collection_list, "field 'xlvCollectionList'", XListView.class);
    target.searchEmptyTip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.search_empty_tip, "field 'searchEmptyTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.xlvCollectionList = null;
    target.searchEmptyTip = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
