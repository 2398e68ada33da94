/*
 * Binds LoginActivity's phone and password inputs and login button to their views, and routes
 * button taps to onViewClicked. unbind clears them and can run only once.
 */
package com.velnovel.youyibang.loginModule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.widget.Button;
import android.widget.EditText;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.R;

/** Binds the views of LoginActivity by id and routes its clicks, as butterknife's processor would. */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  private View viewOnViewClicked0_0;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etLoginPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPwd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.btnLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    // btn_login is looked up again as a plain View to carry the click handler. The debouncing
    // listener ignores taps that arrive before its re-enable has run on the main thread, so one
    // burst of taps starts one login.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPhone = null;
    target.etLoginPwd = null;
    target.btnLogin = null;
    // The listener is removed before the reference is dropped, so the old button no longer calls
    // into the activity.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
