/*
 * Binds the single content text view of a sent-notice row to a
 * PatientMassAssistantTextNotificationHistoryViewHolder and clears it on unbind.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a sent-notice row's text.
 */
public class PatientMassAssistantTextNotificationHistoryViewHolder_ViewBinding implements Unbinder {
  private PatientMassAssistantTextNotificationHistoryViewHolder target;

  public PatientMassAssistantTextNotificationHistoryViewHolder_ViewBinding(final PatientMassAssistantTextNotificationHistoryViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_content is absent or not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMassAssistantTextNotificationHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field is cleared, so a second unbind call throws instead of running again.
    this.target = null;

    target.tvContent = null;
  }
}
