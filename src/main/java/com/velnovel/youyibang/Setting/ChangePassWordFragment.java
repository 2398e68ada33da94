/*
 * Lets the user set a new password once the phone check has passed, then logs the account out and
 * returns the user to the login screen. The check_nonce passed into newInstance is read back in
 * initData, and setNewPwd sends nothing unless it is non-empty. Submit runs verification, then
 * setNewPwd. Its success callback calls UserLogout, whose own success runs clearLocalLoginMsg to
 * end the IM session, wipe stored preferences and open login. Each checkbox switches its own
 * password field between plain and masked text.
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

public class ChangePassWordFragment extends BaseBackFragment {
    @BindView(R.id.tv_submit)
    TextView tv_submit;    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_pwd1)
    ClearEditText mEtPwd1;    @BindView(R.id.et_pwd2)
    ClearEditText mEtPwd2;

    /**
     * Nonce issued by the code-check step; it is assigned only in initData, and a null or empty
     * value makes submit send no request.
     */
    private String check_nonce;    @BindView(R.id.cb_set_visible1)
    CheckBox mCbSetVisible1;    @BindView(R.id.cb_set_visible2)
    CheckBox mCbSetVisible2;    public static ChangePassWordFragment newInstance(String mcheck_nonce) {
        // Stored as a Serializable under "mcheck_nonce"; initData reads it back with the same key,
        // so both must change together.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mcheck_nonce", mcheck_nonce);
        ChangePassWordFragment fragment = new ChangePassWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }    @Override
    public int initLayout() {
        return R.layout.fragment_changpwd_layout;
    }    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        // Each checkbox gets its own listener bound to one field, so revealing one password leaves
        // the other masked.
        mCbSetVisible1.setOnCheckedChangeListener(new MyOnCheckedChangeListener(mEtPwd1));
        mCbSetVisible2.setOnCheckedChangeListener(new MyOnCheckedChangeListener(mEtPwd2));


    }    @Override
    public void initView(View view) {

    }    @Override
    public void initData() {
        // Assumes the arguments bundle exists, which holds only when the fragment was built
        // through newInstance.
        check_nonce = (String) getArguments().getSerializable("mcheck_nonce");
    }    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }    @Override
    public void onDestroy() {
        super.onDestroy();
    }    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_submit:
                // verification() already shows its own toast on failure, so no further message is
                // needed here.
                if (verification()) {
                    // Both raw texts are sent untrimmed, so the server receives exactly what
                    // verification compared.
                    setNewPwd(mEtPwd1.getText().toString(), mEtPwd2.getText().toString());
                }
                break;

        }
    }    private void setNewPwd(String newPwd, String renewPwd) {

        // The phone number comes from preferences rather than a field on this screen, and is sent
        // along with both passwords and the nonce.
        String mPhone = SharePreferenceUtils.getString(_mActivity, Localstr.mPhoneNumTAG);
        // With no nonce the method returns without a request or a message.
        if (!TextUtils.isEmpty(check_nonce)) {
            HttpRequestUtils.getInstance().setNewPwd(_mActivity, mPhone, newPwd, renewPwd, check_nonce, new BaseCallback<String>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络错误");
                }

                @Override
                public void onResponse(BaseResponseBean<String> response, int id) {

                    // Only code 0 counts as success; any other code shows the server's message and
                    // leaves the user logged in.
                    if (response.getCode() == 0) {
                        showToast("密码设置成功，请使用新密码登录");

                        // Logout runs only after the server has accepted the new password; the
                        // JPush registration ID goes with it so the server can match this device.
                        UserLogout(JPushInterface.getRegistrationID(getActivity()));
                    } else {
                        showToast(response.getMsg());
                    }
                }
            });

        }
    }    private boolean verification() {
        // Checks run in order (first field empty, second field empty, then equality), and the
        // first failure shows its toast and returns false. For example, "abc12345" and "abc12346"
        // pass both emptiness checks, fail equals and return false with the mismatch toast. Text
        // is compared untrimmed, so " abc" and "abc" differ.
        boolean step = false;
        if (TextUtils.isEmpty(mEtPwd1.getText().toString())) {
            step = false;
            showToast("请输入密码(8-16位)");
            return step;
        }
        if (TextUtils.isEmpty(mEtPwd2.getText().toString())) {
            step = false;
            showToast("请输入确认密码");
            return step;
        }
        if (mEtPwd1.getText().toString().equals(mEtPwd2.getText().toString())) {
            step = true;
            return step;
        } else {
            step = false;
            showToast("两次密码输入不一致");
        }


        return step;
    }    public void UserLogout(String jg_reg_id) {

        HttpRequestUtils.getInstance().UserLogout(_mActivity, jg_reg_id, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {

                showToast("网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {

                // Local login data is cleared only on code 0; on any other code the message is
                // shown and the local session stays.
                if (response.getCode() == 0) {
                    clearLocalLoginMsg();
                } else {
                    showToast(response.getMsg());
                }

            }
        });


    }    public void clearLocalLoginMsg() {
        /*释放融云*/

        RongIMClient.getInstance().logout();


        /*清除本地登录信息*/
        SharePreferenceUtils.clear(_mActivity);
        // Written after clear, because writing it first would be wiped; this keeps the flag at
        // false once the rest is erased.
        SharePreferenceUtils.putBool(_mActivity, "ISFIRSTOPEN", false);
        SharePreferenceUtils.clearCertificationInfo(_mActivity);
        JumpUtils.startLoginAction(_mActivity);

        // Login is started first and the hosting activity is then finished, so the user cannot go
        // back to this screen.
        getActivity().finish();

    }    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * The field whose display this listener switches; it is fixed at construction.
         */
        private EditText editText;
        public MyOnCheckedChangeListener(EditText editText) {
            this.editText = editText;
        }        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Checked shows the text in plain form; unchecked masks it again.
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the caret to the end after the display change, so typing continues after the
            // existing text.
            editText.setSelection(editText.getText().length());
            // Reports the checkbox tap to Sensors analytics as a view click.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }}
