/*
 * Assigns PatientAddFragment's annotated view fields from the given root view and sends taps on
 * tv_item0 and iv_item0 to onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners and may succeed only once.
 */
package com.velnovel.youyibang.patientmanager.massassistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public class PatientAddFragment_ViewBinding implements Unbinder {
  private PatientAddFragment target;

  /**
   * Keeps the tv_item0 view so unbind can remove its click listener.
   */
  private View view2131365116;

  /**
   * Keeps the iv_item0 view so unbind can remove its click listener.
   */
  private View view2131362928;

  public PatientAddFragment_ViewBinding(final PatientAddFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerPatientManager = Utils.findRequiredViewAsType(source, R.id.recycler_patient_manager, "field 'recyclerPatientManager'", ShimmerRecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    // Required lookups throw, naming the field and method in the message, when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onViewClicked'");
    target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    view2131365116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item0, "field 'ivItem0' and method 'onViewClicked'");
    target.ivItem0 = Utils.castView(view, R.id.iv_item0, "field 'ivItem0'", ImageView.class);
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmptyHint = Utils.findRequiredViewAsType(source, R.id.rl_empty_hint, "field 'rlEmptyHint'", RelativeLayout.class);
    target.rlEmptyHintNetWork = Utils.findRequiredViewAsType(source, R.id.rl_empty_hint_network, "field 'rlEmptyHintNetWork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientAddFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerPatientManager = null;
    target.springview = null;
    target.tvItem0 = null;
    target.tvItem1 = null;
    target.ivItem0 = null;
    target.rlEmptyHint = null;
    target.rlEmptyHintNetWork = null;

    // Removing the listeners drops their captured reference to target.
    view2131365116.setOnClickListener(null);
    view2131365116 = null;
    view2131362928.setOnClickListener(null);
    view2131362928 = null;
  }
}
