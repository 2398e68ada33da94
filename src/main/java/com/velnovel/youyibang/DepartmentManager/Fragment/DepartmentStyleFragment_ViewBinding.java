/*
 * Connects DepartmentStyleFragment's annotated fields to the views found by id in the source view,
 * and sends clicks on the upload text through a debouncing listener to onViewClicked. unbind
 * clears the fields and that listener, and a second unbind throws.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

/**
 * 科室风采
 */
public class DepartmentStyleFragment_ViewBinding implements Unbinder {
  private DepartmentStyleFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view7f090a6e;

  @UiThread
  public DepartmentStyleFragment_ViewBinding(final DepartmentStyleFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mgvGoods = Utils.findRequiredViewAsType(source, R.id.mgv_goods, "field 'mgvGoods'", MyGridView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    // Looked up once as a plain View because it needs both a typed field and a click listener,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_department_update_pictures, "field 'tvDepartmentUpdatePictures' and method 'onViewClicked'");
    target.tvDepartmentUpdatePictures = Utils.castView(view, R.id.tv_department_update_pictures, "field 'tvDepartmentUpdatePictures'", TextView.class);
    view7f090a6e = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked();
          }
        });
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llNoAdmin = Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentStyleFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.mgvGoods = null;
    target.tvDepartmentName = null;
    target.tvDepartmentUpdatePictures = null;
    target.springView = null;
    target.llNoAdmin = null;
    target.llMain = null;

    // The listener is removed before the reference is dropped, so later clicks no longer reach the
    // fragment.
    view7f090a6e.setOnClickListener(null);
    view7f090a6e = null;
  }
}
