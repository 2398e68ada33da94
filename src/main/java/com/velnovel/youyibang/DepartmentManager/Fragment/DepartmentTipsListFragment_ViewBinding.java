/*
 * Binds the views of DepartmentTipsListFragment: the constructor looks up each view by id under
 * the given root and assigns it to the fragment's matching field. unbind later nulls those fields
 * and the stored target. The pair is used once per view lifetime: a second unbind throws.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DepartmentTipsListFragment_ViewBinding implements Unbinder {
  private DepartmentTipsListFragment target;

  @UiThread
  public DepartmentTipsListFragment_ViewBinding(DepartmentTipsListFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has a
    // different type; the quoted field name appears in that error.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDepartmentMessage = Utils.findRequiredViewAsType(source, R.id.recycler_department_message, "field 'recyclerDepartmentMessage'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llNoAdmin = Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentTipsListFragment target = this.target;
    // Guards against a second unbind, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks on springView and toolbar detect that its
    // views are gone.
    target.tvDepartmentName = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDepartmentMessage = null;
    target.springView = null;
    target.llMain = null;
    target.llNoAdmin = null;
  }
}
