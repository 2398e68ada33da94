/*
 * Login screen that binds the phone and password fields and reports each presenter outcome back as
 * a toast through LoginView. loginPresenter is assigned only in initData, so initData must have
 * run before a click or releaseAll uses it. A click opens the wait dialog and then hands the
 * inputs to validateCredentials.
 */
package com.velnovel.youyibang.loginModule;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.R;

/**
 * 登陆页面
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    LoginPresenter loginPresenter;

    /**
     * Destroying the presenter here, after the base release, ends its link to this view when the
     * screen is torn down.
     */
    @Override
    protected void releaseAll() {
        super.releaseAll();
        //销毁Presenter
        loginPresenter.onDestroy();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        //初始化数据
        loginPresenter = new LoginPresenterImpl(this);
    }


    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        WaitDialogManager.showWaitDialog();
        // Only the phone number is trimmed, so leading or trailing spaces in the password are kept
        // and checked as part of it.
        loginPresenter.validateCredentials(etLoginPhone.getText().toString().trim(), etLoginPwd.getText().toString());
    }

    /**
     * The wait dialog shown on click is closed by hideProgress after the login answer, and by the
     * two input errors, which the presenter reports without calling hideProgress.
     */
    @Override
    public void showProgress() {
        this.showToast("弹出登录等待框");
    }

    @Override
    public void hideProgress() {
        WaitDialogManager.hideWaitDialog();
        this.showToast("隐藏登录等待框");
    }

    @Override
    public void setUsernameError() {
        WaitDialogManager.hideWaitDialog();
        this.showToast("请输入正确的手机号");
    }

    @Override
    public void setPasswordError() {
        WaitDialogManager.hideWaitDialog();
        this.showToast("密码错误");
    }

    /**
     * Shows a toast only and does not navigate anywhere.
     */
    @Override
    public void loginSuccess() {
        this.showToast("登录成功");
    }

    @Override
    public void loginFailed(String errorMsg) {
        // The presenter's message is shown exactly as given.
        this.showToast(errorMsg);
    }
}
