/*
 * Connects a DepartmentConsultationAssistantMoreActivity to its views. The back icon and both menu
 * rows get debounced listeners that all call the activity's single onViewClicked with the clicked
 * view, which then branches on its id. The three clicked views are kept here so unbind can remove
 * their listeners after the activity fields are cleared.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class DepartmentConsultationAssistantMoreActivity_ViewBinding implements Unbinder {
  private DepartmentConsultationAssistantMoreActivity target;

  private View viewIvBack;

  private View viewLlItem0;

  private View viewLlItem1;

  public DepartmentConsultationAssistantMoreActivity_ViewBinding(
      DepartmentConsultationAssistantMoreActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DepartmentConsultationAssistantMoreActivity_ViewBinding(final DepartmentConsultationAssistantMoreActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is looked up through the imported io.rong.imkit R class, while the other ids use
    // the app's R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0' and method 'onViewClicked'");
    target.llItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    viewLlItem0 = view;
    // DebouncingOnClickListener drops further clicks that arrive before its re-enable post runs on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1' and method 'onViewClicked'");
    target.llItem1 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    viewLlItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepartmentConsultationAssistantMoreActivity target = this.target;
    // target is nulled first, so any second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llItem0 = null;
    target.llItem1 = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlItem0.setOnClickListener(null);
    viewLlItem0 = null;
    viewLlItem1.setOnClickListener(null);
    viewLlItem1 = null;
  }
}
