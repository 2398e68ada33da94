/*
 * Binds the tag-add holder's name view by id and clears that field on unbind; calling unbind twice
 * throws.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientTagAddViewHolder_ViewBinding implements Unbinder {
  private PatientTagAddViewHolder target;

  public PatientTagAddViewHolder_ViewBinding(PatientTagAddViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientTagAddViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagName = null;
  }
}
