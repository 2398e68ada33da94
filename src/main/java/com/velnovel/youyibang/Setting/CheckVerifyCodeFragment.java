/*
 * First step of the password change: it verifies the stored phone number with a code and then
 * opens ChangePassWordFragment with the nonce the server returns. The code can come by SMS through
 * the get-code button, or by voice through the tappable end of the tip text and a confirm dialog.
 * Either success sets isObtain, and the confirm button needs that flag plus a non-empty code. The
 * SMS path also disables its button and starts a 60-second countdown that enables it again. The
 * countdown is cancelled when the code check succeeds and when the view is destroyed. Both
 * requests send vc_flag 3.
 */
package com.velnovel.youyibang.Setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.FindPWDSMSBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ClearEditText;

import okhttp3.Call;

public class CheckVerifyCodeFragment extends BaseBackFragment {
    @BindView(R.id.tv_voice_verify_code)
    TextView mTvVoiceVerifyCode;    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;    @BindView(R.id.tv_get_verify_code)
    TextView mTvGetVerifyCode;    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;    @BindView(R.id.tv_login)
    TextView tv_login;    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Built once in onLazyInitView through initCountTimer; start and stop check for null, so
     * calling them earlier does nothing.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Host activity, used in checkVerifyCode to push the next fragment with start.
     */
    BaseActivity mMainActicity;
    private String mPhone;
    /**
     * Confirm-button gate. It becomes true after an SMS or voice request succeeds and no shown
     * code sets it back to false, so once set it stays set for the life of this fragment.
     */
    private boolean isObtain = false;
    /**
     * Set through setVoiceVerifyTip and called by getVoiceVerifyCode after a voice request
     * succeeds.
     */
    private OnVoiceVerifyClickListener mListener;
    public static CheckVerifyCodeFragment newInstance() {
        Bundle bundle = new Bundle();

        CheckVerifyCodeFragment fragment = new CheckVerifyCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }    @Override
    public int initLayout() {
        return R.layout.fragment_changepwd_verifycode;
    }    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        mMainActicity = (BaseActivity) getActivity();
        // Local variable; the field mPhone is set only when the get-code button is tapped.
        String mPhone = SharePreferenceUtils.getString(_mActivity, Localstr.mPhoneNumTAG);
        mEtPhone.setText(mPhone);
        // Disabled so that every request uses the stored number; the empty-number toasts can only
        // show when no number was stored.
        mEtPhone.setEnabled(false);

