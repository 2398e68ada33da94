/*
 * Lets a user set a login password for the first time and then logs them out so they sign in again
 * with it. The phone field is filled from the stored phone number, and a checkbox toggles whether
 * the password is shown. Submit runs a non-empty check and sends the one password field as both
 * the new and the confirm value. A success reply chains into a logout request carrying the JPush
 * registration id, and a successful logout wipes local login state and opens the login screen.
 * Network errors and non-zero response codes only show a toast and leave the user on this screen.
 */
package com.velnovel.youyibang.Setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.ClearEditText;

import io.rong.imlib.RongIMClient;

import okhttp3.Call;

public class NewSetPassWordFragment extends BaseBackFragment {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pwd)
    ClearEditText et_pwd;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.cb_set_visible)
    CheckBox mCbSetVisible;

    /**
     * Set in onActivityCreated by casting the host activity, and that cast throws
     * ClassCastException if the host is not a BaseActivity.
     */
    BaseActivity mMainActicity;


    public static NewSetPassWordFragment newInstance() {

        Bundle args = new Bundle();

        NewSetPassWordFragment fragment = new NewSetPassWordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMainActicity = (BaseActivity) getActivity();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        String phoneNum = SharePreferenceUtils.getString(_mActivity, Localstr.mPhoneNumTAG);//拉取当前用户手机号码
        // The phone field is filled and locked only when a stored phone number exists.
        if (phoneNum != null && phoneNum.length() > 0) {
            et_phone.setText(phoneNum);
            et_phone.setEnabled(false);
        }

            mCbSetVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // HideReturnsTransformationMethod shows the password as plain text, and
                        // PasswordTransformationMethod masks it again.
                        et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Moves the cursor back to the end of the text after the transformation method
                    // is swapped.
                    et_pwd.setSelection(et_pwd.getText().length());
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_newset_login_pw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow hands off to the host activity's normal back handling.
                getActivity().onBackPressed();
                break;
            case R.id.tv_submit:
                if (!ifVerification()) {
                    // The check has already shown the hint message.
                } else {
                    // The screen has only one password field, so the same text is sent as both the
                    // new and the confirm password.
                    firstSetPassword(et_pwd.getText().toString(), et_pwd.getText().toString());
                }
                break;
        }
    }

    /*验证工具方法*/
    private boolean ifVerification() {
        // Only emptiness is checked, so any non-empty text, whatever its length, goes on to
        // firstSetPassword.
        if (TextUtils.isEmpty(et_pwd.getText().toString())) {// 为空验证
            showToast("请输入密码(8-16位)");
            return false;
        }
        return true;
    }

    /**
     * A response code of 0 means success. Any other code shows the server's message and keeps the
     * user on this screen.
     */
    public void firstSetPassword(String newPassword, String confirmPassword) {//首次设置密码
        HttpRequestUtils.getInstance().firstSetPassword(_mActivity, newPassword, confirmPassword, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    showToast("密码设置成功，请使用新密码登录");
                    // Logout is requested only after the password change succeeds, and this
                    // device's JPush registration id is passed along with it.
                    UserLogout(JPushInterface.getRegistrationID(getActivity()));

                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * Logs out on the server first. Local data is cleared only when the reply code is 0, so a
     * failed logout leaves the local login data in place.
     */
    public void UserLogout(String jg_reg_id) {//退出登录

        HttpRequestUtils.getInstance().UserLogout(_mActivity, jg_reg_id, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.getCode() == 0) {
                    clearLocalLoginMsg();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public void clearLocalLoginMsg() {//清除本地登录信息
        SharePreferenceUtils.putString(_mActivity, "HomePageRootDdata0", "");
        SharePreferenceUtils.putString(_mActivity, "HomePageRootDdata1", "");
        SharePreferenceUtils.putBool(_mActivity, "IsFullBasic", false);//重置是否完善用户资料

        // Ends the Rong IM session before local data is removed.
        RongIMClient.getInstance().logout();
        SharePreferenceUtils.clear(_mActivity);//清空本地缓存

        // Written after the clear above so that the clear does not erase it.
        SharePreferenceUtils.putBool(_mActivity, "ISFIRSTOPEN", false);
        SharePreferenceUtils.clearCertificationInfo(_mActivity);

        JumpUtils.startLoginAction(_mActivity);//跳转到登录页面

        // Closes the host activity once the login screen has been started, removing it from the
        // back stack.
        getActivity().finish();
    }


}
