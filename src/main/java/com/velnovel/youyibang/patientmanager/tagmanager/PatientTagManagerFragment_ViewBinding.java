/*
 * Binds the tag manager's title, toolbar, app bar and patient list, and wires the add row so a tap
 * calls the fragment's onViewClicked. The row's view is kept so unbind can detach the listener as
 * well as null the fields. The constructor needs the inflated layout; unbind may run once.
 */
package com.velnovel.youyibang.patientmanager.tagmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

/**
 * Binds the tag manager's views and routes its add button to onViewClicked.
 */
public class PatientTagManagerFragment_ViewBinding implements Unbinder {
  private PatientTagManagerFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own llOperate field is
   * nulled first.
   */
  private View viewLlOperate;

  public PatientTagManagerFragment_ViewBinding(final PatientTagManagerFragment target, View source) {
    this.target = target;

    View view;
    target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
    // This id comes from com.milatro.jsbridge's R class, not the app's own, so the layout must use
    // that module's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerPatientManager = Utils.findRequiredViewAsType(source, R.id.recycler_patient_manager, "field 'recyclerPatientManager'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and is then cast to LinearLayout
    // separately so the error message names the field.
    view = Utils.findRequiredView(source, R.id.ll_operate, "field 'llOperate' and method 'onViewClicked'");
    target.llOperate = Utils.castView(view, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    viewLlOperate = view;
    // The debouncing listener drops further taps until the main thread has finished with the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientTagManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavTitle = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.recyclerPatientManager = null;
    target.llOperate = null;
    // Detaching the listener breaks the reference from the view to the fragment held by the
    // anonymous class.
    viewLlOperate.setOnClickListener(null);
    viewLlOperate = null;
  }
}
