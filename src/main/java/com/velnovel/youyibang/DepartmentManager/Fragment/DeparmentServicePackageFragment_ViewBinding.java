package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class DeparmentServicePackageFragment_ViewBinding implements Unbinder {
  private DeparmentServicePackageFragment target;

  private View tvItem0View;

  private View llItem0View;

  private View flLl0View;

  private View flLl1View;

  public DeparmentServicePackageFragment_ViewBinding(
      final DeparmentServicePackageFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0' and method 'onClick'");
    target.tvItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.tv_item0, "field 'tvItem0'", TextView.class);
    tvItem0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItem1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_item1, "field 'tvItem1'", TextView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0' and method 'onClick'");
    target.llItem0 = Utils.castView(view, com.velnovel.youyibang.R.id.ll_item0, "field 'llItem0'", LinearLayout.class);
    llItem0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.fl_ll0, "field 'flLl0' and method 'onClick'");
    target.flLl0 = Utils.castView(view, com.velnovel.youyibang.R.id.fl_ll0, "field 'flLl0'", LinearLayout.class);
    flLl0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.fl_ll1, "field 'flLl1' and method 'onClick'");
    target.flLl1 = Utils.castView(view, com.velnovel.youyibang.R.id.fl_ll1, "field 'flLl1'", LinearLayout.class);
    flLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLl0Tv0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_ll0_tv0, "field 'flLl0Tv0'", TextView.class);
    target.flLl1Tv1 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.fl_ll1_tv1, "field 'flLl1Tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    DeparmentServicePackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.viewPager = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.llItem0 = null;
    target.flLl0 = null;
    target.flLl1 = null;
    target.flLl0Tv0 = null;
    target.flLl1Tv1 = null;

    tvItem0View.setOnClickListener(null);
    tvItem0View = null;
    llItem0View.setOnClickListener(null);
    llItem0View = null;
    flLl0View.setOnClickListener(null);
    flLl0View = null;
    flLl1View.setOnClickListener(null);
    flLl1View = null;
  }
}
