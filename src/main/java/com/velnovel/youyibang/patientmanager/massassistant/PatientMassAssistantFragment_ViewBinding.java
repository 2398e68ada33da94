/*
 * Binds the fragment's view fields from its inflated layout and routes clicks on both confirm
 * views to onViewClicked. The constructor must run after the layout exists, because a missing or
 * mistyped view makes it throw. unbind reverses every assignment and listener and may be called
 * only once.
 */
package com.velnovel.youyibang.patientmanager.massassistant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatro.jsbridge.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;

public class PatientMassAssistantFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PatientMassAssistantFragment target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View tvConfirmClick;
  private View llConfirmClick;

  public PatientMassAssistantFragment_ViewBinding(final PatientMassAssistantFragment target,
      View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the jsbridge R class, matching the fragment's @BindView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dratezo.im.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.recyclerPatientManager = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.recyclerPatientManager, "field 'recyclerPatientManager'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.springview, "field 'springview'", SpringView.class);
    // Both confirm views share the same handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = Utils.castView(view, com.velnovel.youyibang.R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMassAssistantFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.tvConfirm = null;
    target.llOperate = null;
    target.recyclerPatientManager = null;
    target.springview = null;
    target.llConfirm = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so the
    // views no longer keep it reachable.
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
    llConfirmClick.setOnClickListener(null);
    llConfirmClick = null;
  }
}
