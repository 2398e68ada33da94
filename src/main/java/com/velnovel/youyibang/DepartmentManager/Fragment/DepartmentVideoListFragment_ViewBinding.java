/*
 * Binds the views of DepartmentVideoListFragment the same way as the tips binding, and also wires
 * one click handler. The update-videos text view gets a debounced listener that forwards to the
 * fragment's onViewClicked. That view is kept in its own field so unbind can detach the listener
 * after nulling the fragment's fields. Construction and unbind pair once per view lifetime, and a
 * repeated unbind throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DepartmentVideoListFragment_ViewBinding implements Unbinder {
  private DepartmentVideoListFragment target;

  /**
   * Held separately because the fragment's own field is nulled during unbind, while the listener
   * still has to be removed from this view.
   */
  private View tvDepartmentUpdateVideosView;

  @UiThread
  public DepartmentVideoListFragment_ViewBinding(final DepartmentVideoListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    // Looked up as a plain View first so the same object can both be cast for the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos' and method 'onViewClicked'");
    target.tvDepartmentUpdateVideos = Utils.castView(view, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos'", TextView.class);
    tvDepartmentUpdateVideosView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that come in too fast after one it
    // has just handled, so onViewClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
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
    DepartmentVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.tvDepartmentUpdateVideos = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerDepartmentMessage = null;
    target.springView = null;
    target.llMain = null;
    target.llNoAdmin = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds the fragment after unbinding.
    tvDepartmentUpdateVideosView.setOnClickListener(null);
    tvDepartmentUpdateVideosView = null;
  }
}
