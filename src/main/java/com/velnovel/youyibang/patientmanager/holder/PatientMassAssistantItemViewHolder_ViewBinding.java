/*
 * Attaches a mass-message row's message, recipient count and time text views to a
 * PatientMassAssistantItemViewHolder. unbind clears them and throws if called twice.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a mass-message row's views.
 */
public class PatientMassAssistantItemViewHolder_ViewBinding implements Unbinder {
  private PatientMassAssistantItemViewHolder target;

  public PatientMassAssistantItemViewHolder_ViewBinding(final PatientMassAssistantItemViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds and casts to TextView. A missing id or a non-TextView in the layout
    // throws IllegalStateException naming the field.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMassAssistantItemViewHolder target = this.target;
    // After this check, target is nulled, so only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvPersonNum = null;
    target.tvTime = null;
  }
}
