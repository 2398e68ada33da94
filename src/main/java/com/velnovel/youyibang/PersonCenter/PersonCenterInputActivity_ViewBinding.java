/*
 * Binds the person-center input screen's views to fields of its activity and sends back-button
 * clicks to the activity's onViewClicked handler. The one-argument constructor looks views up
 * under the window's decor view, so the activity's content must already be set when it runs.
 * Unbind nulls every bound field and detaches the click listener, and it may be called only once.
 */
package com.velnovel.youyibang.PersonCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class PersonCenterInputActivity_ViewBinding implements Unbinder {
  private PersonCenterInputActivity target;

  /**
   * Keeps the back view so that unbind can still detach its click listener after the activity's
   * field has been cleared.
   */
  private View view2131362788;

  public PersonCenterInputActivity_ViewBinding(PersonCenterInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonCenterInputActivity_ViewBinding(final PersonCenterInputActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: if iv_back is missing from the layout, binding fails here with a
    // message naming the field and the method.
    view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362788 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCliear = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_clear, "field 'tvCliear'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.btn_save, "field 'tvSave'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCenterInputActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etInput = null;
    target.tvCliear = null;
    target.tvSave = null;
    target.tvNumber = null;

    view2131362788.setOnClickListener(null);
    view2131362788 = null;
  }
}
