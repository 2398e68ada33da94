/*
 * Runs the settings screen: it opens the sub-pages for notifications, do-not-disturb, privacy,
 * status and addresses, and it handles logout, password setup, WeChat binding, account
 * cancellation and the feedback link. Views are bound with ButterKnife in onCreateView, click
 * listeners and LiveData observers are attached in onLazyInitView, and visibility and status text
 * are refreshed in onSupportVisible each time the page becomes visible. WeChat binding spans two
 * steps: clicking the row sets fromWxClick and sends an auth request, and the next onResume reads
 * Constants.code and posts it to the server. Logout results come back through LoginNewModel
 * observers, not through return values.
 */
package com.velnovel.youyibang.Setting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.views.CommonDialog1;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.AddressManageActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.MeBean;
import com.velnovel.youyibang.beans.UserHasPWDBean;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionUpdateReadBean;
import com.velnovel.youyibang.loginnew.BindPwdActivity;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.meModule.MeNoDisturbFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.LoginUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.wxapi.Constants;

import okhttp3.Call;

/**
 * Settings page fragment; it handles every row click itself through onClick and switches on the
 * clicked view's id.
 */
public class SettingFragment extends BaseBackFragment implements View.OnClickListener {
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Host activity, captured in onLazyInitView and used to push child fragments with start(); it
     * is null before that point.
     */
    BaseActivity mMainActicity;

