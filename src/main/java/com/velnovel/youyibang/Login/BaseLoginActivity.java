/*
 * Base activity that login screens extend for shared helpers: it sends a WeChat authorization
 * request, exchanges the returned code with the server, shows a clickable voice-code tip, runs a
 * 60-second resend countdown and pins the font scale to 1. A WeChat login runs from
 * weChatLoginAuth, which sends the auth request, to getUnionid, which receives the code.
 * getUnionid then either stores the token and user id through SharePreferenceUtils, or sends an
 * unregistered user to phone binding. After storing them, it hands off to the pending re-login
 * callback or to doctorRole, which opens the main screen. The countdown methods do nothing until
 * initCountTimer has run, and a voice-code success reaches a listener only after setVoiceVerifyTip
 * has set one.
 */
package com.velnovel.youyibang.Login;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.CodeBean;
import com.velnovel.youyibang.beans.GetWXAuthBackBean;
import com.velnovel.youyibang.beans.LoginInfoBean;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionUpdateReadBean;
import com.velnovel.youyibang.loginnew.BindPwdActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils;
import com.velnovel.youyibang.wxapi.Constants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BaseLoginActivity extends FragmentActivity {


    private ImmersionBar mImmersionBar;

    /**
     * Set by setVoiceVerifyTip; getVoiceVerifyCode calls it only on a success response and skips
     * it while it is still null.
     */
    private OnVoiceVerifyClickListener mListener;

    public interface OnVoiceVerifyClickListener {
        public void onVoiceClick();
    }

    /**
     * Public and initialised empty; getUnionid takes its code as a parameter rather than reading
     * this field.
     */
    public String code = "";// 微信code

    public static final String PHONE_NUM = "phoneNum";

    private WeChatLoginCallBack loginCallBack;

    /**
     * Created in weChatLoginAuth only when the shared App.api is null, so it can stay null.
     */
    public IWXAPI api;

    /**
     * Sets dark status-bar icons on a white bar and makes the layout fit system windows; init()
     * applies the settings chained before it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.fitsSystemWindows(true);

        // Below API 23 (M) the bar also gets 0.2 alpha.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2F);
        }
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     *  微信授权登录
     */
    public void weChatLoginAuth(WeChatLoginCallBack wcl) {
        loginCallBack = wcl;
        SendAuth.Req req = new SendAuth.Req();
        // The user-info scope asks WeChat for profile access; state is returned unchanged with the
        // authorization result.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The app-wide App.api is preferred, and a local instance is built only when it is null.
        // Either way the request is sent only if the WeChat client is installed; otherwise a toast
        // appears and nothing is sent.
        if (App.api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            if (!api.isWXAppInstalled()) {
                ToastHelper.show("微信客户端未安装");
            } else {
                api.sendReq(req);
            }
        } else {
            if (!App.api.isWXAppInstalled()) {
                ToastHelper.show("微信客户端未安装");
            } else {
                App.api.sendReq(req);
            }
        }
    }

    public void getUnionid(String code) {

        // Posts the WeChat code to WXAuthBack. Appending "" turns a null code into the text "null"
        // instead of throwing.
        OkHttpUtils.post().url(NetConstant.WXAuthBack).addParams("code", code+"").build().execute(new BaseCallback<GetWXAuthBackBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is only logged to analytics; the user sees no message here.
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "getUnionid: 调用接口WXAuthBack失败：" + (e != null ? e.getLocalizedMessage() : ""));
            }

            @Override
            public void onResponse(BaseResponseBean<GetWXAuthBackBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "getUnionid: 调用接口WXAuthBack成功：" + response.getMsg());
                // A success response has three outcomes: a registered user is logged in, an
                // unregistered user with a unionid is offered phone binding, and anything else
                // gets an authorization-failed toast. A non-success response shows the server
                // message, which showToast drops when it is empty.
                if (response.isSuccess()) {
                    GetWXAuthBackBean mGetWXAuthBackBean = response.getDataParse(GetWXAuthBackBean.class);
                    if (mGetWXAuthBackBean != null &&mGetWXAuthBackBean.getHasReg()) {
                        //已经注册过就直接登录
                        LoginInfoBean loginInfo = mGetWXAuthBackBean.getLoginInfo();

                        String token = loginInfo.getToken();
                        SharePreferenceUtils.put(BaseLoginActivity.this, Localstr.mTokenTAG, token);

                        SharePreferenceUtils.put(BaseLoginActivity.this, Localstr.LOGINSTATE, true);
                        // The stored id also becomes the analytics login id, so later events are
                        // tied to this user.
                        String doctorId = loginInfo.getDoctorId() + "";
                        if (!TextUtils.isEmpty(doctorId)) {
                            SharePreferenceUtils.put(BaseLoginActivity.this, Localstr.mUserID, doctorId);
                            SensorsDataAPI.sharedInstance().login(doctorId);
                        }

                        // A pending re-login (LocalStr.reLogin equal to "reLogin" with a callback
                        // set) gets the new token as JSON such as {"token":"abc"}. Both statics
                        // are then cleared so the callback fires once, and the activity closes
                        // without opening the main screen. Otherwise doctorRole(false) fetches the
                        // role and navigates.
                        if ("reLogin".equals(LocalStr.reLogin) && LocalStr.callback != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", token);
                            String reLoginJson = GsonTools.createGsonString(map);
                            LocalStr.callback.onCallBack(reLoginJson);
                            LocalStr.reLogin = null;
                            LocalStr.callback = null;
                            finish();
                        } else {
                            doctorRole(false);

                        }


                        // Posted in both branches, after the token is stored, so listeners reload
                        // main data with the new login.
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeReloadMainData));


                    } else if (mGetWXAuthBackBean != null && !TextUtils.isEmpty(mGetWXAuthBackBean.getUnionid()) ) {
                        // The unionid is saved only when the user confirms the dialog;
                        // BindPwdActivity then opens with flag 1 so the phone can be bound.
                        ShowCommonDialogUtil.showCommonDialogshowCommonDialogBindphone_verify(BaseLoginActivity.this, "注册提示", "您还未注册，需绑定手机号并认证", "我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharePreferenceUtils.put(BaseLoginActivity.this, Localstr.WXUnionid, mGetWXAuthBackBean.getUnionid());
                                startActivity(new Intent(BaseLoginActivity.this, BindPwdActivity.class).putExtra("flag", 1));//跳转到微信绑定手机
                            }
                        }, true, 0.75f);
                    } else {
                        Toast.makeText(BaseLoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });


        // Clears the shared Constants.code once the request has been issued.
        Constants.code = "";
    }

    public interface WeChatLoginCallBack {
        void onLogin(LoginRegisterResultBean loginResult);
        void onRegister(CodeBean codeBean);
    }


    /**
     * 提示语有点击效果的tip
     *
     * @param tv     文字显示的控件
     * @param et     （存储输入的手机号码的变量）
     * @param vcFlag 验证码类型
     */
    public void setVoiceVerifyTip(TextView tv, final EditText et, final int vcFlag, final OnVoiceVerifyClickListener listener) {

        // Kept in a field because the voice-code response arrives in getVoiceVerifyCode, not here.
        mListener = listener;

        // Indexes 0–7 cover the question text, "收不到短信？使用". Indexes 8–12 cover "语音验证码", so the span
        // end of 13 is one past the last character.
        SpannableString spanStr = new SpannableString("收不到短信？使用语音验证码");

        //设置可点击文字
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the blue colour comes from the separate
                // foreground span.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

                // An empty or all-blank phone field stops here with a toast, before any analytics
                // event or dialog.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Toast.makeText(BaseLoginActivity.this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                }

                SendSensorsDataUtils.getInstance().sendEvent("voiceMessageClick","登录注册页");

                ShowCommonDialogUtil.showCommonDialogvoice_verify(BaseLoginActivity.this,
                        "温馨提示", "系统将通过电话语音告知验证码\n请注意接听", "发送", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PermissonUtil.getInstance().checkPermission(BaseLoginActivity.this, new PermissonUtil.PermissionnResult() {
                                    @Override
                                    public void resultStats(boolean isAgree) {
                                        // The request goes out whatever isAgree is, using the
                                        // number with every space removed, e.g. "138 1234 5678"
                                        // becomes "13812345678".
                                        getVoiceVerifyCode(et.getText().toString().trim().replace(" ", ""), vcFlag);
                                    }
                                }, Manifest.permission.READ_PHONE_STATE);

                            }
                        }, true, 0.75f);
            }
        }, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文字的前景色
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_blue_2173F9)), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景颜色
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//前景颜色
        tv.setText(spanStr);
        //要让点击事件有效必须要设置这个
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CountDownTimer mCountDownTimer;

    public void initCountTimer(final TextView mTvGetVerifyCode) {

        // A 60-second timer that ticks every second. Integer division makes the first tick, at
        // about 59999 ms, show "59s重新获取". When it finishes, the view is re-enabled and its label
        // restored. Each call replaces the field, dropping the earlier timer without cancelling
        // it.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetVerifyCode.setText(millisUntilFinished / 1000 + "s重新获取");
            }

            @Override
            public void onFinish() {
                mTvGetVerifyCode.setEnabled(true);
                mTvGetVerifyCode.setText("获取");
            }
        };
    }

    public void startCountTimer() {
        // Does nothing until initCountTimer has created the timer.
        if (mCountDownTimer != null) mCountDownTimer.start();
    }

    public void stopCountTimer() {
        // Does nothing until initCountTimer has created the timer; cancelling skips onFinish, so
        // the label and enabled state stay as they were.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    public class MyTextWatcher implements TextWatcher {
        private EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Uses size 15 while the field is empty and 18 once it holds text, rechecked on every
            // change.
            editText.setTextSize(TextUtils.isEmpty(s) ? 15 : 18);
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }

    /**
     * 语音验证码接口
     */
    private void getVoiceVerifyCode(String phone, int vcFlag) {

        // Posts user_tel and vc_flag to VoiceCodeUrl. An error toasts a disconnected message or a
        // generic network message depending on NetworkUtils, and only a success response notifies
        // mListener.
        OkHttpUtils.post().url(NetConstant.VoiceCodeUrl).addParams("user_tel", phone).addParams("vc_flag", vcFlag + "").build().execute(new BaseCallback<BaseResponseBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!NetworkUtils.isNetworkConnected(true)) {
                    showToast("网络断开，请检查网络");
                } else {
                    showToast("网络异常，请稍后重试");
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "getVoiceVerifyCode: 调用接口VoiceCodeUrl失败：" + (e != null ? e.getLocalizedMessage() : ""));
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {

                // The whole response is serialised to JSON for the analytics log.
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "getVoiceVerifyCode: 调用接口VoiceCodeUrl成功：" + GsonTools.createGsonString(response));
                if (response.isSuccess()) {
                    if (mListener != null)
                    mListener.onVoiceClick();
                }

            }
        });


    }

    protected void showToast(String msg) {
        // Null or empty messages are dropped, so a blank server msg shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 防止字体放大缩小
     *
     * @param newConfig
     */
    public void onConfigurationChanged(Configuration newConfig) {

        // A fontScale other than 1 means a system font size was chosen; calling getResources
        // applies the reset there.
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 防止字体放大缩小
     *
     * @return
     */

    @Override
    public Resources getResources() {
        // When fontScale is not 1, a default Configuration (fontScale 1) is written back through
        // updateConfiguration, so text sizes ignore the system setting; e.g. a scale of 1.3 is
        // reset to 1 before the resources are returned.
        Resources res = super.getResources();


        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 获取角色
     */
    public void doctorRole(final boolean hasResult) {
        // Both callbacks open the main screen and finish this activity. On error, hasResult
        // chooses startMainAction with -1 or the plain call; on any response the plain call is
        // used.
        HttpRequestUtils.getInstance().doctorRole(this, new BaseCallback<DeparmentMessageConsultantionUpdateReadBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("登录-基类", "doctorRole: 调用接口doctorRole失败：" + (e != null ? e.getLocalizedMessage() : ""));
                if (hasResult)
                    JumpUtils.startMainAction(BaseLoginActivity.this, -1);
                else
                    JumpUtils.startMainAction(BaseLoginActivity.this);

                finish();
            }

            @Override
            public void onResponse(BaseResponseBean<DeparmentMessageConsultantionUpdateReadBean> response, int id) {

                // A failed response, or data that parses to null, skips storing the role but still
                // navigates below.
                if (response.isSuccess()) {

                    DeparmentMessageConsultantionUpdateReadBean dataParse = response.getDataParse(DeparmentMessageConsultantionUpdateReadBean.class);

                    if (dataParse != null) {
                    int doctorRole = dataParse.getDoctorRole();
                    // The role is stored under mUserType; when it equals 3, the value 2 is also
                    // stored under mUserType1.
                    SharePreferenceUtils.putInt(BaseLoginActivity.this, Localstr.mUserType, doctorRole);

                    if (doctorRole == 3) {
                        SharePreferenceUtils.putInt(BaseLoginActivity.this, Localstr.mUserType1, 2);
                    }
                    }

                }


                JumpUtils.startMainAction(BaseLoginActivity.this);
                finish();
            }
        });
    }
}
