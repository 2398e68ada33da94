/*
 * Binds the views of a DepartmentManagerFragment layout to the fragment's fields and attaches
 * click handlers. It looks up each view by id in the source view and checks its type. Four of the
 * views (back icon, search box and two filter rows) also route clicks to the fragment's single
 * onViewClicked method. unbind later nulls every bound field and detaches those listeners, and it
 * may run only once per binding.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.views.ClearEditText;

public class DepartmentManagerFragment_ViewBinding implements Unbinder {
  /**
   * Points at the bound fragment until unbind runs; a null value marks the binding as already
   * cleared.
   */
  private DepartmentManagerFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener after the fragment's
   * fields are nulled.
   */
  private View ivBackClickTarget;

  private View etSearchClickTarget;

  private View llFilterClickTarget;

  private View llPatientFilterClickTarget;

  public DepartmentManagerFragment_ViewBinding(final DepartmentManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickTarget = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from the imported jsbridge R class, while every other id uses the app's
    // own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDepartmentManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recycler_department_manager, "field 'recyclerDepartmentManager'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, com.velnovel.youyibang.R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, com.velnovel.youyibang.R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    llFilterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter' and method 'onViewClicked'");
    target.llPatientFilter = Utils.castView(view, com.velnovel.youyibang.R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
    llPatientFilterClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slUnpass = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.sl_unpass, "field 'slUnpass'", ScrollView.class);
    target.rlView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentManagerFragment target = this.target;
    // Clearing target before any other work means a second unbind call hits this check and throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDepartmentManager = null;
    target.springview = null;
    target.etSearch = null;
    target.llFilter = null;
    target.llPatientFilter = null;
    target.slUnpass = null;
    target.rlView = null;

    // Removing the listeners stops these views from calling into a fragment whose fields are now
    // null.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    etSearchClickTarget.setOnClickListener(null);
    etSearchClickTarget = null;
    llFilterClickTarget.setOnClickListener(null);
    llFilterClickTarget = null;
    llPatientFilterClickTarget.setOnClickListener(null);
    llPatientFilterClickTarget = null;
  }
}
