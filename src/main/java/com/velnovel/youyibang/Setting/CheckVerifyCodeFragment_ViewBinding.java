/*
 * Connects CheckVerifyCodeFragment's annotated fields to the views of its inflated layout and
 * sends taps on the get-code, confirm and back views to the same onViewClicked, which switches on
 * the view id. A missing or wrongly typed id throws when the binding is built. unbind nulls every
 * field, removes the three click listeners and may run only once.
 */
package com.velnovel.youyibang.Setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public class CheckVerifyCodeFragment_ViewBinding implements Unbinder {
  private CheckVerifyCodeFragment target;

  /**
   * The three click views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvGetVerifyCodeView;

  private View tvLoginView;

  private View ivBackView;

  public CheckVerifyCodeFragment_ViewBinding(final CheckVerifyCodeFragment target, View source) {
    this.target = target;

    View view;
    // Fields with no click handler are only looked up and cast, with no listener attached.
    target.mTvVoiceVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_verify_code, "field 'mTvVoiceVerifyCode'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode' and method 'onViewClicked'");
    target.mTvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'mTvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    // Debouncing drops a second tap while the first is still being handled, so a fast double tap
    // sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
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
  }

  @Override
  public void unbind() {
    CheckVerifyCodeFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVoiceVerifyCode = null;
    target.mEtPhone = null;
    target.mTvGetVerifyCode = null;
    target.mEtVerifyCode = null;
    target.tv_login = null;
    target.iv_back = null;

    // Removing the listeners stops the views holding a reference to the fragment after unbind.
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
