/*
 * Binds the fragment's views to its fields and sends taps on the search button, the select-all
 * box, the count label and the back icon to onViewClicked. Each clickable view is also kept in its
 * own field, so unbind can detach its listener.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientGroupAddFragment_ViewBinding implements Unbinder {
  private PatientGroupAddFragment target;

  /**
   * Kept only so unbind can remove the click listener. The same is done for the three fields
   * below.
   */
  private View searchBtnView;

  private View selectAllView;

  private View selectedCountView;

  private View backView;

  @UiThread
  public PatientGroupAddFragment_ViewBinding(final PatientGroupAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. castView then checks the type, so a wrong view
    // type fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'tvSearchBtn' and method 'onViewClicked'");
    target.tvSearchBtn = Utils.castView(view, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    searchBtnView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one. A quick
    // double tap on the count label therefore posts the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerPatientGroup = Utils.findRequiredViewAsType(source, R.id.recycler_patient_group, "field 'recyclerPatientGroup'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_count, "field 'tvSelectedCount' and method 'onViewClicked'");
    target.tvSelectedCount = Utils.castView(view, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
    selectedCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientGroupAddFragment target = this.target;
    // A second unbind call fails because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchBtn = null;
    target.recyclerPatientGroup = null;
    target.springView = null;
    target.cbSelectAll = null;
    target.tvSelectedCount = null;
    target.icBack = null;

    // Detaching the listeners stops them from holding the fragment through target after its view
    // is gone.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    selectedCountView.setOnClickListener(null);
    selectedCountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
