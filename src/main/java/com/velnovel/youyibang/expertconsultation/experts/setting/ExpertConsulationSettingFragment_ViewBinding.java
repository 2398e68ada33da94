/*
 * Attaches an ExpertConsulationSettingFragment to its layout. The constructor finds each required
 * view by id under source and stores it in the fragment's field. For the four clickable views it
 * also keeps the view in a view... field and sends debounced clicks to target.onViewClicked, which
 * switches on the view's id. unbind clears the fragment's fields and then these listeners, and
 * throws IllegalStateException if called again once target is null.
 */
package com.velnovel.youyibang.expertconsultation.experts.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class ExpertConsulationSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ExpertConsulationSettingFragment target;

  /**
   * Each view... field keeps one clickable view so that unbind can remove its listener; the names
   * are used as they stand.
   */
  private View view2131297802;

  private View view2131296555;

  private View view2131297805;

  private View view2131298879;

  /**
   * Every lookup throws if its id is missing under source or the view has another type, so the
   * layout must contain all these ids with matching classes.
   */
  public ExpertConsulationSettingFragment_ViewBinding(
      final ExpertConsulationSettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both buttons only send clicks here; their selected state is flipped by the fragment, not by
    // this class.
    view = Utils.findRequiredView(source, R.id.btn_service_switch, "field 'btnServiceSwitch' and method 'onViewClicked'");
    target.btnServiceSwitch = Utils.castView(view, R.id.btn_service_switch, "field 'btnServiceSwitch'", Button.class);
    view2131297802 = view;
    // Repeat clicks are ignored until the listener re-enables itself, so a quick double tap on a
    // switch flips it once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputCoast = Utils.findRequiredViewAsType(source, R.id.et_input_coast, "field 'etInputCoast'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select_date, "field 'btnSelectDate' and method 'onViewClicked'");
    target.btnSelectDate = Utils.castView(view, R.id.btn_select_date, "field 'btnSelectDate'", Button.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectDateHint = Utils.findRequiredViewAsType(source, R.id.ll_select_date_hint, "field 'llSelectDateHint'", LinearLayout.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatusHint = Utils.findRequiredViewAsType(source, R.id.ll_status_hint, "field 'llStatusHint'", LinearLayout.class);
    target.llServicePrice = Utils.findRequiredViewAsType(source, R.id.ll_service_price, "field 'llServicePrice'", LinearLayout.class);
    target.llScheduling = Utils.findRequiredViewAsType(source, R.id.ll_scheduling, "field 'llScheduling'", LinearLayout.class);
    // tv_confirm triggers the save in the fragment, so the debouncing here also keeps a double tap
    // from sending two save requests.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131298879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding; a second call fails at the guard below.
   */
  @Override
  public void unbind() {
    ExpertConsulationSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that every later call is rejected by the guard.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btnServiceSwitch = null;
    target.etInputCoast = null;
    target.btnSelectDate = null;
    target.llSelectDateHint = null;
    target.tvSelectDate = null;
    target.llSelectDate = null;
    target.llStatusHint = null;
    target.llServicePrice = null;
    target.llScheduling = null;
    target.tvConfirm = null;
    target.llOperate = null;

    // Removing the listeners also drops their captured reference to the fragment; the view...
    // fields are only set in the constructor, so this relies on construction having completed.
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131298879.setOnClickListener(null);
    view2131298879 = null;
  }
}
