/*
 * Binds a DepartmentTeamFragment's view fields to views found by id under a root view, and sends
 * clicks on the admin, doctor and nurse rows to the fragment's onViewClicked. The constructor
 * fills the fields and keeps the three clickable rows. unbind may run only once: it nulls those
 * fields and detaches the listeners, so the fragment no longer holds the views.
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

public class DepartmentTeamFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private DepartmentTeamFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this row; the two fields below do the
   * same for the doctor and nurse rows.
   */
  private View llDepartmentAdminView;

  private View llDepartmentDoctorView;

  private View llDepartmentNurseView;

  /**
   * Each lookup is required: findRequiredView and findRequiredViewAsType throw when source has no
   * view with that id, and the description string names the field in that error.
   */
  public DepartmentTeamFragment_ViewBinding(final DepartmentTeamFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    // The row is looked up once as a plain View so the same object can be cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_department_admin, "field 'llDepartmentAdmin' and method 'onViewClicked'");
    target.llDepartmentAdmin = Utils.castView(view, R.id.ll_department_admin, "field 'llDepartmentAdmin'", LinearLayout.class);
    llDepartmentAdminView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has accepted, then
    // calls doClick. All three rows go to the same onViewClicked, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerDepartmentAdmin = Utils.findRequiredViewAsType(source, R.id.recycler_department_admin, "field 'recyclerDepartmentAdmin'", RecyclerView.class);
    target.llNoAdmin = Utils.findRequiredViewAsType(source, R.id.ll_no_admin, "field 'llNoAdmin'", LinearLayout.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.ll_department_doctor, "field 'llDepartmentDoctor' and method 'onViewClicked'");
    target.llDepartmentDoctor = Utils.castView(view2, R.id.ll_department_doctor, "field 'llDepartmentDoctor'", LinearLayout.class);
    llDepartmentDoctorView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerDepartmentDoctor = Utils.findRequiredViewAsType(source, R.id.recycler_department_doctor, "field 'recyclerDepartmentDoctor'", RecyclerView.class);
    target.llNoDoctor = Utils.findRequiredViewAsType(source, R.id.ll_no_doctor, "field 'llNoDoctor'", LinearLayout.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.ll_department_nurse, "field 'llDepartmentNurse' and method 'onViewClicked'");
    target.llDepartmentNurse = Utils.castView(view3, R.id.ll_department_nurse, "field 'llDepartmentNurse'", LinearLayout.class);
    llDepartmentNurseView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerDepartmentNurse = Utils.findRequiredViewAsType(source, R.id.recycler_department_nurse, "field 'recyclerDepartmentNurse'", RecyclerView.class);
    target.llNoNurse = Utils.findRequiredViewAsType(source, R.id.ll_no_nurse, "field 'llNoNurse'", LinearLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  /**
   * Clears every field the constructor set, then removes the listeners from the stored rows.
   */
  @Override
  public void unbind() {
    DepartmentTeamFragment target = this.target;
    // A second unbind fails here instead of dereferencing the row fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.llDepartmentAdmin = null;
    target.recyclerDepartmentAdmin = null;
    target.llNoAdmin = null;
    target.llDepartmentDoctor = null;
    target.recyclerDepartmentDoctor = null;
    target.llNoDoctor = null;
    target.llDepartmentNurse = null;
    target.recyclerDepartmentNurse = null;
    target.llNoNurse = null;
    target.springview = null;

    llDepartmentAdminView.setOnClickListener(null);
    llDepartmentAdminView = null;
    llDepartmentDoctorView.setOnClickListener(null);
    llDepartmentDoctorView = null;
    llDepartmentNurseView.setOnClickListener(null);
    llDepartmentNurseView = null;
  }
}
