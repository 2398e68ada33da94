/*
 * Connects PatientGroupManagerFragment's annotated fields to the views of a layout and wires the
 * add button to onViewClicked, then clears all of it again on unbind.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientGroupManagerFragment_ViewBinding implements Unbinder {
  private PatientGroupManagerFragment target;

  private View tvBtnAddGroupView;

  public PatientGroupManagerFragment_ViewBinding(final PatientGroupManagerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its view id is not in source, so the
    // layout must contain all six ids.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.recyclerViewGroupManager = Utils.findRequiredViewAsType(source, R.id.recyclerView_group_manager, "field 'recyclerViewGroupManager'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_add_group, "field 'tvBtnAddGroup' and method 'onViewClicked'");
    target.tvBtnAddGroup = Utils.castView(view, R.id.tv_btn_add_group, "field 'tvBtnAddGroup'", TextView.class);
    // Kept so that unbind can detach the click listener from this same view.
    tvBtnAddGroupView = view;
    // The debouncing listener drops a click that follows too closely after the previous one, which
    // limits duplicate starts of the detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked();
      }
    });
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  public void unbind() {
    PatientGroupManagerFragment target = this.target;
    // A second unbind is rejected, because target has already been set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Setting the fields to null is what lets the fragment's null checks on springView detect a
    // late network reply.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.recyclerViewGroupManager = null;
    target.tvBtnAddGroup = null;
    target.springView = null;

    tvBtnAddGroupView.setOnClickListener(null);
    tvBtnAddGroupView = null;
  }
}