    @BindView(R.id.tv_privacy_policy_title1)
    TextView tvPrivacyPolicyTitle1;
    @BindView(R.id.tv_privacy_policy_subtitle1)
    TextView tvPrivacyPolicySubtitle1;
    @BindView(R.id.iv_privacy_policyarrow1)
    ImageView ivPrivacyPolicyarrow1;
    @BindView(R.id.rl_privacy_policy1)
    RelativeLayout rlPrivacyPolicy1;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.iv_no_disturbarrow)
    ImageView ivNoDisturbarrow;
    @BindView(R.id.tv_no_disturbtext)
    TextView tvNoDisturbtext;
    @BindView(R.id.tv_no_disturb)
    TextView tvNoDisturb;
    @BindView(R.id.rl_no_disturb)
    RelativeLayout rlNoDisturb;

    @BindView(R.id.iv_bind_wxarrow)
    ImageView ivBindWxarrow;
    @BindView(R.id.tv_bind_wxtext)
    TextView tvBindWxtext;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.rl_bind_wx)
    RelativeLayout rlBindWx;

    @BindView(R.id.iv_set_passwordarrow)
    ImageView ivSetPasswordarrow;
    @BindView(R.id.tv_set_passwordtext)
    TextView tvSetPasswordtext;
    @BindView(R.id.tv_set_password)
    TextView tvSetPassword;
    @BindView(R.id.rl_set_password)
    RelativeLayout rlSetPassword;
    @BindView(R.id.iv_doc_agreementarrow)
    ImageView ivDocAgreementarrow;
    @BindView(R.id.tv_doc_agreementtext)
    TextView tvDocAgreementtext;
    @BindView(R.id.tv_doc_agreement)
    TextView tvDocAgreement;
    @BindView(R.id.rl_doc_agreement)
    RelativeLayout rlDocAgreement;
    @BindView(R.id.iv_msgnotisfy_rightarrow)
    ImageView ivMsgnotisfyRightarrow;
    @BindView(R.id.tv_msgnotisfy_detial)
    TextView tvMsgnotisfyDetial;
    @BindView(R.id.tv_msgnotisfy)
    TextView tvMsgnotisfy;
    @BindView(R.id.rl_msg_notisfy)
    RelativeLayout rlMsgNotisfy;

    @BindView(R.id.iv_address_settingarrow)
    ImageView ivAddressSettingarrow;
    @BindView(R.id.tv_address_settingtext)
    TextView tvAddressSettingtext;
    @BindView(R.id.tv_address_setting)
    TextView tvAddressSetting;
    @BindView(R.id.rl_address_setting)
    RelativeLayout rlAddressSetting;

    @BindView(R.id.iv_cur_versionarrow)
    ImageView ivCurVersionarrow;
    @BindView(R.id.tv_cur_versiontext)
    TextView tvCurVersiontext;
    @BindView(R.id.tv_cur_version)
    TextView tvCurVersion;
    @BindView(R.id.rl_cur_version)
    RelativeLayout rlCurVersion;

    @BindView(R.id.tv_privacy_policy_subtitle)
    TextView tvPrivacyPolicySubtitle;
    @BindView(R.id.iv_privacy_policyarrow)
    ImageView ivPrivacyPolicyarrow;
    @BindView(R.id.tv_privacy_policy_title)
    TextView tvPrivacyPolicyTitle;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;

    @BindView(R.id.tv_cancel_account_subtitle)
    TextView tvCancelAccountSubtitle;
    @BindView(R.id.iv_cancel_accountarrow)
    ImageView ivCancelAccountarrow;
    @BindView(R.id.tv_cancel_account_title)
    TextView tvCancelAccountTitle;
    @BindView(R.id.rl_cancel_account)
    RelativeLayout rlCancelAccount;

    @BindView(R.id.tv_complaint_subtitle)
    TextView tvComplaintSubtitle;
    @BindView(R.id.iv_complaint_arrow)
    ImageView ivComplaintArrow;
    @BindView(R.id.tv_complaint_title)
    TextView tvComplaintTitle;
    @BindView(R.id.rl_complaint)
    RelativeLayout rlComplaint;
    @BindView(R.id.tv_logoutcout)
    TextView tvLogoutcout;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status)
    RelativeLayout status;
    @BindView(R.id.attestation)
    RelativeLayout attestation;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Created lazily with getModel on the first onLazyInitView; getHasUserPassword and UserLogout
     * both need it to be non-null.
     */
    private LoginNewModel loginModel;
    /**
     * False until the password query answers; the password row click reads it.
     */
    private boolean userHasPWD;
    /**
     * Filled by the user-info observer; the WeChat row click reads it to decide whether to start
     * authorization at all.
     */
    private boolean userHasBindWX;
    private MeBean meBean;
    Unbinder unbinder;

    /**
     * 微信
     */
    public IWXAPI api;
    /**
     * Marks that the user tapped the WeChat row, so that only the onResume after that tap sends a
     * bind request.
     */
    private boolean fromWxClick = false;
    /**
     * Copy of the WeChat auth code taken from Constants.code in onResume; an empty value means no
     * bind is attempted.
     */
    public String code = "";
    /**
     * Number dialed by callPhone(); it is set in the cancel-account span click just before the
     * permission check.
     */
    private String mobileStr;
    private static final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Kept so that the clickable phone span can dismiss the dialog before dialing.
     */
    private CommonDialog1 commonDialog1;

    /**
     * Passes the profile bean as a Serializable argument; initData reads it back under the same
     * "MeBean" key, and the complaint row needs it.
     */
    public static SettingFragment newInstance(MeBean meBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MeBean", meBean);
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Supplies an empty argument bundle, so meBean stays null and the complaint row click does
     * nothing.
     */
    public static SettingFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mMainActicity = (BaseActivity) getActivity();
        rlMsgNotisfy.setOnClickListener(this);
        rlDocAgreement.setOnClickListener(this);
        rlSetPassword.setOnClickListener(this);
        tvLogoutcout.setOnClickListener(this);
        rlBindWx.setOnClickListener(this);
        rlNoDisturb.setOnClickListener(this);
        rlAddressSetting.setOnClickListener(this);
        rlPrivacyPolicy.setOnClickListener(this);
        rlPrivacyPolicy1.setOnClickListener(this);
        rlCancelAccount.setOnClickListener(this);
        rlComplaint.setOnClickListener(this);
        status.setOnClickListener(this);
        attestation.setOnClickListener(this);
        tvCurVersion.setText("V" + ManifestUtils.getVersionName(App.getAppContext()));
        // Must happen before getHasUserPassword, which calls loginModel.queryUserInfoByUserNo at
        // its end.
        if (loginModel == null) {
            loginModel = getModel(LoginNewModel.class);
        }
        getHasUserPassword();
        // A logout that succeeds clears local login data and doctor info, and clearLocalLoginMsg
        // also sends the user to login and finishes this activity; a false value does nothing
        // here.
        loginModel.getLogout().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                clearLocalLoginMsg();
                AppDoctorInfoManager.getManager().cleanDoctorInfo();
                showToast("退出登录成功");
            }
        });
        // An empty error text falls back to a generic logout-failure toast, otherwise the server
        // text is shown.
        loginModel.getLoginError().observe(getViewLifecycleOwner(), error -> {
            if (TextUtils.isEmpty(error)) {
                showToast("退出异常");
            } else {
                showToast(error);
            }
        });
        // Only a non-null user info updates the bind flag, so a failed query leaves the last known
        // value.
        loginModel.getQueryUserInfoByUserNo().observe(getViewLifecycleOwner(), userInfo -> {
            if (userInfo != null) {//记录是否已绑定微信
                userHasBindWX = userInfo.getBindWx();
            }

        });
        /**
         * 设置过期密码提示
         */
        String expireFlag = MMKV.defaultMMKV().decodeString(Localstr.passwordExpireFlag, "");
        // Both keys default to "", so the equals check below cannot throw; only the exact string
        // "true" counts as expired.
        String expiredHit = MMKV.defaultMMKV().decodeString(Localstr.passwordExpiredHit, "");
        // Three outcomes: expired with a hint shows the hint in its own color, expired with no
        // hint blanks the label, and not expired shows the default set/change text; the last two
        // use grey 0xff909090.
        if (expireFlag.equals("true")) {
            if (!TextUtils.isEmpty(expiredHit)) {
                tvSetPassword.setText(expiredHit);
                tvSetPassword.setTextColor(0xffe25949);
            } else {
                tvSetPassword.setText("");
                tvSetPassword.setTextColor(0xff909090);
            }
        } else {
            //没过期显示设置，修改密码
            tvSetPassword.setText("设置、修改密码");
            tvSetPassword.setTextColor(0xff909090);
        }
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理动画后退
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
    }

    @Override
    public void initData() {
        pageName = "设置页";
        if (getArguments() != null) {
            meBean = (MeBean) getArguments().getSerializable("MeBean");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        //判断是否隐藏个人中心的认证入口
        int mUserType1 = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
        // The attestation and status rows both show only when the stored mUserType equals 3; a
        // missing key reads as 0 and hides them.
        if (mUserType1 == 3) {
            attestation.setVisibility(View.VISIBLE);
        } else {
            attestation.setVisibility(View.GONE);
        }
        //判断是否显示身份状态入口
        int mUserType2 = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType, 0);
        if (mUserType2 == 3) {
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }

        //判断身份
        int mUserType = SharePreferenceUtils.getInt(_mActivity, Localstr.mUserType1, 0);
        if (mUserType == 1) { //当前状态是医生
            tvStatus.setText("我的当前身份是医生");
        } else {//当前状态是村医
            tvStatus.setText("我的当前身份是村医");
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();

    }

    @Override
    public void onResume() {
        super.onResume();
        //获取微信code
        code = Constants.code;
        if (!TextUtils.isEmpty(code)) {
            if (fromWxClick) {
                getAuthedUrl(code);
                fromWxClick = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_doc_agreement://服务协议
                sendSensorsData("agreementClick");
                JumpUtils.showServiceAgreeDetail(_mActivity, AppStaticConfig.getCurrentConfig().getServiceUrl(), false);
                break;
            case R.id.rl_msg_notisfy://通知设置
                mMainActicity.start(MessageNotifyFragment.newInstance());
                // Doctor name and hospital come from stored preferences here, while the no-disturb
                // branch passes Localstr constants instead.
                sendSensorsData("noticeClick",
                        "doctorName", SharePreferenceUtils.getString(_mActivity, Localstr.Doc_NameTag),
                        "doctorHospital", SharePreferenceUtils.getString(_mActivity, Localstr.Doc_HospitalTag)
                );
                break;
            case R.id.rl_set_password://密码设置
                // Both branches open the same password screen; userHasPWD is false until
                // getHasUserPassword responds.
                if (userHasPWD) {
                    jumpPWD(true);
                } else {
                    jumpPWD(false);
                }
                break;
            case R.id.tv_logoutcout://退出登录
                sendSensorsData("quitClick");
                // The confirm button unregisters the push device and logs out using the JPush
                // registration ID, then stops push in App; cancel only tracks the click.
                ShowCommonDialogUtil.showCommonDialog_Logout_verify(_mActivity, "确定退出登录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserLogout(JPushInterface.getRegistrationID(getActivity()));
                        ((App) getActivity().getApplicationContext()).stopPush();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, false, 0.75f);
                break;
            case R.id.rl_bind_wx://绑定微信
                // Set even when already bound, so the next onResume with a non-empty
                // Constants.code would still try to bind.
                fromWxClick = true;
                if (userHasBindWX) {
                    showToast("微信已绑定");
                } else {
                    getWXauthAndroid();
                }
                break;
            case R.id.rl_no_disturb://免打扰设置
                mMainActicity.start(MeNoDisturbFragment.newInstance());
                sendSensorsData("noDisturbClick",
                        "doctorName", Localstr.HOME_DOCTOR_NAME,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL
                );
                break;
            case R.id.rl_address_setting://地址管理
                startActivity(new Intent(_mActivity, AddressManageActivity.class));
                break;
            case R.id.rl_privacy_policy://隐私政策
                JumpUtils.showPrivacyPolicyDetail(_mActivity, AppStaticConfig.getCurrentConfig().getPrivateUrl(), false);
                break;
            case R.id.rl_privacy_policy1://隐私设置
                mMainActicity.start(MessagecConcealSafeFragment.newInstance());
                break;
            case R.id.rl_cancel_account://注销账号
                cancelAccount();
                break;
            case R.id.rl_complaint://投诉与建议

                // The feedback page opens only when a MeBean was passed in and holds a non-empty
                // feedback URL; otherwise the tap is tracked but nothing opens.
                if (meBean != null && !TextUtils.isEmpty(meBean.getDocFeedbackUrl())) {
                    JumpUtils.showWebViewDetail(_mActivity, "", meBean.getDocFeedbackUrl(), 5, null, false);

                }
                break;
            case R.id.attestation://认证
                // The URL is not known locally; getRedirect fetches it and opens it in a web view.
                getRedirect();//获取认证地址
                break;
            case R.id.status:
                mMainActicity.start(SettingStatusFragment.newInstance());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks the server for the attestation URL; on success it parses the data and opens the URL,
     * and a non-success response or a transport error both show the same network-error toast.
     */
    private void getRedirect() {
        HttpRequestUtils.getInstance().redirect(getContext(), new BaseCallback<DeparmentMessageConsultantionUpdateReadBean>() {
            @Override
            public void onError(Call call, Exception e, int mId) {
                ToastUtil.show(getContext(), "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DeparmentMessageConsultantionUpdateReadBean> response, int mId) {
                if (response.isSuccess()) {
                    DeparmentMessageConsultantionUpdateReadBean dataParse = response.getDataParse(DeparmentMessageConsultantionUpdateReadBean.class);
                    JumpUtils.showWebViewDetail(_mActivity, "", dataParse.getUrl(), 5, null, false);
                } else {
                    ToastUtil.show(getContext(), "网络错误");
                }

            }
        });
    }

    /**
     * 注销账号
     */
    private void cancelAccount() {
        SpannableString spannableString = new SpannableString("该操作涉及账号安全\n请联系客服处理：400-123-4567");
        // Span range 18 to 30: the prefix is 9 characters, a newline, then 8 more up to the colon,
        // giving 18, and the 12-character number ends at the string length 30.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

                if (commonDialog1 != null) {
                    commonDialog1.dismiss();
                }
                // substring(18, length) gives the same 12 characters as the span, so the dialed
                // text matches the highlighted text.
                mobileStr = "该操作涉及账号安全\n请联系客服处理：400-123-4567".substring(18, "该操作涉及账号安全\n请联系客服处理：400-123-4567".length());
                callPhone(mobileStr);

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 18, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Theme color on the number and #606060 on the prefix; the ranges 0–18 and 18–30 split the
        // text exactly.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themecolor)), 18, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#606060")), 0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Stored in commonDialog1 so the span's onClick can dismiss it; the close button only
        // tracks the click.
        commonDialog1 = ShowCommonDialogUtil.showCommonDialogvoice_verify(
                mMainActicity,
                "提示",
                spannableString,
                "关闭",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },
                true,
                0.75f);
    }

    /**
     * Requests CALL_PHONE and dials only when the result is granted; the dialing itself reads
     * mobileStr, which the span click assigned just before.
     */
    private void callPhone(String number) {
        // 申请权限
        PermissonUtil.getInstance().checkPermission(_mActivity,
                new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean flag) {
                        if (flag) {
                            callPhone();
                        }
                    }
                }, Manifest.permission.CALL_PHONE);
    }

    /**
     * ACTION_CALL places the call directly with a tel: URI, which is why CALL_PHONE is requested
     * first; an empty number shows an error toast.
     */
    private void callPhone() {
        if (!TextUtils.isEmpty(mobileStr)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + mobileStr);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtil.show(_mActivity, "电话号码有误");

        }
    }

    /**
     * Clears login state, starts the login screen, then finishes the host activity so back does
     * not return to settings.
     */
    public void clearLocalLoginMsg() {
        LoginUtils.logoutEvent(getActivity());

        JumpUtils.startLoginAction(_mActivity);
        getActivity().finish();
    }

    /**
     * Sends a notification-status type to the server; both callbacks are empty, so nothing on
     * screen changes with the result.
     */
    public void updateDoctorMessageNotificationStatus(String type) {

        HttpRequestUtils.getInstance().updateDoctorMessageNotificationStatus(_mActivity, type, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int mId) {
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int mId) {

            }
        });
    }

    /**
     * Opens BindPwdActivity with the "flag" extra set to 3, from the host activity.
     */
    public void jumpPWD(boolean flag) {
        Intent toPWDIntent1 = new Intent(_mActivity, BindPwdActivity.class);
        toPWDIntent1.putExtra("flag", 3);
        _mActivity.startActivity(toPWDIntent1);
    }


    /**
     * Removes the push device first, then logs out, both with the same registration ID; the result
     * comes back through the logout and error observers.
     */
    public void UserLogout(String token) {
        loginModel.auroraDeleteDevice(_mActivity, token);
        loginModel.logout(_mActivity, token);
    }

    /**
     * Fires two independent requests: the password query updates userHasPWD through its callback,
     * and the user-info query updates userHasBindWX through the LiveData observer.
     */
    public void getHasUserPassword() {
        HttpRequestUtils.getInstance().getHasUserPassword(_mActivity, new BaseCallback<UserHasPWDBean>() {
            @Override
            public void onResponse(BaseResponseBean<UserHasPWDBean> response, int mId) {
                // Needs code 0 and non-null data; any other code shows the server message, and
                // transport errors are silent.
                if (response.getCode() == 0 && response.getData() != null) {
                    UserHasPWDBean generatePwBean = response.getDataParse(UserHasPWDBean.class);
                    if (generatePwBean != null) {
                        userHasPWD = generatePwBean.getHasPasswordSetted();
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int mId) {
            }
        });
        loginModel.queryUserInfoByUserNo(_mActivity);//查询用户信息
    }


    /**
     * 微信授权部分
     */


    public void getWXauthAndroid() {
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // Uses the app-wide App.api when present; otherwise it creates a local API object for this
        // fragment and sends through it.
        if (App.api == null) {
            api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID", true);
            api.sendReq(req);
        } else {
            App.api.sendReq(req);
        }

    }

    /**
     * 用微信授权码绑定微信
     *
     * @param authCode
     */
    public void getAuthedUrl(String authCode) {

        HttpRequestUtils.getInstance().bindWeixinInPersonalSetting(_mActivity, authCode, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int mId) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int mId) {
                if (response.getCode() == 0) {//绑定成功
                    showToast("微信绑定成功");
                } else if (response.getCode() == 1059) {
                    showLongToast("请先在微信中关注复星健康医生端公众号");
                } else if (response.getCode() == 1035) {
                    ShowCommonDialogUtil.showCommonDialog_bindWXFail_verify(_mActivity, "解绑提醒", _mActivity.getString(R.string.string_bindwxfail_verify), "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, 0.75f);
                } else if (response.getCode() == 1036) {
                    showToast("微信已绑定");

                } else {
                    showToast(response.getMsg());
                }
            }
        });
        // Cleared right after the request is sent, not in the callback, so a resume that happens
        // while the request is in flight finds no code to reuse.
        Constants.code = "";

    }


}
