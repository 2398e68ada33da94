/*
 * Runs the phone-number registration screen, where the user requests an SMS or voice code, ticks
 * the agreement and submits. onCreate inflates the layout and stores a weak reference to the
 * activity, then initView binds the views, listeners, clickable tip texts and the 60-second
 * countdown. A successful code request sets isObtain, and the SMS path also starts the countdown.
 * The next button checks the phone, isObtain, the code and the agreement flag isButton, then calls
 * msgNewRegister. On success that moves to the base-info step; on code 1030 it offers msgLogin,
 * which saves the session and opens the main screen.
 */
package com.velnovel.youyibang.Login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.KeyBoardUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DoctorAgreement.DoctoragreementActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.LoginInfoBean;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ClearEditText;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * Also listens for layout changes on the scroll view, so it can scroll the form into view when the
 * soft keyboard takes up part of the screen.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    ImageView mIvBack;
    ClearEditText mEtPhone;
    ClearEditText mEtVerifyCode;
    TextView mTvGetVerifyCode;
    CheckBox mCbSetVisible;
    TextView mTvVoiceVerifyCode;
    TextView mTvLogin;
    ImageView mIvWeChatLogin;
    TextView mTvProtocol;
    LinearLayout mLlWeChatLogin;
    ScrollView mScrollView;
    LinearLayout mLinearLayout;
    ImageView ivProtocol;//协议按钮图标
    /**
     * Agreement state, flipped by the protocol icon or row; registration is refused while it is
     * false.
     */
    private boolean isButton = false;//默认为未选中
    /**
     * Set in initView to a third of the screen height. onLayoutChange treats any larger drop in
     * the layout's bottom edge as the keyboard opening.
     */
    private int keyHeight = 0;//软件盘弹起后所占高度阀值
    /**
     * Set by a successful SMS request or, through mListener, a successful voice request. The next
     * button refuses to submit until it is true, even if a code was typed.
     */
    private boolean isObtain=false;  //是否已经获取了验证码   true已经获取，false未获取

    /**
     * Callback that getVoiceVerifyCode fires after a successful voice request. setVoiceVerifyTip
     * overwrites it with the listener it is given.
     */
    private BaseLoginActivity.OnVoiceVerifyClickListener mListener;
    /**
     * Built once in initCountTimer; startCountTimer and stopCountTimer only act once it exists.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Held weakly so that network callbacks finishing after the screen closes do not keep the
     * activity alive. It must be set in onCreate before any callback reads it.
     */
    private WeakReference<Activity>currentActivity;
    private int screenHeight = 0;

    /**
     * 权限允许标记
     */
    private int Permissions_Num = 0;

    @Override
    public void initData() {
        pageName = "注册页";
    }

    @Override
    public void initView() {
        Permissions_Num = SharePreferenceUtils.getInt(this, "SPLASHADPERISSIONNUM", 0);
        mIvBack = (ImageView) findViewById(R.id.iv_back_login);
        ivProtocol = (ImageView) findViewById(R.id.iv_protocol);
        mEtPhone = (ClearEditText) findViewById(R.id.et_phone_login);
        mEtVerifyCode = (ClearEditText) findViewById(R.id.et_verify_code_login);
        mTvGetVerifyCode = (TextView) findViewById(R.id.tv_get_verify_code);
        mCbSetVisible = (CheckBox) findViewById(R.id.cb_set_invisible);
        mTvVoiceVerifyCode = (TextView) findViewById(R.id.tv_voice_verify_code);
        mTvLogin = (TextView) findViewById(R.id.tv_login);
        mIvWeChatLogin = (ImageView) findViewById(R.id.iv_wechat_login);
        mTvProtocol = (TextView) findViewById(R.id.tv_protocol);
        mLlWeChatLogin = (LinearLayout) findViewById(R.id.ll_wechat_login);
        mScrollView = (ScrollView) findViewById(R.id.scroll_layout);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_content);
        LinearLayout ll_protocol_register = (LinearLayout) findViewById(R.id.ll_protocol_register);
        // Marks a code as obtained once a voice code has been sent, which unlocks the next button
        // just as the SMS path does.
        mListener = new BaseLoginActivity.OnVoiceVerifyClickListener() {
            @Override
            public void onVoiceClick() {
                isObtain=true; //发送语音验证码成功后修改获取验证码状态
            }
        };
        // The phone field gets a separating watcher; the code field only changes font size as text
        // appears or clears.
        mEtPhone.addTextChangedListener(new AutoSeparateTextWatcher(mEtPhone));
        mEtVerifyCode.addTextChangedListener(new MyTextWatcher(mEtVerifyCode));
        mIvBack.setOnClickListener(this);
        mTvGetVerifyCode.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mTvVoiceVerifyCode.setOnClickListener(this);
        ivProtocol.setOnClickListener(this);
        ll_protocol_register.setOnClickListener(this);

        //获取屏幕高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        // Example: on a 1920-pixel-tall screen the threshold is 640 pixels, so only a shrink of
        // more than 640 pixels triggers the scroll.
        keyHeight = screenHeight/3;
        mScrollView.addOnLayoutChangeListener(this);


        // Status 1 is passed through to the voice request as its vc_flag, matching the flag the
        // SMS request sends from this screen.
        setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 1, mListener);
        setProtocolTip();
        // The timer must exist before any request succeeds, or startCountTimer and stopCountTimer
        // do nothing.
        initCountTimer(mTvGetVerifyCode); //初始化倒计时工具类
        mEtPhone.requestFocus();  //一进来就获取焦点
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());

        // Set before initView so that later dialogs have an activity to attach to.
        currentActivity = new WeakReference<Activity>(this);

        initView();
    }

    @Override
    public void onClick(View v) {
        // Each case ends with break, which leaves only the switch. So every click, including ones
        // rejected by a toast, still reaches the tracking call at the end.
        switch (v.getId()) {
            case R.id.iv_back_login:
                View view = getCurrentFocus();
                if (view instanceof EditText)
                    KeyBoardUtils.closeKeybord((EditText) view, RegisterActivity.this);
                // Hides the keyboard before finishing so it does not stay over the previous
                // screen.
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.tv_login:
                sendSensorsData("nextClick");
                View view1 = getCurrentFocus();
                if (view1 instanceof EditText)
                    KeyBoardUtils.closeKeybord((EditText) view1, RegisterActivity.this);
                // Checks run in order: phone, then whether a code was requested, then the code
                // text. Only the first failure is shown.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                    break;
                }
                if (!isObtain){
                    showToast("请先获取验证码");
                    break;
                }
                // The agreement is checked only inside the permission callback, so the phone-state
                // permission prompt appears before the agreement toast.
                if (!TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                    PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
                        @Override
                        public void resultStats(boolean isOk) {
                            if (!isButton){
                                ToastUtil.show(RegisterActivity.this,"请先阅读并同意协议");
                            }else {
                                // Spaces are removed from the phone text before sending; the code
                                // is only trimmed.
                                msgNewRegister(mEtPhone.getText().toString().trim().replace(" ", ""), mEtVerifyCode.getText().toString().trim());
                            }
                        }
                    }, Manifest.permission.READ_PHONE_STATE);

                } else {
                    showToast("请输入验证码");
                }
                break;
            case R.id.tv_get_verify_code:
                sendSensorsData("messageClick");
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                    break;
                }
                // Moves focus to the code field straight away, before the request result arrives.
                mEtVerifyCode.requestFocus();
                PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean isOk) {

                        // The SMS request sends flag 1 and the space-free phone number; the
                        // countdown starts only if the server reports success.
                        getVerifyCode(mEtPhone.getText().toString().trim().replace(" ", ""), 1);

                    }
                }, Manifest.permission.READ_PHONE_STATE);
                break;
            case R.id.ll_protocol_register:
            case R.id.iv_protocol:
                //切换协议勾选状态
                isButton = !isButton;
                // Swaps the checkbox image through Glide to match the new agreement state.
                if (isButton) {
                    Glide.with(RegisterActivity.this).load(R.drawable.ic_login_bt_yes).into(ivProtocol);
                } else {
                    Glide.with(RegisterActivity.this).load(R.drawable.ic_login_bt_no).into(ivProtocol);
                }
                break;
            default:
                break;
        }
        // Records every click on this listener with the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 验证码
     */
    private  void msgNewRegister(final String phone, final String verify_code){
        // Verifies the phone and code with the server without creating the account. Success hands
        // both values to the next registration step.
        OkHttpUtils.post().url(NetConstant.checkVerifyCode)
                .addParams("phone", phone)
                .addParams("code",verify_code)
                .build()
                .execute(new BaseCallback<LoginInfoBean>() {
                    // Network errors show a toast here, and the countdown is left running.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                        // A null response is ignored, so neither the countdown nor the button is
                        // reset.
                        if (null == response) return;
                        if (response.isSuccess()) {
                            //请求成功时 停止倒计时按钮
                            stopCountTimer();
                            mTvGetVerifyCode.setEnabled(true);
                            mTvGetVerifyCode.setText("获取验证码");
                            // The countdown is cancelled and the button re-enabled before leaving,
                            // so the next screen starts cleanly.
                            JumpUtils.startRegisterBaseInfoAction(RegisterActivity.this, phone, verify_code,null);
                        } else {
                            // Code 1030 means the number is already registered.
                            // checkActivityIsExist runs before building the dialog, since the
                            // reply may arrive after the screen has closed. Choosing the login
                            // button reuses the same phone and code with msgLogin.
                            if (response.getCode()== 1030) {
                                //已注册
                                if (!checkActivityIsExist()) {
                                    return;
                                }
                                //提示登录
                                ShowCommonDialogUtil.showCommonDialog_phonghasregister(currentActivity.get(), "登录提示",
                                        getResources().getString(R.string.string_phonehasregister_notice), "登录", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳登录
                                                msgLogin(phone, verify_code);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, true, 0.75F);
                            }else {
                                // Any other failure only shows the server message. The countdown
                                // keeps running and isObtain stays true.
                                showToast(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 注册，验证码登录
     *
     * @param phone
     */
    private void msgRegister(final String phone, final String verifyCode) {
        // Registers and logs in with one request. On success it saves the token, phone, login flag
        // and doctor id, and a review status of 0 opens doctor certification. A 1030 reply shows
        // the message and then the same login prompt as msgNewRegister.
        OkHttpUtils.post().url(NetConstant.SMSRegisterUrl)
                .addParams("phone", phone)
                .addParams("code", verifyCode)
                .build()
                .execute(new BaseCallback<LoginInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                        if (null == response) return;
                        if (response.isSuccess()) {
                            //请求成功时 停止倒计时按钮
                            stopCountTimer();
                            mTvGetVerifyCode.setEnabled(true);
                            mTvGetVerifyCode.setText("获取验证码");
                            // With no data in the reply, the countdown is still reset but nothing
                            // is saved and no screen opens.
                            if (response.getData() != null) {
                                LoginInfoBean loginInfo = response.getDataParse(LoginInfoBean.class);
                                String token = loginInfo.getToken();
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.mTokenTAG, token);
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.mPhoneNumTAG, phone);
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.LOGINSTATE, true);

                                // Appending an empty string turns the id into text, both for
                                // preferences and for the analytics login call.
                                String doctorId = loginInfo.getDoctorId() + "";
                                if (!TextUtils.isEmpty(doctorId)) {
                                    SharePreferenceUtils.put(RegisterActivity.this, Localstr.mUserID, doctorId);

                                    SensorsDataAPI.sharedInstance().login(doctorId);
                                }
                                //注册后没有注册信息的 跳转医生注册认证页面
                                int status = loginInfo.getRegauditstatus();

                                if (status == 0 || "" + status == null) {

                                    JumpUtils.startDoctorCertificationAction(RegisterActivity.this);
                                    RegisterActivity.this.finish();
                                }
                            }
                        } else {
                            if (response.getCode() == 1030) {
                                //已注册
                                showToast(response.getMsg());
                                if (!checkActivityIsExist()) {
                                    return;
                                }
                                //提示登录
                                ShowCommonDialogUtil.showCommonDialog_phonghasregister(currentActivity.get(), "登录提示",
                                        getResources().getString(R.string.string_phonehasregister_notice), "登录", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //跳登录
                                                msgLogin(phone, verifyCode);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, "取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            }
                                        }, true, 0.75F);
                            }
                        }
                    }

                });
    }


    /**
     * 检测当前activity是否已销毁
     * （若activity被销毁了,操作UI会抛异常）
     *
     * @return true:代表没销毁   false:已销毁或正在结束
     */
    private boolean checkActivityIsExist() {
        // Returns false when the activity has been collected or is finishing.
        Activity activity = currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists only from API 17, so older devices fall back to the finishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getVerifyCode(String phone, int status) {
        // The SMS request posts the phone as user_tel and the status as vc_flag, both as strings.
        OkHttpUtils.post().url(NetConstant.SMSCodeUrl)
                .addParams("user_tel", phone)
                .addParams("vc_flag", status + "")
                .build()
                .execute(new BaseCallback<BaseResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (null == response) return;
                        // The button is disabled first, then the timer starts. onTick updates the
                        // label, and onFinish re-enables the button after 60 seconds.
                        if (response.isSuccess()) {
                            showToast("验证码已发送");
                            //请求成功时开始倒计时
                            mTvGetVerifyCode.setEnabled(false);
                            // This flag stays true for the life of the screen; later failed
                            // requests do not clear it.
                            isObtain=true;  //发生成功后 表示获取验证码了
                            startCountTimer();
                        } else {
                            showToast(response.getMsg());
                            // The label is reset but the enabled state is left as it was.
                            mTvGetVerifyCode.setText("获取验证码");
                        }
                    }
                });
    }

    /**
     * 获取语音验证码
     *
     * @param phone
     */
    private void getVoiceVerifyCode(String phone, int status) {
        // Same parameters as the SMS request but sent to the voice endpoint. Success only shows a
        // toast and calls mListener; the countdown is not started.
        OkHttpUtils.post().url(NetConstant.VoiceCodeUrl)
                .addParams("user_tel", phone)
                .addParams("vc_flag", status + "")
                .build()
                .execute(new BaseCallback<BaseResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (null == response) return;
                        if (response.isSuccess()) {
                            showToast("发送语音验证码成功");
                            // This goes through the listener instead of setting isObtain directly,
                            // so a caller of setVoiceVerifyTip controls what a sent voice code
                            // unlocks.
                            if (mListener != null) {
                                mListener.onVoiceClick();
                            }
                        }
                    }
                });
    }

    /**
     * 设置语音验证提示、点击事件
     *
     * @param tv
     * @param et
     * @param status
     */
    public void setVoiceVerifyTip(TextView tv, final EditText et, final int status, final BaseLoginActivity.OnVoiceVerifyClickListener listener) {
        // Replaces the listener field, so a later getVoiceVerifyCode success calls this listener.
        this.mListener = listener;
        // The tip is 13 characters long. Index 8 starts the clickable voice-code phrase, and
        // indices 0 to 7 are the grey prompt.
        SpannableString spanStr = new SpannableString("收不到短信？使用语音验证码");
        ClickableSpan clickVerifyText = new ClickableSpan() {
            // Overriding without calling super drops both the underline and the default link
            // colour. The colour comes only from the ForegroundColorSpan added below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //不要下划线（若要下划线可以删掉该方法）
            }

            @Override
            public void onClick(View widget) {
                // An empty phone field shows a toast and returns before any dialog opens, but the
                // click is still tracked.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_LONG).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    return;
                }
                sendSensorsData("voiceMessageClick");
                // The voice request is sent only after the user confirms this dialog and the
                // permission check calls back.
                ShowCommonDialogUtil.showCommonDialogvoice_verify(RegisterActivity.this, "温馨提示",
                        "系统将通过电话语音告知验证码\n请注意接听", "发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //获取语音验证码
                                PermissonUtil.getInstance().checkPermission(RegisterActivity.this, new PermissonUtil.PermissionnResult() {
                                    @Override
                                    public void resultStats(boolean isOk) {
                                        // The phone text is read again at send time, so edits made
                                        // while the dialog was open are used.
                                        getVoiceVerifyCode(et.getText().toString().trim().replace(" ", ""), status);
                                    }
                                }, Manifest.permission.READ_PHONE_STATE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, true, 0.75F);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        // End index 13 equals the tip length, so the span runs to the last character. Exclusive
        // flags keep it from spreading to inserted text.
        spanStr.setSpan(clickVerifyText, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themecolor)), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanStr);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 设置注册协议，隐私保护协议提示、点击事件
     */
    private void setProtocolTip() {
        // The text is 34 characters including the newline at index 19. Index 20 is the second
        // title's opening bracket.
        SpannableString spanStr = new SpannableString("注册即代表同意《云杉医护医生服务协议》\n《云杉医护医生隐私保护政策》");
        ClickableSpan clickVerifyText = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    //不要下划线（若要下划线可以删掉该方法）
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, DoctoragreementActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        // The clickable range 21 to 34 starts just after that opening bracket and runs to the end
        // of the text. Any tap on it opens the agreement screen.
        spanStr.setSpan(clickVerifyText, 21, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The theme colour covers indices 10 to 33 and grey covers 0 to 9, so the two colour spans
        // meet at index 10 without overlapping.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themecolor)), 10, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvProtocol.setText(spanStr);
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 登录
     *
     * @param phone
     */
    public void msgLogin(final String phone, final String verifyCode) {
        // Logs in an existing account with the phone and code. It is reached from the
        // already-registered dialog, and on success saves the same preference keys as msgRegister
        // and opens the main screen.
        OkHttpUtils.post().url(NetConstant.SMSLoginUrl)
                .addParams("phone", phone)
                .addParams("code", verifyCode)
                .build()
                .execute(new BaseCallback<LoginInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                        if (null == response) return;
                        if (response.isSuccess()) {
                            //请求成功时 停止倒计时按钮
                            stopCountTimer();
                            mTvGetVerifyCode.setEnabled(true);
                            mTvGetVerifyCode.setText("获取验证码");

                            // Saving and navigation happen only when the reply has data. A success
                            // with empty data resets the countdown but stays on this screen.
                            if (response.getData() != null) {
                                LoginInfoBean loginInfo = response.getDataParse(LoginInfoBean.class);

                                String token = loginInfo.getToken();
                                loginInfo.getRegauditstatus();
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.mTokenTAG, token);
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.mPhoneNumTAG, phone);
                                SharePreferenceUtils.put(RegisterActivity.this, Localstr.LOGINSTATE, true);
                                // The analytics user is switched to the doctor id so later events
                                // are tied to that account.
                                String doctorId = loginInfo.getDoctorId() + "";
                                if (!TextUtils.isEmpty(doctorId)) {
                                    SharePreferenceUtils.put(RegisterActivity.this, Localstr.mUserID, doctorId);

                                    SensorsDataAPI.sharedInstance().login(doctorId);
                                }

                                // Finishes this screen after starting the main one, so back does
                                // not return to registration.
                                JumpUtils.startMainAction(RegisterActivity.this);
                                RegisterActivity.this.finish();
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取验证码、语音验证码 点击按钮倒计时类，每隔一秒变化按钮上文字内容，并屏蔽点击事件
     */
    public void initCountTimer(final TextView mTvGetVerifyCode) {
        // 60 seconds total, ticking every 1000 ms; the button label is the only view it changes.
        mCountDownTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            // Integer division drops the remainder, for example 59400 ms left shows 59. The first
            // tick, shortly after start, usually reads 59 rather than 60.
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔一秒变化按钮上文字内容
                mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "s重新获取");
            }

            // Re-enables the button only after the full minute; a success that calls
            // stopCountTimer resets the label itself instead.
            @Override
            public void onFinish() {
                //结束倒计时时 恢复按钮文字和点击事件
                mTvGetVerifyCode.setEnabled(true);
                mTvGetVerifyCode.setText("获取验证码");
            }
        };
    }

    /**
     * 开始计时
     */
    public void startCountTimer() {
        // Calling start on a running CountDownTimer restarts it from the full minute.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * 停止计时
     */
    public void stopCountTimer() {
        // Cancel is a no-op if the timer is not running, so this is safe to call after the timer
        // has finished.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks before teardown so they do not update the button after the screen is
        // destroyed.
        stopCountTimer();
        super.onDestroy();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero bottom is skipped, since with no earlier height a change cannot be measured.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            // A zero delay still defers the scroll until after the current layout pass, so
            // getHeight reflects the new size.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scrolls by the view's height, which is enough to reach the end of the
                    // content below the fields.
                    mScrollView.smoothScrollTo(0, mScrollView.getHeight());
                }
            }, 0);
        }
    }

    @Override
    public int initLayout() {
        // onCreate passes this to setContentView before looking up any view.
        return R.layout.activity_register_layout;
    }

    /**
     * Changes the code field's font size so the empty hint and the typed code show at different
     * sizes.
     */
    public class MyTextWatcher  implements TextWatcher {
        private EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setTextSize without a unit uses scaled pixels: 15 while the field is empty, 18 once
            // it has text.
            editText.setTextSize(TextUtils.isEmpty(s) ? 15 : 18);
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }
}
