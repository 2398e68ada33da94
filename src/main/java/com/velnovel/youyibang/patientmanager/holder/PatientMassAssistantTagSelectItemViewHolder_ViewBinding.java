/*
 * Attaches a selectable tag row's name, count, select box and separator to a
 * PatientMassAssistantTagSelectItemViewHolder. Taps on the select box go through a debounced
 * listener to the holder's onViewClicked. unbind nulls the fields first and then detaches that
 * listener through the reference kept here.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a selectable tag row's views and routes its tap to onViewClicked.
 */
public class PatientMassAssistantTagSelectItemViewHolder_ViewBinding implements Unbinder {
  private PatientMassAssistantTagSelectItemViewHolder target;

  /**
   * This is the only view whose listener needs removing, so it is the only one stored here.
   */
  private View viewCbSelect;

  public PatientMassAssistantTagSelectItemViewHolder_ViewBinding(final PatientMassAssistantTagSelectItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvTagNum = Utils.findRequiredViewAsType(source, R.id.tv_tag_num, "field 'tvTagNum'", TextView.class);
    // Found once as a plain View so the same reference can be cast for cbSelect and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onViewClicked'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", TextView.class);
    viewCbSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vSep is bound after the listener and without a cast. A missing v_sep still throws, but only
    // after the listener above is attached.
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
  }

  @Override
  public void unbind() {
    PatientMassAssistantTagSelectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
    target.tvTagNum = null;
    target.cbSelect = null;
    target.vSep = null;
    // This uses the stored reference because target.cbSelect is already null by this point.
    viewCbSelect.setOnClickListener(null);
    viewCbSelect = null;
  }
}
