/*
 * Drives a screen that takes a phone number and a verification code, with the mode taken from the
 * integer "flag" intent extra (1 binds a phone to a WeChat account, 2 and 3 lead on to
 * SetLoginPWActivity). initView labels the screen for that mode and wires the clicks. A code can
 * be requested by SMS through getVerifyCode or by voice call through the tip built in
 * setVoiceVerifyTip. A successful request of either kind sets isObtain, which the next-step button
 * requires before it sends the phone and code to weChatRegister (flag 1) or checkVerifyCode (flags
 * 2 and 3). One CountDownTimer, built in initView and started only after an SMS succeeds,
 * throttles repeat SMS requests and is cancelled when a code is accepted and in onDestroy.
 */
package com.velnovel.youyibang.Login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.FindPWDSMSBean;
import com.velnovel.youyibang.beans.LoginInfoBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private int keyHeight = 0;
    /**
     * Gate for the next-step button: set only after the server accepts an SMS or voice code
     * request, and never cleared once set.
     */
    private boolean isObtain = false;
    private int screenHeight = 0;

    private ImageView mIvBack;
    private RadioButton mRbMsgLogin;
    private RadioButton mRbPwdLogin;
    private RadioGroup mRgLoginSwitch;
    private ClearEditText mEtPhone;
    private EditText mEtVerifyCode;
    private TextView mTvGetVerifyCode;
    private CheckBox mCbSetVisible;
    private TextView mTvVoiceVerifyCode;
    private TextView mTvLogin;
    private ImageView mIvWeChatLogin;
    private TextView mTvProtocol;
    private LinearLayout mLlWeChatLogin;
    private ScrollView mScrollView;
    private LinearLayout mLinearLayout;
    private TextView mTvOtherLogin;
    /**
     * Phone captured when an SMS code is requested; the permission callback reads this field
     * rather than the text box.
     */
    private String mPhone;
    /**
     * Set by setVoiceVerifyTip and notified only after a voice code request succeeds.
     */
    private OnVoiceVerifyClickListener mListener;
    /**
     * Built once in initCountTimer; start and cancel are skipped while it is null.
     */
    private CountDownTimer mCountDownTimer;
    private int mFlag;//1绑定手机。2忘记密码。3重置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        Bundle extras = getIntent().getExtras();
        // A missing extra gives 0, which matches no branch below: the default labels stay, no
        // voice tip is set up, and the next-step button never acts.
        mFlag = getIntent().getIntExtra("flag", 0);
        initView();
    }


    @Override
    public int initLayout() {
        return R.layout.activity_logon_layout;
    }


    private String[] screenName = {"", "绑定手机", "忘记密码", "重置密码"};

    @Override
    public void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mRbMsgLogin = (RadioButton) findViewById(R.id.rb_msg_login);
        mRbPwdLogin = (RadioButton) findViewById(R.id.rb_pwd_login);
        mRgLoginSwitch = (RadioGroup) findViewById(R.id.rg_login_switch);
        mEtPhone = (ClearEditText) findViewById(R.id.et_login_phone);
        mEtVerifyCode = (EditText) findViewById(R.id.et_login_verify_code);
        mTvGetVerifyCode = (TextView) findViewById(R.id.tv_get_verify_code);
        mCbSetVisible = (CheckBox) findViewById(R.id.cb_set_visible);
        mTvVoiceVerifyCode = (TextView) findViewById(R.id.tv_voice_verify_code);
        mTvLogin = (TextView) findViewById(R.id.tv_login);
        mIvWeChatLogin = (ImageView) findViewById(R.id.iv_wechat_login);
        mTvProtocol = (TextView) findViewById(R.id.tv_protocol);
        mLlWeChatLogin = (LinearLayout) findViewById(R.id.ll_wechat_login);
        mScrollView = (ScrollView) findViewById(R.id.scrollView);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_content);
        mTvOtherLogin = (TextView) findViewById(R.id.tv_other_login);


        // Flag 1 also sets the inherited pageName used by the back-button event; flags 2 and 3
        // leave it unchanged.
        if (mFlag == 1) {
            mRbMsgLogin.setText("绑定手机");
            mTvLogin.setText("下一步");
            pageName = "绑定手机页";
        } else if (mFlag == 2) {
            mRbMsgLogin.setText("找回密码");
            mTvLogin.setText("下一步");
        } else if (mFlag == 3) {
            mRbMsgLogin.setText("重置密码");
            mTvLogin.setText("完成");
        }


        // The same layout serves the login screen, so the password tab and the WeChat row are
        // hidden and only the single mode tab shows, already checked.
        mIvBack.setVisibility(View.VISIBLE);
        mRbMsgLogin.setVisibility(View.VISIBLE);
        mRbPwdLogin.setVisibility(View.GONE);

        mRbMsgLogin.setChecked(true);
        mLlWeChatLogin.setVisibility(View.GONE);
        mIvBack.setOnClickListener(this);

        mTvGetVerifyCode.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);


        // A voice request that succeeds reaches this through mListener and opens the next-step
        // gate, as a successful SMS request does.
        OnVoiceVerifyClickListener voiceListener = new OnVoiceVerifyClickListener() {
            @Override
            public void onVoiceClick() {
                isObtain = true;
            }
        };
        // The voice vc_flag differs from the SMS one only for flag 1, which sends 4 here but 2 for
        // SMS; flags 2 and 3 send the same value either way.
        if (mFlag == 1) {
            setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 4, voiceListener);
        } else if (mFlag == 2) {
            setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 2, voiceListener);
        } else if (mFlag == 3) {
            setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 3, voiceListener);
        }

        // The timer is created here but not started; getVerifyCode starts it after a successful
        // send.
        initCountTimer(mTvGetVerifyCode);
    }

    /**
     * Posts phone and vc_flag to the voice-code endpoint. A network error is ignored, and a server
     * failure shows nothing, so the gate stays closed and the user may retry.
     */
    private void getVoiceVerifyCode(String phone, int type) {

        OkHttpUtils.post().url(NetConstant.VoiceCodeUrl)
                .addParams("user_tel", phone)
                .addParams("vc_flag", type + "")
                .build()
                .execute(new BaseCallback<BaseResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (response.isSuccess()) {
                            showToast("发送语音验证码成功");
                            if (mListener != null) {
                                mListener.onVoiceClick();
                            }
                        }
                    }
                });

    }

    /**
     * Builds the tappable tip: the clickable span checks for a phone number, shows a confirm
     * dialog, checks the phone-state permission, then calls getVoiceVerifyCode with the number
     * read at that moment.
     */
    public void setVoiceVerifyTip(TextView tv, final EditText et, final int type, OnVoiceVerifyClickListener listener) {
        mListener = listener;
        SpannableString string = new SpannableString("收不到短信？使用语音验证码");
        ClickableSpan clickSpanb = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // An empty or blank phone stops here with a toast; no dialog or request is made.
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                Toast.makeText(BindPhoneActivity.this, "请输入手机号", Toast.LENGTH_LONG).show();
            } else {
            //发送--点击语音验证码按钮
            SendSensorsDataUtils.getInstance().sendEvent("voiceMessageClick", "绑定手机注册页");
            ShowCommonDialogUtil.showCommonDialogvoice_verify(BindPhoneActivity.this, "温馨提示", "系统将通过电话语音告知验证码\n请注意接听", "发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result flag is not consulted, so the voice request is sent whether or
                    // not the permission was granted.
                    PermissonUtil.getInstance().checkPermission(BindPhoneActivity.this, new PermissonUtil.PermissionnResult() {
                        @Override
                        public void resultStats(boolean isSuccesse) {

                            getVoiceVerifyCode(et.getText().toString().trim(), type);

                        }
                    }, "android.permission.READ_PHONE_STATE");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                    }, true, 0.75f);

                }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);

            }
        };
        // The 13-character tip splits at index 8: indexes 8 to 13 cover the last five characters,
        // which are clickable and theme-coloured.
        string.setSpan(clickSpanb, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.themecolor)), 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indexes 0 to 8, the leading eight characters, stay grey and are not clickable.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(string);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                SendSensorsDataUtils.getInstance().sendEvent("backClick", pageName);
                finish();
                break;
            case R.id.tv_get_verify_code:
                SendSensorsDataUtils.getInstance().sendEvent("messageClick", "绑定手机注册页");
                // The SMS button needs a non-blank phone before any request goes out.
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    mPhone = mEtPhone.getText().toString().trim();
                    // vc_flag for SMS: flags 1 and 2 send 2, flag 3 sends 3, and any other flag,
                    // such as the missing-extra 0, keeps the default 1.
                    int type = 1;
                    if (mFlag == 1 || mFlag == 2) {
                        type = 2;
                    } else if (mFlag == 3) {
                        type = 3;
                    }

                    final int finalFlag_type = type;
                    // As with voice, the code request runs whatever the permission result is.
                    PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
                        @Override
                        public void resultStats(boolean isSuccesse) {
                            getVerifyCode(mPhone, finalFlag_type);
                        }
                    }, "android.permission.READ_PHONE_STATE");
                }
                break;
            case R.id.tv_login:
                //发送--点击下一步（绑定手机注册页）
                SendSensorsDataUtils.getInstance().sendEvent("nextClick", "绑定手机注册页");
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    // The checks run in order: phone, then the isObtain gate, then a non-blank
                    // code; each failure shows its own toast and stops.
                    if (isObtain) {
                        if (!TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                            // Flag 1 registers with WeChat; flags 2 and 3 verify the code before
                            // opening the password screen.
                            if (mFlag == 1) {
                                weChatRegister(mEtPhone.getText().toString().trim(), mEtVerifyCode.getText().toString().trim());
                            } else if (mFlag == 2 || mFlag == 3) {
                                checkVerifyCode(mEtPhone.getText().toString().trim(), mEtVerifyCode.getText().toString().trim());
                            }
                        } else {
                            showToast("请输入验证码");
                        }
                    } else {
                        showToast("请先获取验证码");
                    }
                }

                break;
            default:
                break;
        }
        // Runs for every click, including the back button after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Callback fired when a voice code has been sent successfully.
     */
    public interface OnVoiceVerifyClickListener {
        void onVoiceClick();
    }


    public void initCountTimer(final TextView mTvGetVerifyCode) {
        // 60 seconds with 1-second ticks; the label shows the whole seconds left, so the first
        // tick reads about 59 or 60 and counts down.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "s" + "重新获取");
            }

            @Override
            public void onFinish() {
                // Re-enables the button that getVerifyCode disabled when the SMS went out.
                mTvGetVerifyCode.setEnabled(true);
                mTvGetVerifyCode.setText("获取验证码");
            }
        };
    }

    /**
     * Calling start again restarts the countdown from 60 seconds.
     */
    public void startCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    public void stopCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the superclass teardown so no tick writes to the label of a destroyed
        // screen.
        stopCountTimer();
        super.onDestroy();
    }



    /**
     * Posts phone and vc_flag to the SMS endpoint; a network error only shows a toast and leaves
     * the button and gate as they were.
     */
    private void getVerifyCode(String phone, int type) {

        OkHttpUtils.post().url(NetConstant.SMSCodeUrl)
                .addParams("user_tel", phone)
                .addParams("vc_flag", type + "")
                .build()
                .execute(new BaseCallback<BaseResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        // On success the button is disabled, the gate opens and the countdown
                        // starts; only onFinish or an accepted code re-enables the button.
                        if (response.isSuccess()) {
                            showToast("验证码已发送");
                            mTvGetVerifyCode.setEnabled(false);
                            isObtain = true;
                            startCountTimer();
                        } else {
                            // On a server refusal the message is shown and the label reset, with
                            // the button still enabled.
                            showToast(response.getMsg());
                            mTvGetVerifyCode.setText("获取验证码");
                        }
                    }
                });

    }

    /**
     * 验证验证码(确定下一步按钮时)
     */

    private void checkVerifyCode(final String mPhone, final String verifyCode) {
        // Used for flags 2 and 3: asks the server to accept the phone and code, then passes a
        // check nonce on to the password screen.
        HttpRequestUtils.getInstance().checkVerifyCode(this, mPhone, verifyCode, new BaseCallback<FindPWDSMSBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean<FindPWDSMSBean> response, int id) {
                if (response.isSuccess()) {
                    // An accepted code ends the countdown at once and restores the SMS button.
                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");
                    // Stays null if the response has no parsable data, and is then passed on as a
                    // null extra.
                    String entryCode = null;
                    FindPWDSMSBean dataParse = response.getDataParse(FindPWDSMSBean.class);
                    if (dataParse != null) {
                        entryCode = dataParse.getCheckNonce();
                    }
                    // Both branches open the same screen and differ only in the flag they pass on;
                    // this screen is not finished and stays on the back stack.
                    if (mFlag == 2) {
                        startActivity(new Intent(BindPhoneActivity.this, SetLoginPWActivity.class).
                                putExtra("flag", 2).
                                putExtra(Localstr.loginAccount, mPhone)
                                .putExtra(Localstr.VerificationCode, verifyCode)
                                .putExtra(Localstr.CHECKNONCE, entryCode));
                    } else if (mFlag == 3) {
                        startActivity(new Intent(BindPhoneActivity.this, SetLoginPWActivity.class).
                                putExtra("flag", 3).
                                putExtra(Localstr.loginAccount, mPhone)
                                .putExtra(Localstr.VerificationCode, verifyCode)
                                .putExtra(Localstr.CHECKNONCE, entryCode));
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    /**
     * 微信注册
     */

    private void weChatRegister(final String mPhone, String vcode) {

        // Reads the WeChat unionid saved earlier; if it is empty, nothing is sent and the click
        // ends with no message.
        String munionid = SharePreferenceUtils.getString(this, Localstr.WXUnionid, "");
        if (!TextUtils.isEmpty(munionid)) {

            HttpRequestUtils.getInstance().weChatRegister(this, mPhone, vcode, munionid, new BaseCallback<LoginInfoBean>() {
                // Network failures are ignored here, so the user sees no feedback.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseResponseBean<LoginInfoBean> response, int id) {
                    if (response.isSuccess()) {
                        LoginInfoBean dataParse = response.getDataParse(LoginInfoBean.class);
                        if (dataParse != null) {
                            // A full profile completes the login; an incomplete one goes to the
                            // base-info registration screen with the phone, code and unionid
                            // instead.
                            if (dataParse != null && dataParse.isFullBasicInfo()) {
                                String token = dataParse.getToken();
                                // An empty token is only reported; the phone, login state and user
                                // id are still saved below.
                                if (!TextUtils.isEmpty(token)) {
                                    SharePreferenceUtils.put(BindPhoneActivity.this, Localstr.mTokenTAG, token);
                                } else {
                                    showToast("Token值不能为空");
                                }
                                SharePreferenceUtils.put(BindPhoneActivity.this, Localstr.mPhoneNumTAG, mPhone);
                                SharePreferenceUtils.put(BindPhoneActivity.this, Localstr.LOGINSTATE, true);
                                // The doctor id is turned into text by string concatenation before
                                // it is saved and passed to the analytics login.
                                String userId = dataParse.getDoctorId() + "";
                                if (!TextUtils.isEmpty(userId)) {
                                    SharePreferenceUtils.put(BindPhoneActivity.this, Localstr.mUserID, userId);
                                    SensorsDataAPI.sharedInstance().login(userId);
                                }

                                showToast("绑定成功");
                                // A pending re-login is marked by LocalStr.reLogin holding
                                // "reLogin" together with a non-null callback; then the token goes
                                // back to that caller as a JSON string such as {"token":"…"}
                                // instead of opening the main page.
                                if ("reLogin".equals(LocalStr.reLogin) && LocalStr.callback != null) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("token", token);
                                    LocalStr.callback.onCallBack(GsonTools.createGsonString(map));
                                    // Both static fields are cleared after one use so a later bind
                                    // does not answer the same callback again.
                                    LocalStr.reLogin = null;
                                    LocalStr.callback = null;
                                    finish();
                                } else {
                                    JumpUtils.startMainAction(BindPhoneActivity.this);
                                }
                                // typeReloadMainData is posted after either branch, so listeners see it
                                // whether this screen finished or jumped to the main page.
                                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeReloadMainData));
                            } else if (dataParse != null && !dataParse.isFullBasicInfo()) {
                                JumpUtils.startRegisterBaseInfoAction(BindPhoneActivity.this, mPhone, vcode, munionid);
                            } else {
                                showToast("绑定失败");
                            }
                        } else {
                            // A successful response whose data cannot be parsed into LoginInfoBean
                            // lands here.
                            showToast("数据异常");
                        }


                    } else {
                        // A server refusal shows the server message, and the user stays on this
                        // screen to retry.
                        showToast(response.getMsg());
                    }
                }
            });
        }
    }
}
