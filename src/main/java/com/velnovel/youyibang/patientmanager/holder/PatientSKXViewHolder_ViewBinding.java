/*
 * Finds the holder's detail text and separator views by id in the source view and stores them in
 * the holder's fields; unbind clears both fields and can run only once.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientSKXViewHolder_ViewBinding implements Unbinder {
  private PatientSKXViewHolder target;

  public PatientSKXViewHolder_ViewBinding(PatientSKXViewHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, so layout
    // mismatches fail when the binding is created.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
  }

  @Override
  public void unbind() {
    PatientSKXViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.vSep = null;
  }
}