        // Passed into setVoiceVerifyTip, which stores it in the field, so a voice success sets
        // isObtain exactly as an SMS success does.
        OnVoiceVerifyClickListener mListener = new OnVoiceVerifyClickListener() {
            @Override
            public void onVoiceClick() {
                isObtain = true;
            }
        };
        setVoiceVerifyTip(mTvVoiceVerifyCode, mEtPhone, 3, mListener);
        // Only builds the timer; it starts after an SMS request succeeds.
        initCountTimer(mTvGetVerifyCode);


    }    @Override
    public void initView(View view) {

    }    @Override
    public void initData() {

    }    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, so no tick or finish callback writes to the
        // button's text after the view is destroyed.
        stopCountTimer();
        super.onDestroyView();
    }    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }    @Override
    public void onDestroy() {
        super.onDestroy();
    }    @OnClick({R.id.iv_back, R.id.tv_login, R.id.tv_get_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                getActivity().onBackPressed();

                break;
            case R.id.tv_get_verify_code:
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    mPhone = mEtPhone.getText().toString().trim();
                    getVerifyCode(mPhone, 3);
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                } else {
                    // Order of checks: phone present, code requested, code entered. The first one
                    // that fails shows its toast and no request is made.
                    if (isObtain) {
                        if (!TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                            checkVerifyCode(mEtPhone.getText().toString().trim(), mEtVerifyCode.getText().toString().trim());
                        } else {
                            showToast("请输入验证码");
                        }

                    } else {
                        showToast("请先获取验证码");
                    }

                }
                break;
        }
    }    private void getVoiceVerifyCode(String phoe, int flag) {
        // Voice request. Success is judged by isSuccess, and unlike the SMS path it does not
        // disable the button or start the countdown.
        OkHttpUtils.post().url(NetConstant.VoiceCodeUrl).addParams("user_tel", phoe).addParams("vc_flag", flag + "").build().execute(new BaseCallback<BaseResponseBean>() {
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

    }    /**
     * 语音验证码
     */
    public void setVoiceVerifyTip(TextView mTvVoiceVerifyCode, final EditText et, final int flag, final OnVoiceVerifyClickListener voiceClickListener) {
        // The listener is stored here rather than passed to the span, because the voice callback
        // reads the field.
        this.mListener = voiceClickListener;

        String verifyMsg = "收不到短信？使用语音验证码";
        SpannableString spannableString = new SpannableString(verifyMsg);
        // Offsets 8 to 13 cover the last five characters, "语音验证码", which form the tappable part;
        // offsets 0 to 8 cover the prefix coloured below.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the link underline; the colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }            @Override
            public void onClick(View view) {
                // Reads the field passed in as et, not mEtPhone directly.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    Toast.makeText(_mActivity, "请输入手机号", Toast.LENGTH_LONG).show();
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("voiceMessageClick", "绑定手机注册页");
                    ShowCommonDialogUtil.showCommonDialogvoice_verify(_mActivity, "温馨提示", "系统将通过电话语音告知验证码\n请注意接听", "发送", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // The voice request is sent only when the dialog's send button is
                            // pressed, with the flag the caller passed (3 here).
                            getVoiceVerifyCode(et.getText().toString().trim(), flag);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, true, 0.75f);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        },8,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themecolor)), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#909090")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVoiceVerifyCode.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        mTvVoiceVerifyCode.setMovementMethod(LinkMovementMethod.getInstance());
    }    public void initCountTimer(final TextView mTvGetVerifyCode) {
        // 60 seconds in total, ticking each second. With 42,300 ms left, 42300 / 1000 = 42 and the
        // label reads "42s重新获取". onFinish enables the button again and restores its label.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetVerifyCode.setText((millisUntilFinished / 1000) + "s重新获取");
            }            @Override
            public void onFinish() {
                mTvGetVerifyCode.setEnabled(true);
                mTvGetVerifyCode.setText("获取验证码");
            }
        };
    }    /**
     * 开始获取验证码
     */
    public void startCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }

    }    /**
     * 终止获取验证码
     */
    public void stopCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone, int flag) {


        OkHttpUtils.post().url(NetConstant.SMSCodeUrl).addParams("user_tel", phone).addParams("vc_flag", flag + "").build().execute(new BaseCallback<BaseResponseBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {

                if (response.isSuccess()) {

                    showToast("验证码已发送");
                    // Stays disabled until the countdown finishes or the code check succeeds. On
                    // failure the button is never disabled, so only its label changes.
                    mTvGetVerifyCode.setEnabled(false);
                    isObtain = true;
                    startCountTimer();
                } else {
                    showToast(response.getMsg());
                    mTvGetVerifyCode.setText("获取");
                }
            }
        });
    }    /**
     * 验证验证码
     */
    private void checkVerifyCode(final String getMPhone, final String code) {
        HttpRequestUtils.getInstance().checkVerifyCode(_mActivity, getMPhone, code, new BaseCallback<FindPWDSMSBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean<FindPWDSMSBean> response, int id) {

                if (response.isSuccess()) {

                    // Resets the button before leaving, so it is usable again if the user comes
                    // back to this screen.
                    stopCountTimer();
                    mTvGetVerifyCode.setEnabled(true);
                    mTvGetVerifyCode.setText("获取验证码");
                    // If the response has no parseable data, null goes to the next screen, and its
                    // submit then sends nothing.
                    String checknonce = null;
                    FindPWDSMSBean dataParse = response.getDataParse(FindPWDSMSBean.class);
                    if (dataParse != null) {
                        checknonce = dataParse.getCheckNonce();

                    }

                    ChangePassWordFragment fragment = ChangePassWordFragment.newInstance(checknonce);
                    // Pushed on top of this fragment through the host activity, so going back
                    // returns here.
                    mMainActicity.start(fragment);

                } else {

                    showToast(response.getMsg());
                }

            }
        });
    }    public interface OnVoiceVerifyClickListener {
        /**
         * Called after a voice code request succeeds.
         */
        void onVoiceClick();
    }}
