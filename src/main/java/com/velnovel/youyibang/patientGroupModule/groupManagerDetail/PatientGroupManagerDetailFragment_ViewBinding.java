/*
 * Connects the fragment's annotated fields to views looked up by id in the inflated layout, and
 * sends clicks on the illness label, save and delete views to onViewClicked. unbind reverses this
 * once: it nulls the fields and click listeners, and a second call throws.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public class PatientGroupManagerDetailFragment_ViewBinding implements Unbinder {
  private PatientGroupManagerDetailFragment target;

  /**
   * These three views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View etGroupIllnessFlagView;

  private View tvBtnSaveGroupView;

  private View tvBtnDelGroupView;

  public PatientGroupManagerDetailFragment_ViewBinding(
      final PatientGroupManagerDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all of these views.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvLineGroupName = Utils.findRequiredViewAsType(source, R.id.tv_line_group_name, "field 'tvLineGroupName'", TextView.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", EditText.class);
    target.tvLineGroupIllnessFlag = Utils.findRequiredViewAsType(source, R.id.tv_line_group_illness_flag, "field 'tvLineGroupIllnessFlag'", TextView.class);
    // Looked up and cast in two steps because the same view is stored in the field, kept for
    // unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.et_group_illness_flag, "field 'etGroupIllnessFlag' and method 'onViewClicked'");
    target.etGroupIllnessFlag = Utils.castView(view, R.id.et_group_illness_flag, "field 'etGroupIllnessFlag'", TextView.class);
    etGroupIllnessFlagView = view;
    // The debouncing listener ignores further clicks until the current click has been handled and
    // the main thread moves on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineGroupPatient = Utils.findRequiredViewAsType(source, R.id.tv_line_group_patient, "field 'tvLineGroupPatient'", TextView.class);
    target.recyclerViewGroupManagerPatient = Utils.findRequiredViewAsType(source, R.id.recyclerView_group_manager_patient, "field 'recyclerViewGroupManagerPatient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_save_group, "field 'tvBtnSaveGroup' and method 'onViewClicked'");
    target.tvBtnSaveGroup = Utils.castView(view, R.id.tv_btn_save_group, "field 'tvBtnSaveGroup'", TextView.class);
    tvBtnSaveGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_del_group, "field 'tvBtnDelGroup' and method 'onViewClicked'");
    target.tvBtnDelGroup = Utils.castView(view, R.id.tv_btn_del_group, "field 'tvBtnDelGroup'", TextView.class);
    tvBtnDelGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientGroupManagerDetailFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbarLayout = null;
    target.tvLineGroupName = null;
    target.etGroupName = null;
    target.tvLineGroupIllnessFlag = null;
    target.etGroupIllnessFlag = null;
    target.tvLineGroupPatient = null;
    target.recyclerViewGroupManagerPatient = null;
    target.tvBtnSaveGroup = null;
    target.tvBtnDelGroup = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    etGroupIllnessFlagView.setOnClickListener(null);
    etGroupIllnessFlagView = null;
    tvBtnSaveGroupView.setOnClickListener(null);
    tvBtnSaveGroupView = null;
    tvBtnDelGroupView.setOnClickListener(null);
    tvBtnDelGroupView = null;
  }
}
