/*
 * Attaches a content-class row's title, icon and select text to a
 * PatientMassAssistantContentClassItemViewHolder. No listeners are attached, so unbind only clears
 * the three fields and rejects a second call.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a content-class row's views.
 */
public class PatientMassAssistantContentClassItemViewHolder_ViewBinding implements Unbinder {
  private PatientMassAssistantContentClassItemViewHolder target;

  public PatientMassAssistantContentClassItemViewHolder_ViewBinding(final PatientMassAssistantContentClassItemViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view here throws IllegalStateException naming the field. Fields
    // assigned before that point stay assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMassAssistantContentClassItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvSelect = null;
  }
}
