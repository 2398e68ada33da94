/*
 * Binds PatientInfoModifyActivity's four view fields to their views in the layout, and routes
 * clicks on the save view to onViewClicked through a debouncing listener. unbind nulls those
 * fields and removes the click listener again.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class PatientInfoModifyActivity_ViewBinding implements Unbinder {
  private PatientInfoModifyActivity target;

  private View tvSaveView;

  public PatientInfoModifyActivity_ViewBinding(PatientInfoModifyActivity target) {
    // With no source view given, the activity's decor view is used as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PatientInfoModifyActivity_ViewBinding(final PatientInfoModifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The save view is kept so that unbind can detach its listener after the activity's fields are
    // cleared.
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    PatientInfoModifyActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvSave = null;
    target.etName = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
