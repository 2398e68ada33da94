/*
 * Connects DepartmentNewsListFragment's view fields to its layout and routes taps on the add text
 * view to onViewClicked. The constructor finds and casts each view by id, throwing if one is
 * absent or has the wrong type. unbind clears the fields and the click listener, and can run only
 * once per binding.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DepartmentNewsListFragment_ViewBinding implements Unbinder {
  private DepartmentNewsListFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after it
   * has nulled tvDepartmentUpdateVideos.
   */
  private View tvDepartmentUpdateVideosView;

  public DepartmentNewsListFragment_ViewBinding(final DepartmentNewsListFragment target,
      View source) {
    this.target = target;

    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos' and method 'onViewClicked'");
    target.tvDepartmentUpdateVideos = Utils.castView(view, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos'", TextView.class);
    tvDepartmentUpdateVideosView = view;
    // DebouncingOnClickListener drops a tap that closely follows one it has just handled, so a
    // rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
  public void unbind() {
    DepartmentNewsListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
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

    // Removing the listener prevents a late tap from calling onViewClicked on a fragment whose
    // view fields are now null.
    tvDepartmentUpdateVideosView.setOnClickListener(null);
    tvDepartmentUpdateVideosView = null;
  }
}
