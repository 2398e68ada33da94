/*
 * Generated ButterKnife binder for the password fragment. It looks up the five views, and for the
 * back and submit views it also installs click listeners that forward to onViewClicked. Those two
 * views are kept in their own fields so that unbind can detach the listeners after clearing the
 * fragment's fields. DebouncingOnClickListener ignores further clicks until the current one has
 * been handled on the main thread, so a quick double tap on submit does not call onViewClicked
 * twice in a row.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public class NewSetPassWordFragment_ViewBinding implements Unbinder {
  private NewSetPassWordFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View ivBackView;

  private View tvSubmitView;

  public NewSetPassWordFragment_ViewBinding(final NewSetPassWordFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView followed by castView, because the untyped view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbSetVisible = Utils.findRequiredViewAsType(source, R.id.cb_set_visible, "field 'mCbSetVisible'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewSetPassWordFragment target = this.target;
    // Each binder can be unbound only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.tv_submit = null;
    target.mCbSetVisible = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes, which capture target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
