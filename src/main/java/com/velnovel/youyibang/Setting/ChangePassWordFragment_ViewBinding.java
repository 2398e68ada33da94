/*
 * Connects ChangePassWordFragment's annotated fields to the views of its inflated layout and sends
 * taps on submit and back to onViewClicked. The constructor must run on the inflated layout,
 * because findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
 * type. unbind clears the fields and listeners and may be called only once.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public class ChangePassWordFragment_ViewBinding implements Unbinder {
  private ChangePassWordFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's own field is nulled.
   */
  private View tvSubmitView;

  private View ivBackView;

  public ChangePassWordFragment_ViewBinding(final ChangePassWordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap on submit does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", ClearEditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", ClearEditText.class);
    target.mCbSetVisible1 = Utils.findRequiredViewAsType(source, R.id.cb_set_visible1, "field 'mCbSetVisible1'", CheckBox.class);
    target.mCbSetVisible2 = Utils.findRequiredViewAsType(source, R.id.cb_set_visible2, "field 'mCbSetVisible2'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChangePassWordFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.iv_back = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;
    target.mCbSetVisible1 = null;
    target.mCbSetVisible2 = null;

    // Removing the listeners stops the views holding a reference to the fragment after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
