/*
 * Connects DepartmentMessageFragment's view fields to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and casts it, throwing if one is
 * absent or has another type. unbind nulls the same five fields.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyScrollView;

public class DepartmentMessageFragment_ViewBinding implements Unbinder {
  private DepartmentMessageFragment target;

  public DepartmentMessageFragment_ViewBinding(DepartmentMessageFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerDepartmentMessage = Utils.findRequiredViewAsType(source, R.id.recycler_department_message, "field 'recyclerDepartmentMessage'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    DepartmentMessageFragment target = this.target;
    // Because target is set to null on the first unbind, a second call is detected here and
    // rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDepartmentMessage = null;
    target.springview = null;
    target.slView = null;
  }
}
