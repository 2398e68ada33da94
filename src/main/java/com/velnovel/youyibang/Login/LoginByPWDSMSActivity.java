/*
 * Runs the phone-number login screen, which has an SMS-code mode and a password mode chosen by a
 * radio group, plus an agreement toggle and a WeChat entry. Taps reach onClick, which checks the
 * phone, the mode-specific input and the isProtocol flag before calling getVerifyCode, msgLogin or
 * pwLogin. Each of these posts form parameters with OkHttpUtils and handles the reply on a
 * BaseCallback. A successful login stores the token, phone, login state and user id in
 * SharePreferenceUtils, then either hands the token to a pending LocalStr.callback or continues
 * through doctorRole. The fields isObtain, isProtocol and isRelogin are the shared state that
 * gates these paths.
 */
package com.velnovel.youyibang.Login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.KeyBoardUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.CodeBean;
import com.velnovel.youyibang.beans.LoginInfoBean;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SPSingleton;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录账号注册telActivity
 */

public class LoginByPWDSMSActivity extends BaseLoginActivity
        implements View.OnClickListener, View.OnLayoutChangeListener,ScreenAutoTracker {
    /**
     * Every view field is bound by initView through findViewById. Methods that touch a view must
     * therefore run only after onCreate has called initView.
     */
    RadioButton mRbMsgLogin;
    RadioButton mRbPwdLogin;
    RadioGroup mRgLoginSwitch;
    ClearEditText mEtPhone;
    ClearEditText mEtVerifyCode;
    TextView mTvGetVerifyCode;
    CheckBox mCbSetVisible;
    TextView mTvVoiceVerifyCode;
    TextView mTvLogin;
    TextView mTvOtherLogin;
    ImageView mIvWeChatLogin;
    ImageView ivProtocol;
    TextView mTvProtocol;
    LinearLayout mLlWeChatLogin;
    ScrollView mScrollView;
    LinearLayout mLinearLayout;
    ImageView mIvBack;
    /**
     * Threshold in pixels for onLayoutChange. A drop in the scroll view's bottom edge larger than
     * this is treated as the soft keyboard opening. It is set in initView to a third of the screen
     * height.
     */
    private int keyHeight = 0;
    /**
     * Set by a successful getVerifyCode reply or by the voice-verify listener. The SMS login
     * branch of onClick refuses to send a code until this is true.
     */
    private boolean isObtain = false;
    /**
     * Agreement state, flipped by ivProtocol, llAgreement and the first span of the protocol text.
     * Getting a code, password login, SMS login and WeChat login all require it to be true.
     */
    private boolean isProtocol = false;
    /**
     * Read from the intent extra "isRelogin" and defaults to false. When it is true, the back
     * button and back key shut the app down through exitAPP instead of just finishing this screen.
     */
    private boolean isRelogin;

    private int screenHeight = 0;
    /**
     * Starting mode: 0 or 1 selects SMS login and 2 selects password login. With the value 2,
     * initView checks mRbPwdLogin and skips the voice-tip setup.
     */
    private int mLoginWay = 2;
    /**
     * Held weakly so that network callbacks arriving late do not keep a finished activity alive.
     * checkActivityIsExist reads it before a dialog is shown.
     */
    private WeakReference<Activity> currentActivity;
    private ImmersionBar mImmersionBar;
    private String mLoginType;
    private int detailsFragmentFlag;
    private String[] screenName = {"应用登录页面", "引导页短信登录", "引导页密码登录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there resolves
        // against it.
        setContentView(R.layout.activity_logon_layout);

        currentActivity = new WeakReference<Activity>(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.fitsSystemWindows(true);
        // Light status-bar icons are a platform feature from API 23. Below that, the bar gets a
        // 0.2 alpha instead of relying on dark font alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.init();


        if (getIntent() != null) {
            // A missing extra yields false, so a plain launch behaves as a normal login that can
            // be closed with the back arrow.
            isRelogin = getIntent().getBooleanExtra("isRelogin", false);
        }

        initView();
        initShowServiceAgree();

    }

    /**
     * 弹出服务协议
     */
    private void initShowServiceAgree() {
        // Only the agree button in showServiceAgreeDialog writes this flag as true. Until that
        // happens, the dialog is shown every time this screen is created.
        boolean isAgree = SharePreferenceUtils.getBool(this, "CurrentIsAgree",false);
        if (!isAgree) showServiceAgreeDialog();
    }

    /**
     * Binds the views, restores the last phone number and wires up the mode switch, password
     * visibility, text watchers and click handlers. It also sets up keyboard detection, the
     * protocol text and the countdown for the get-code button.
     */
    public void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mRbMsgLogin = findViewById(R.id.rb_msg_login);
        mRbPwdLogin = findViewById(R.id.rb_pwd_login);
        mRgLoginSwitch = findViewById(R.id.rg_login_switch);
        mEtPhone = findViewById(R.id.et_phone);
        mEtVerifyCode = findViewById(R.id.et_verifyCode);
        mTvGetVerifyCode = findViewById(R.id.tv_getVerifyCode);
        mCbSetVisible = findViewById(R.id.cb_setVisible);
        mTvVoiceVerifyCode = findViewById(R.id.tv_voiceVerifyCode);
        mTvLogin = findViewById(R.id.tv_login);
        mIvWeChatLogin = findViewById(R.id.iv_wechat_login);
        mTvProtocol = findViewById(R.id.tv_protocol);
        mLlWeChatLogin = findViewById(R.id.ll_wechat_login);
        mScrollView = findViewById(R.id.scrollview);
        mLinearLayout = findViewById(R.id.ll_content);
        mTvOtherLogin = findViewById(R.id.tv_other_login);
        ivProtocol = findViewById(R.id.iv_protocol);
        LinearLayout llAgreement = findViewById(R.id.ll_agreement);

        // pwLogin and msgNewRegister store "phoneNum" on success, so the field is pre-filled with
        // the number last used for password login or registration.
        String phoneNum = SPSingleton.get().getString("phoneNum");
        if (!TextUtils.isEmpty(phoneNum)) {
            mEtPhone.setText(phoneNum);
        }

        // Passed to setVoiceVerifyTip. Invoking it marks a code as obtained, which lets SMS login
        // proceed without a successful getVerifyCode reply.
        final OnVoiceVerifyClickListener listener = new OnVoiceVerifyClickListener() {
            @Override
            public void onVoiceClick() {
                isObtain = true;
            }
        };

        mEtPhone.requestFocus();

        //切换登录方式
        mRgLoginSwitch.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        // Clearing the field on every switch keeps text typed in one mode from
                        // being submitted as the code or password of the other.
                        mEtVerifyCode.setText("");
                        // In SMS mode the visibility box is hidden but checked. Its listener
                        // therefore switches the field to HideReturnsTransformationMethod, so the
                        // code is shown in plain text.
                        if (checkedId == mRbMsgLogin.getId()) {
                            mRbMsgLogin.setTextSize(19);
                            mRbPwdLogin.setTextSize(16);
                            mCbSetVisible.setVisibility(View.GONE);
                            mCbSetVisible.setChecked(true);
                            mTvGetVerifyCode.setVisibility(View.VISIBLE);
                            setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 4, listener);
                            mEtVerifyCode.setHint("请输入验证码");
                            mTvProtocol.setVisibility(View.VISIBLE);
                            mEtVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                        } else if (checkedId == mRbPwdLogin.getId()) {
                            mRbMsgLogin.setTextSize(16);
                            mRbPwdLogin.setTextSize(19);
                            mTvGetVerifyCode.setVisibility(View.GONE);
                            mCbSetVisible.setVisibility(View.VISIBLE);
                            // Unchecking fires the visibility listener, which masks the field. The
                            // explicit transformation below repeats that in case the box was
                            // already unchecked.
                            mCbSetVisible.setChecked(false);
                            // The same TextView serves as the reset-password link in password
                            // mode. onClick acts on it only while it shows exactly this text.
                            mTvVoiceVerifyCode.setText("找回密码");
                            mTvVoiceVerifyCode.setTextColor(Color.parseColor("#3F54D4"));
                            mEtVerifyCode.setHint("请输入密码(8-16位)");
                            mEtVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            mEtVerifyCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
                    }
                }
        );


        //设置编辑框能看到密码
        mCbSetVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the raw text and unchecked masks it. Both modes reach this through
                // setChecked in the mode listener, not only through user taps.
                if (isChecked) {
                    mEtVerifyCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtVerifyCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation redraws the text. This puts the cursor back at the
                // end so the user keeps typing where they left off.
                mEtVerifyCode.setSelection(mEtVerifyCode.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        // The phone watcher may insert spaces into the displayed number. Every request strips them
        // with replace(" ", "") before sending the number.
        mEtPhone.addTextChangedListener(new AutoSeparateTextWatcher(mEtPhone));
        mEtVerifyCode.addTextChangedListener(new MyTextWatcher(mEtVerifyCode));
        // Starts the field masked even if setting the radio buttons below does not fire the group
        // listener, for instance when the checked state does not change.
        mEtVerifyCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mEtVerifyCode.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // With mLoginWay 2, mRbMsgLogin gets false and mRbPwdLogin gets true. Through the group
        // listener this selects password mode.
        mRbMsgLogin.setChecked(mLoginWay == 0 || mLoginWay == 1);
        mRbPwdLogin.setChecked(mLoginWay == 2);

        mIvBack.setOnClickListener(this);
        mTvGetVerifyCode.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mIvWeChatLogin.setOnClickListener(this);
        mTvVoiceVerifyCode.setOnClickListener(this);
        ivProtocol.setOnClickListener(this);
        llAgreement.setOnClickListener(this);

        //获取屏幕高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        // For example, a 1920-pixel-high screen gives a keyHeight of 640. Only a layout shrink or
        // growth of more than 640 pixels counts as the keyboard opening or closing.
        keyHeight = screenHeight / 3;
        mScrollView.addOnLayoutChangeListener(this);

        // Skipped when mLoginWay is 2. In that case the voice tip is set up only when the user
        // switches to SMS mode.
        if (mLoginWay == 0 || mLoginWay == 1) {
            setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 1, listener);
        }

        setProtocolTip();
        // The countdown is started by a successful getVerifyCode. It is stopped on a successful
        // login or registration and in onDestroy.
        initCountTimer(mTvGetVerifyCode);
        Permissions_Num = SharePreferenceUtils.getInt(this, "SPLASHADPERISSIONNUM", 0);
        mEtPhone.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down, so it does not keep updating
        // mTvGetVerifyCode afterwards.
        stopCountTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Without isRelogin it does nothing at all, so the screen
        // can be left only through the back arrow or a login.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRelogin) {
                exitAPP();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Finishes every activity listed in App.activities, which closes the app's whole stack rather
     * than just this screen. Any exception raised while iterating is ignored.
     */
    private void exitAPP() {
        try {
            for (Activity activity : App.activities) {
                activity.finish();
            }
        } catch (Exception e) {

        }
    }

    private int Permissions_Num = 0;
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view id. The tracking call after the switch runs for every id,
        // including ones that return early through a toast.
        switch (v.getId()) {
            case R.id.iv_back:// 返回键
                // Hides the soft keyboard only when an EditText holds focus, because KeyBoardUtils
                // needs that field.
                View view = getCurrentFocus();
                if (view instanceof EditText) {
                    KeyBoardUtils.closeKeybord((EditText) view, this);
                }

                sendSensorsData("backClick", "登录页");


                if (isRelogin) {
                    exitAPP();

                } else {
                    finish();
                }

                break;
            case R.id.tv_getVerifyCode://获取验证码
                sendSensorsData("messageClick", "登录注册页");

                // An empty or blank phone number stops here. Neither the permission request nor
                // the code request is made.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    mEtVerifyCode.requestFocus();

                    // READ_PHONE_STATE is requested first. Whatever the result, the callback then
                    // checks only the agreement flag before requesting a code.
                    PermissonUtil.getInstance().checkPermission(LoginByPWDSMSActivity.this, new PermissonUtil.PermissionnResult() {
                        @Override
                        public void resultStats(boolean isSuccess) {
                            if (!isProtocol) {
                                ToastUtil.show(LoginByPWDSMSActivity.this, "请先阅读并同意协议");
                            } else {
                                // Spaces are removed so the server receives digits only. The value
                                // 4 is sent as vc_flag.
                                getVerifyCode(mEtPhone.getText().toString().trim().replace(" ", ""), 4);
                            }
                        }
                    }, Manifest.permission.READ_PHONE_STATE);
                }
                break;
            case R.id.tv_login://登录
                /*hide softkey*/
                View currentFocus = getCurrentFocus();
                if (currentFocus instanceof EditText) {
                    KeyBoardUtils.closeKeybord((EditText) currentFocus, this);
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    // The mode is read from the checked radio id rather than a field. This keeps
                    // it in step with what the user sees.
                    if (mRbMsgLogin.getId() == mRgLoginSwitch.getCheckedRadioButtonId()) {
                        sendSensorsData("loginClick", "登录注册页", "loginType", "短信登录");

                        // Checks run in a fixed order: a code was obtained, the code field is
                        // non-empty, and the agreement is accepted. The first failure shows its
                        // toast and stops.
                        if (!isObtain) showToast("请先获取验证码");
                        else {
                            if (TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                                showToast("请输入验证码");
                            } else {
                                if (!isProtocol) {
                                    ToastUtil.show(this, "请先阅读并同意协议");
                                } else {
                                    // The phone has its spaces stripped and the SMS code is
                                    // trimmed.
                                    msgLogin(mEtPhone.getText().toString().trim().replace(" ", ""), mEtVerifyCode.getText().toString().trim());
                                }
                            }
                        }
                    } else if (mRbPwdLogin.getId() == mRgLoginSwitch.getCheckedRadioButtonId()) {
                        sendSensorsData("loginClick", "登录注册页", "loginType", "密码登录");

                        // verification re-checks the phone and checks that the password field is
                        // non-empty. The permission request happens only after both pass.
                        if (verification()) {
                            PermissonUtil.getInstance().checkPermission(LoginByPWDSMSActivity.this, new PermissonUtil.PermissionnResult() {
                                @Override
                                public void resultStats(boolean isSuccess) {
                                    if (!isProtocol) {
                                        ToastUtil.show(LoginByPWDSMSActivity.this, "请先阅读并同意协议");
                                    } else {
                                        // Unlike the SMS code, the password is sent untrimmed, so
                                        // leading or trailing spaces count as part of it.
                                        pwLogin(mEtPhone.getText().toString().trim().replace(" ", ""), mEtVerifyCode.getText().toString());
                                    }
                                }
                            }, Manifest.permission.READ_PHONE_STATE);
                        }
                    }
                }
                break;
            case R.id.ll_agreement:
            case R.id.iv_protocol:
                // Shares isProtocol with the first span built in setProtocolTip, so all three
                // entry points toggle the same state. Glide swaps the check icon to match.
                isProtocol = !isProtocol;
                if (isProtocol) {
                    Glide.with(this).load(R.drawable.ic_login_bt_yes).into(ivProtocol);

                } else {
                    Glide.with(this).load(R.drawable.ic_login_bt_no).into(ivProtocol);

                }
                break;
            case R.id.iv_wechat_login://微信登录
                // Here the agreement is checked before the permission request, whereas the
                // get-code path checks it inside the permission callback.
                if (!isProtocol) {
                    ToastUtil.show(LoginByPWDSMSActivity.this, "请先阅读并同意协议");
                } else {
                    sendSensorsData("wechatClick", "登录注册页");

                    PermissonUtil.getInstance().checkPermission(LoginByPWDSMSActivity.this, new PermissonUtil.PermissionnResult() {
                        @Override
                        public void resultStats(boolean isSuccess) {
                            // Both callback methods are empty, so this screen takes no action of
                            // its own on either outcome.
                            weChatLoginAuth(new WeChatLoginCallBack() {
                                @Override
                                public void onRegister(CodeBean codeBean) {
                                    //未注册
                                }
                                @Override
                                public void onLogin(LoginRegisterResultBean resultBean) {
                                    //已注册
                                }

                            });
                        }
                    }, Manifest.permission.READ_PHONE_STATE);

                }
                break;
            case R.id.tv_voiceVerifyCode://找回密码
                // In SMS mode this view shows other text, and taps on it fall through without
                // opening anything.
                if ("找回密码".equals(mTvVoiceVerifyCode.getText().toString())) {
                    // Opens BindPhoneActivity with the extra "flag" set to 2.
                    startActivity(new Intent(this, BindPhoneActivity.class)
                            .putExtra("flag", 2));

                    sendSensorsData("resetPasswordClick", "登录注册页");

                }
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //获取短信验证码 回调
    private void getVerifyCode(final String telNum, int type) {
        // Requests a code for telNum from SMSCodeUrl, sending type as vc_flag. The reply decides
        // whether isObtain is set and whether the countdown starts.
        OkHttpUtils.post().url(NetConstant.SMSCodeUrl)
                .addParams("user_tel", telNum)
                .addParams("vc_flag", type + "")
                .build().execute(new BaseCallback<BaseResponseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Splits failures into a lost connection and any other error, so the user sees
                // which one occurred.
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("验证码获取失败");
                }

                // Reports the failure as an analytics event. A null exception is logged with a
                // fixed fallback text.
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "getVerifyCode: 调用接口SMSCodeUrl失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "getVerifyCode: 调用接口SMSCodeUrl成功：" + (response != null ? GsonTools.createGsonString(response) : "数据为空"));
                // A null response is only logged; the user sees no toast and the button stays as
                // it was.
                if (response != null) {
                    if (response.isSuccess()) {
                        showToast("验证码已发送");
                        // The button stays disabled while the countdown runs. isObtain now allows
                        // SMS login.
                        mTvGetVerifyCode.setEnabled(false);
                        isObtain = true;

                        startCountTimer();
                    } else {
                        showToast(response.getMsg());
                        // On a server-side refusal, the label is reset so the user can try again
                        // at once.
                        mTvGetVerifyCode.setText("获取验证码");
                    }

                }
            }
        });
    }


    //短信登录
    public void msgLogin(final String tel, final String smsCode) {
        // Logs in with a phone number and SMS code at SMSLoginUrl. Code 0 stores the session, 1024
        // offers registration, and any other code shows the server message.
        OkHttpUtils.post().url(NetConstant.SMSLoginUrl)
                .addParams("phone", tel)
                .addParams("code", smsCode)
                .build().execute(new BaseCallback<LoginInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "msgLogin: 调用接口SMSLoginUrl失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("网络异常，请稍后重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "msgLogin: 调用接口SMSLoginUrl成功：" + (response != null ? describeResponse(response) : "数据为空"));
                // Success here means code 0 exactly, while pwLogin tests isSuccess() instead.
                if (response.getCode() == 0) {
                    // Ends the countdown and restores the get-code button, because a code is no
                    // longer needed.
                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");
                    if (response.getData() != null) {
                        // getDataParse converts the raw data into a LoginInfoBean. The token and
                        // doctor id are read from that bean.
                        LoginInfoBean data = response.getDataParse(LoginInfoBean.class);
                        String mToken = data.getToken();
                        // The token, phone and login flag are written before any navigation.
                        // Screens opened next can then read the session from preferences.
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mTokenTAG, mToken);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mPhoneNumTAG, tel);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.LOGINSTATE, true);

                        String mUserID = data.getDoctorId() + "";
                        if (!TextUtils.isEmpty(mUserID)) {
                            SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mUserID, mUserID);
                            SensorsDataAPI.sharedInstance().login(mUserID);
                        }

                        // A pending relogin request gets the new token as JSON, for example
                        // {"token":"..."}. Both static fields are then cleared so the callback
                        // fires only once, and this screen closes.
                        if ("reLogin".equals(LocalStr.reLogin) && LocalStr.callback != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", mToken);
                            LocalStr.callback.onCallBack(GsonTools.createGsonString(map));
                            LocalStr.reLogin = null;
                            LocalStr.callback = null;
                            finish();
                        } else {
                            // With no pending relogin callback, the flow continues through
                            // doctorRole(false) instead of finishing here.
                            doctorRole( false);
                        }

                    }
                    // typeReloadMainData is posted on every successful login, even when the response
                    // carries no data.
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeReloadMainData));
                } else if (response.getCode() == 1024) {
                    // For code 1024, a dialog is shown whose confirm button calls msgNewRegister
                    // with the same phone and code. Its cancel button only records the tap.
                    ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(LoginByPWDSMSActivity.this, "注册提示", "您还未注册蓝桥云诊医生端，点击确定开\n始注册并认证", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            msgNewRegister(tel, smsCode);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, false, 0.75f);
                } else
                    showToast(response.getMsg());
            }
        });
    }


    //密码登录
    private void pwLogin(final String tel, String pwd) {
        // Logs in with a phone number and password at PWDLoginUrl. This follows the same storage
        // and relogin steps as msgLogin, but keys success on isSuccess().
        OkHttpUtils.post().url(NetConstant.PWDLoginUrl)
                .addParams("phone", tel)
                .addParams("password", pwd)
                .build().execute(new BaseCallback<LoginInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("网络异常，请稍后重试");
                }

                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "pwLogin: 调用接口PWDLoginUrl失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "pwLogin: 调用接口PWDLoginUrl成功：" + (response != null ? describeResponse(response) : "数据为空"));
                if (response.isSuccess()) {
                    // Saved before the data check, so the next initView pre-fills this number even
                    // when the reply carries no data.
                    SPSingleton.get().putString("phoneNum", tel);

                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");
                    if (response.getData() != null) {
                        LoginInfoBean data = response.getDataParse(LoginInfoBean.class);
                        String mToken = data.getToken();
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mTokenTAG, mToken);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mPhoneNumTAG, tel);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.LOGINSTATE, true);

                        String mUserId = data.getDoctorId() + "";
                        if (!TextUtils.isEmpty(mUserId)) {
                            SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mUserID, mUserId);
                            SensorsDataAPI.sharedInstance().login(mUserId);
                        }

                        data.getRegauditstatus();


                        // Same relogin handoff as msgLogin: deliver the token to the waiting
                        // callback, clear it, and finish.
                        if ("reLogin".equals(LocalStr.reLogin) && LocalStr.callback != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("token", mToken);
                            LocalStr.callback.onCallBack(GsonTools.createGsonString(map));
                            LocalStr.reLogin = null;
                            LocalStr.callback = null;
                            finish();
                        } else {
                            doctorRole( false);

                        }
                    } else {
                        // A success response with no data counts as a failed login for the user,
                        // but typeReloadMainData is still posted below.
                        showToast("登录数据获取失败");
                    }
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeReloadMainData));
                } else
                    showToast(response.getMsg());
            }
        });
    }


    //注册 回调
    private void msgNewRegister(String tel, String code) {
        // Sends phone and code to checkVerifyCode. On success it moves to the registration flow.
        // Code 1030 offers to log in instead, and any other failure shows the server message.
        OkHttpUtils.post().url(NetConstant.checkVerifyCode)
                .addParams("phone", tel)
                .addParams("code", code)
                .build().execute(new BaseCallback<LoginInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("网络异常，请稍后重试");
                }

                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "msgNewRegister: 调用接口checkVerifyCode失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "msgNewRegister: 调用接口checkVerifyCode成功：" + (response != null ? describeResponse(response) : "数据为空"));
                if (response.isSuccess()) {
                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");

                    // Stored so that returning to this screen pre-fills the number just
                    // registered.
                    SPSingleton.get().putString("phoneNum", tel);

                    // The phone and code are passed on, so the registration screen continues with
                    // the already verified code.
                    JumpUtils.startRegisterBaseInfoAction(LoginByPWDSMSActivity.this, tel, code, null);
                } else if (response.getCode() == 1030) {
                    // The toast is shown before the alive check, so the user sees the message even
                    // if no dialog can follow.
                    showToast(response.getMsg());
                    // A dialog cannot be attached to an activity that is finishing or destroyed.
                    // The callback stops after the toast in that case.
                    if (!checkActivityIsExist()) {
                        return;
                    }
                    ShowCommonDialogUtil.showCommonDialog_phonghasregister(currentActivity.get(), "登录提示", getResources().getString(R.string.string_phonehasregister_notice), "登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming retries msgLogin with the same phone and code.
                            msgLogin(tel, code);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, true, 0.75f);
                } else
                    showToast(response.getMsg());
            }
        });
    }

    /**
     * Only the code and message go into the log text. The data payload, which on login carries the
     * token, is left out.
     */
    private static String describeResponse(BaseResponseBean response) {
        return "code=" + response.getCode() + ", msg=" + response.getMsg();
    }

    /**
     * Returns true only while the activity from the weak reference exists, is not finishing and is
     * not destroyed.
     */
    private boolean checkActivityIsExist() {
        Activity activity = currentActivity.get();
        // Activity.isDestroyed exists from API 17. On API 16 or lower, flag is true and only
        // isFinishing decides. On newer versions, a destroyed activity makes flag false.
        boolean flag = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !(activity != null && activity.isDestroyed());
        if (activity != null && !activity.isFinishing() && flag)
            return true;
        else
            return false;
    }


    //短信注册 回调
    private void msgRegister(final String tel, final String code) {
        // Registers with phone and code at SMSRegisterUrl. On success it stores the session like
        // the login methods. Code 1030 offers to log in with the same phone and code.
        OkHttpUtils.post().url(NetConstant.SMSRegisterUrl)
                .addParams("phone", tel)
                .addParams("code", code)
                .build().execute(new BaseCallback<LoginInfoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("网络异常，请稍后重试");
                }

                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-登录页", "msgRegister: 调用接口SMSRegisterUrl失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                if (response.isSuccess()) {
                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");
                    if (response.getData() != null) {
                        LoginInfoBean data = response.getDataParse(LoginInfoBean.class);
                        String mToken = data.getToken();
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mTokenTAG, mToken);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mPhoneNumTAG, tel);
                        SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.LOGINSTATE, true);
                        String mUserId = data.getDoctorId() + "";
                        if (!TextUtils.isEmpty(mUserId)) {
                            SharePreferenceUtils.put(LoginByPWDSMSActivity.this, Localstr.mUserID, mUserId);
                            SensorsDataAPI.sharedInstance().login(mUserId);
                        }

                        // A status of 0 sends the user to certification and closes this screen.
                        // For any other value the user stays here with the session already stored.
                        int regAuditStatus = data.getRegauditstatus();

                        if (regAuditStatus == 0 || "" + regAuditStatus == null) {
                            JumpUtils.startDoctorCertificationAction(LoginByPWDSMSActivity.this);
                            finish();
                        }
                    }
                } else if (response.getCode() == 1030) {
                    showToast(response.getMsg());
                    // Unlike msgNewRegister, this shows the dialog without calling
                    // checkActivityIsExist first.
                    ShowCommonDialogUtil.showCommonDialog_phonghasregister(LoginByPWDSMSActivity.this, "登录提示", getResources().getString(R.string.string_phonehasregister_notice), "登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            msgLogin(tel, code);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, true, 0.75f);
                }
            }
        });
    }

    /**
     * Detects the soft keyboard from the scroll view's layout changes by comparing the old and new
     * bottom edges against keyHeight. A zero on either side, as on the first layout, is ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // Posting defers the work until after the current layout pass. The scroll then uses
            // the view's new height, with the WeChat row hidden so more of the form fits.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLlWeChatLogin.setVisibility(View.GONE);
                    mScrollView.smoothScrollTo(0, mScrollView.getHeight());
                }
            }, 0);
        }
        //软键盘关闭
        else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // Growth of more than keyHeight means the keyboard closed, so the WeChat row is shown
            // again.
            mLlWeChatLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Password-mode pre-check. Each failure shows its own toast and returns false, so onClick
     * stops before the permission request.
     */
    private boolean verification() {
        String string = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            showToast("请输入手机号");
            return false;
        }
        string = mEtVerifyCode.getText().toString();
        if (TextUtils.isEmpty(string)) {
            // Only emptiness is checked here, and the password is not trimmed. A field of spaces
            // therefore passes.
            showToast("请输入密码(8-16位)");
            return false;
        }
        return true;
    }

    /**
     * Builds the agreement line with three tappable ranges and two colours, then installs it on
     * mTvProtocol.
     */
    private void setProtocolTip() {
        SpannableString spanStr = new SpannableString("登录即代表同意《蓝桥云诊医生服务协议》《蓝桥云诊医生隐私保护政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去处下划线。true 输出下划线
            }

            @Override
            public void onClick(View widget) {
                isProtocol = !isProtocol;
                if (isProtocol) {
                    Glide.with(LoginByPWDSMSActivity.this).load(R.drawable.ic_login_bt_yes).into(ivProtocol);

                } else {
                    Glide.with(LoginByPWDSMSActivity.this).load(R.drawable.ic_login_bt_no).into(ivProtocol);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Covers indices 0–6, the lead-in. Tapping there toggles the agreement checkbox, the same
        // as tapping ivProtocol or llAgreement.
        spanStr.setSpan(clickableSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去处下划线。true 输出下划线
            }

            @Override
            public void onClick(View widget) {
                sendSensorsData("agreementClick", "登录注册页");
                // Opens the service agreement at the URL from the current AppStaticConfig, with an
                // empty title.
                JumpUtils.showWebViewDetail(LoginByPWDSMSActivity.this, "", AppStaticConfig.getCurrentConfig().getServiceUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Covers indices 7–19, the service agreement title in its 《》 plus the 《 after it. Opens
        // the service agreement page.
        spanStr.setSpan(clickableSpan_1, 7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan_2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);//去处下划线。true 输出下划线
            }

            @Override
            public void onClick(View widget) {
                // Opens the privacy policy URL from the current AppStaticConfig. The same
                // agreementClick event is sent as for the service agreement.
                JumpUtils.showWebViewDetail(LoginByPWDSMSActivity.this, "", AppStaticConfig.getCurrentConfig().getPrivateUrl());
                sendSensorsData("agreementClick", "登录注册页");

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // Covers indices 20 to 32, the privacy policy title and its closing 》. Its opening 《 at
        // index 19 belongs to the previous span.
        spanStr.setSpan(clickableSpan_2, 20, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Indices 7 to 32 take the theme colour and indices 0 to 6 take grey. The tappable lead-in
        // therefore looks like plain text.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themecolor)), 7, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//第几个到第几个字符颜色

        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvProtocol.setText(spanStr);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. Without this
        // line, none of the three spans would respond.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Forwards to SendSensorsDataUtils.sendEvent, passing the extra parameters through as given.
     * The login clicks, for example, add "loginType" with the chosen mode.
     */
    public void sendSensorsData(String viewScreen, String pageName, Object... eventParams) {
        SendSensorsDataUtils.getInstance().sendEvent(viewScreen, pageName, eventParams);
    }

    @Override
    public String getScreenUrl() {
        // Returning null leaves the screen URL out of auto-tracked page events. getTrackProperties
        // supplies the screen name instead.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Adds "$screen_name" and "belongTo" to each event auto-tracked for this screen.
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "登录页");
        properties.put("belongTo", "问诊模块");
        return properties;
    }


    /**
     * While a finger is down on mview, the parent ScrollView is blocked from taking the gesture.
     * On ACTION_UP, interception is allowed again.
     */
    private void setChildrenclick(View mview) {
        mview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    //允许父布局拦截事件
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    //不允许父布局拦截事件
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so mview still handles its own
                // touches and clicks.
                return false;
            }
        });
    }


    /**
     * 服务协议提示弹窗
     */
    private void showServiceAgreeDialog() {
        // Shows the agreement dialog with four handlers: accept, exit the app, view the service
        // agreement, and view the privacy policy.
        ShowCommonDialogUtil.showServiceAgreementDialog(LoginByPWDSMSActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting the flag stops initShowServiceAgree from showing the dialog on later
                // launches.
                SharePreferenceUtils.putBool(LoginByPWDSMSActivity.this, "CurrentIsAgree", true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes every activity through exitAPP rather than just this screen.
                exitAPP();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service agreement from the current AppStaticConfig, passing true to
                // the detail screen.
                JumpUtils.showServiceAgreeDetail(LoginByPWDSMSActivity.this, AppStaticConfig.getCurrentConfig().getServiceUrl(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy from the current AppStaticConfig, passing true as the
                // service-agreement handler does.
                JumpUtils.showPrivacyPolicyDetail(LoginByPWDSMSActivity.this, AppStaticConfig.getCurrentConfig().getPrivateUrl(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
