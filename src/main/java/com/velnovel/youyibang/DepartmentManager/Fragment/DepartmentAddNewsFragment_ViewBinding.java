/*
 * Binds DepartmentAddNewsFragment's annotated fields to views in its inflated layout, and sends
 * clicks on the save view to onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may run only once per binding.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class DepartmentAddNewsFragment_ViewBinding implements Unbinder {
  private DepartmentAddNewsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvDepartmentUpdateVideosView;

  @UiThread
  public DepartmentAddNewsFragment_ViewBinding(final DepartmentAddNewsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos' and method 'onViewClicked'");
    target.tvDepartmentUpdateVideos = Utils.castView(view, R.id.tv_department_update_videos, "field 'tvDepartmentUpdateVideos'", TextView.class);
    tvDepartmentUpdateVideosView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentAddNewsFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.tvDepartmentUpdateVideos = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.etTitle = null;
    target.etUrl = null;
    target.springView = null;
    target.llMain = null;

    // Removing the listener drops the listener's reference to the fragment along with the view
    // reference.
    tvDepartmentUpdateVideosView.setOnClickListener(null);
    tvDepartmentUpdateVideosView = null;
  }
}
