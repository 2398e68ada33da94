/*
 * Connects DeparmentServicePackageAddActivity to its layout. Each field is looked up by id and
 * cast to its declared type, and the back, phone and submit views forward clicks to the activity's
 * onClick. The listeners are debounced, so a quick repeat click is dropped. unbind reverses all of
 * this by nulling every field and detaching the three listeners, and it may run only once.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class DeparmentServicePackageAddActivity_ViewBinding implements Unbinder {
  private DeparmentServicePackageAddActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views that received them.
   */
  private View viewIvBack;

  private View viewTvItem0;

  private View viewLlItem0;

  public DeparmentServicePackageAddActivity_ViewBinding(DeparmentServicePackageAddActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeparmentServicePackageAddActivity_ViewBinding(final DeparmentServicePackageAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R here is io.rong.imkit.R, matching the field's annotation in the activity; the other ids
    // are qualified with the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.evItem0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ev_item0, "field 'evItem0'", EditText.class);
    target.evItem1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ev_item1, "field 'evItem1'", EditText.class);
    target.evItem2 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ev_item2, "field 'evItem2'", EditText.class);
    target.evItem3 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ev_item3, "field 'evItem3'", EditText.class);
    target.evItem4 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ev_item4, "field 'evItem4'", EditText.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0' and method 'onClick'");
    target.tvItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", TextView.class);
    viewTvItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0' and method 'onClick'");
    target.llItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    viewLlItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llItem1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeparmentServicePackageAddActivity target = this.target;
    // A second call fails fast instead of clearing fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.evItem0 = null;
    target.evItem1 = null;
    target.evItem2 = null;
    target.evItem3 = null;
    target.evItem4 = null;
    target.tvItem0 = null;
    target.llItem0 = null;
    target.llItem1 = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvItem0.setOnClickListener(null);
    viewTvItem0 = null;
    viewLlItem0.setOnClickListener(null);
    viewLlItem0 = null;
  }
}
