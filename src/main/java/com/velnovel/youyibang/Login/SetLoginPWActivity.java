/*
 * Lets the user type a new login password twice and submit it to reset the account password.
 * onCreate styles the status bar and reads the "flag" extra, then initView wires the views and
 * reads the check nonce from the launching intent. A submit click runs verification, and for flag
 * 2 or 3 setNewPwd sends the account, both passwords and the nonce to the server. On success it
 * opens the login screen and closes this one. Each visibility checkbox toggles plain or masked
 * display of its own password field.
 */
package com.velnovel.youyibang.Login;

import android.os.Build;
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
import android.widget.Toast;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.ClearEditText;

import okhttp3.Call;

public class SetLoginPWActivity extends BaseLoginActivity implements View.OnClickListener {

    private ImageView mIvBack;
    private ClearEditText mEtPwd1;
    private ClearEditText mEtPwd2;
    private TextView mTvSubmit;
    /**
     * Mode from the "flag" intent extra, 0 when absent; 2 also retitles the screen, and 2 or 3
     * enable submission.
     */
    private int mFlag;
    private ImmersionBar mImmersionBar;
    private TextView mTvTitle;
    private CheckBox mCbSetVisible1;
    private CheckBox mCbSetVisible2;
    /**
     * Nonce from the launching intent, read in initView; when it is null or empty, setNewPwd sends
     * nothing.
     */
    private String check_nonce;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_login_pw);

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.fitsSystemWindows(true);
        // Dark status-bar icons need API 23, so older versions get a 0.2 alpha overlay on the
        // white bar instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.init();

        // Must be read before initView, which uses mFlag to choose the title and button text.
        mFlag = getIntent().getIntExtra("flag", 0);

        initView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:  //返回
                finish();
                break;

            case R.id.mTvSubmit:  //提交
                if (verification()) {
                    // Only flags 2 and 3 (forgot and reset password) submit anything. With any
                    // other flag, including the default 0, a valid entry is checked but never sent.
                    if (mFlag == 2 || mFlag == 3) {
                        setNewPwd(mEtPwd1.getText().toString(), mEtPwd2.getText().toString());
                    }
                }
                break;
        }
        // Runs for every click, the back button included, after the switch has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        mEtPwd1 = (ClearEditText) findViewById(R.id.et_pwd1);
        mCbSetVisible1 = (CheckBox) findViewById(R.id.cb_set_visible1);
        mEtPwd2 = (ClearEditText) findViewById(R.id.et_pwd2);
        mCbSetVisible2 = (CheckBox) findViewById(R.id.cb_set_visible2);
        mTvSubmit = (TextView) findViewById(R.id.mTvSubmit);

        // Only flag 2 changes the title to "Reset password" and the button to "Done"; flag 3 keeps
        // the layout's own texts.
        if (mFlag == 2) {
            mTvTitle.setText("重置密码");
            mTvSubmit.setText("完成");
        }

        mIvBack.setOnClickListener(this);  //返回
        mTvSubmit.setOnClickListener(this);

        mEtPwd1.addTextChangedListener(new MyTextWatcher(mEtPwd1));
        mEtPwd2.addTextChangedListener(new MyTextWatcher(mEtPwd2));

        mCbSetVisible1.setOnCheckedChangeListener(new MyOnCheckedChangeListener(mEtPwd1));
        mCbSetVisible2.setOnCheckedChangeListener(new MyOnCheckedChangeListener(mEtPwd2));

        // Null when the extra is missing, which setNewPwd treats the same as an empty nonce.
        check_nonce = getIntent().getStringExtra(Localstr.CHECKNONCE);
    }

    /*
     * 验证密码是否合法
     * */
    private boolean verification() {
        // Checks run in order: empty first field, empty second field, mismatch; only the first
        // failure shows a toast. For example "abc" and "abd" pass both emptiness checks and fail
        // on the mismatch. Only emptiness and equality are checked here.
        String pwd1 = mEtPwd1.getText().toString();
        String pwd2 = mEtPwd2.getText().toString();
        if (TextUtils.isEmpty(pwd1)) {
            Toast.makeText(this, "请输入密码(8-16位)", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(pwd2)) {
            Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!pwd1.equals(pwd2)) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setNewPwd(String pwd1, String pwd2) {
        // The account comes from the launching intent, not from any field on this screen.
        String loginAccount = getIntent().getStringExtra(Localstr.loginAccount);
        getIntent().getStringExtra(Localstr.VerificationCode);
        // With a null or empty nonce the method returns without a request or a toast, so the
        // button appears to do nothing.
        if (!TextUtils.isEmpty(check_nonce)) {
            HttpRequestUtils.getInstance().setNewPwd(this, loginAccount, pwd1, pwd2, check_nonce, new BaseCallback<String>() {
                @Override
                public void onResponse(BaseResponseBean<String> response, int id) {
                    // Success shows a toast, opens login, then finishes so that Back does not
                    // return here; a failure shows the server's message and leaves the fields for
                    // another try.
                    if (response.isSuccess()) {
                        showToast("密码重置成功");
                        JumpUtils.startLoginAction(SetLoginPWActivity.this);
                        finish();
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Errors delivered through onError show a fixed retry message, and the entered
                    // text stays in place.
                    showToast("密码重置失败，请稍后重试");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by both checkboxes; each instance is bound to the field passed in at construction.
     */
    class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        private EditText editText;

        public MyOnCheckedChangeListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {//选择状态 显示明文--设置为可见的密码
                // Checked shows the password as plain text; unchecked masks it again.
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {//默认状态 隐藏密码
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text, since swapping the transformation
            // method can reset it.
            editText.setSelection(editText.getText().length());
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

    }
}
