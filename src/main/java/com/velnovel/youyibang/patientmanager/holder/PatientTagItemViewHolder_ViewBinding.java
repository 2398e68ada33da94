/*
 * Binds a tag row's views: the constructor finds the name text and close icon in source and stores
 * them on the holder, and unbind later clears both references.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Binds a tag row's views.
 */
public class PatientTagItemViewHolder_ViewBinding implements Unbinder {
  private PatientTagItemViewHolder target;

  public PatientTagItemViewHolder_ViewBinding(final PatientTagItemViewHolder target, View source) {
    this.target = target;

    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatientTagItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw instead of clearing the holder
    // again.
    this.target = null;

    target.tvTagName = null;
    target.ivClose = null;
  }
}
