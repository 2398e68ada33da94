/*
 * Wraps the login, registration, verification-code, password and profile-setup server calls used
 * by the login screens, and hands results back through MutableLiveData fields that the UI
 * observes. Most public methods send one request through OkHttpUtils or HttpRequestUtils with a
 * BaseCallback. In every callback, onBefore shows the wait dialog and onAfter hides it unless the
 * request id is -2, and onError shows a network toast. On success the callbacks post to the
 * matching LiveData, write session data to SharePreferenceUtils and SPSingleton, or open the next
 * screen; on failure they toast the server message or a fixed fallback. SMS login and code
 * registration lead into each other through confirmation dialogs, and setPwd leads into device
 * removal and logout.
 */
package com.velnovel.youyibang.loginnew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCallback
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastUtil
import com.dratezo.model_network.okhttputils.OkHttpUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.velnovel.youyibang.App
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.FindPWDSMSBean
import com.velnovel.youyibang.beans.LoginInfoBean
import com.velnovel.youyibang.beans.baseinfo.BaseInfoBean
import com.velnovel.youyibang.beans.cert.ProfessionalBean
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.net.NetConstant
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SPSingleton
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.views.NePlayer.util.NetworkUtils
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Request
import org.greenrobot.eventbus.EventBus

/**
 * Holds no request state of its own beyond the LiveData fields. Each network method builds a fresh
 * anonymous callback, so several calls may be in flight at once and each reports separately.
 */
class LoginModel : BaseModel() {

    /**
     * Every field is written with postValue, which hands the value to the main thread, so the
     * callbacks may run on any thread. If two posts land before dispatch, observers see only the
     * last one. A field is only written by the method of the same name, except smsLogin, which
     * both smsLogin and msgRegister set.
     */
    var getVerifyCode = MutableLiveData<Boolean>()
    var loginSuccess = MutableLiveData<String>() //token
    var smsLogin = MutableLiveData<Boolean>()
    var getVoiceVerifyCode = MutableLiveData<Boolean>()
    /**
     * Gets the token only when weChatRegister finds the basic info complete and has saved the
     * session. The incomplete-info path opens registration and posts nothing here.
     */
    var weChatRegister = MutableLiveData<String>()
    var checkVerifyCodeSet = MutableLiveData<Boolean>()
    var checkVerifyCode = MutableLiveData<Boolean>()
    var setNewPwd = MutableLiveData<Boolean>()
    var logout = MutableLiveData<Boolean>()
    /**
     * Receives the title list only when the server returns a non-empty list, so observers never
     * see an empty list from this field.
     */
    var getPositionals = MutableLiveData<MutableList<ProfessionalBean.ListBean>>()
    /**
     * Holds the whole response rather than its data, and is only set on success, after the
     * profession type has been stored in Localstr.
     */
    var addBasicInformation = MutableLiveData<BaseResponseBean<BaseInfoBean>?>()


    /**
     * @param type 发送短信标志
     */
    fun getVerifyCode(context: Context?, phone: String?, type: Int) {
        // Sends the phone and the numeric type as the vc_flag field. Observers get true on success
        // and false on any failure, including a null response, and a toast follows in both cases.
        OkHttpUtils.post()
            .url(NetConstant.SMSCodeUrl)
            .addParams("user_tel", phone)
            .addParams("vc_flag", type.toString())
            .build()
            .execute(object : BaseCallback<BaseResponseBean<*>>() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showNetToast(context)
                }


                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    if (id != -2) {
                        WaitDialogManager.showWaitDialog()
                    }
                    // Runs even when the id is -2, so the dialog's outside-tap setting is changed
                    // whether or not this request showed it.
                    WaitDialogManager.setOutClickable(false)
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    if (id != -2) {
                        WaitDialogManager.hideWaitDialog()
                    }
                }

                override fun onResponse(response: BaseResponseBean<BaseResponseBean<*>>?, id: Int) {
                    // A null response skips the first branch and keeps the fallback text through
                    // the elvis. For example, a failure body with msg "x" toasts "x" and posts
                    // false.
                    var msg = "验证码获取失败"
                    if (response != null && response.isSuccess) {
                        getVerifyCode.postValue(true)
                        msg = "验证码已发送"
                    } else {
                        msg = response?.msg ?: "验证码获取失败"
                        getVerifyCode.postValue(false)
                    }

                    ToastUtil.showLong(context, msg)
                }
            })
    }

    fun smsLogin(currentActivity: WeakReference<Activity?>?, context: Context, phone: String, verifyCode: String?) {
        // Posts the phone and code to the SMS login URL and branches on the response code. Code 0
        // completes the login, and code 1024 offers to register with the same phone and code. Any
        // other code, and a null response, fall into the toast branch.
        OkHttpUtils.post()
            .url(NetConstant.SMSLoginUrl)
            .addParams("phone", phone)
            .addParams("code", verifyCode)
            .build()
            .execute(object : BaseCallback<LoginInfoBean>() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showNetToast(context)
                }


                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    if (id != -2) {
                        WaitDialogManager.showWaitDialog()
                    }
                    WaitDialogManager.setOutClickable(false)
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    if (id != -2) {
                        WaitDialogManager.hideWaitDialog()
                    }
                }

                override fun onResponse(response: BaseResponseBean<LoginInfoBean>?, id: Int) {
                    when (response?.code) {
                        //登陆成功
                        0 -> {
                            // Posted before parseLoginData, so observers get this signal before
                            // loginSuccess carries the token, and get it even if parsing then
                            // fails.
                            smsLogin.postValue(true)
                            parseLoginData(context, phone, response)
                        }

                        //未注册
                        1024 -> {
                            // The dialog here is built from the plain context, not the weak
                            // activity reference. Its confirm button starts msgRegister with the
                            // same phone and code, and its cancel lambda does nothing.
                            val notRegisterContent = StringBuilder()
                            notRegisterContent.append("您还未注册复星健康医生端，点击确定开")
                                    .append("\n")
                                    .append("始注册并认证")
                            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(context, "注册提示",
                                    notRegisterContent.toString(), "确定",
                                    { v ->
                                        msgRegister(currentActivity, context, phone, verifyCode)
                                    }, "取消", { v -> }, false, 0.75f)
                        }

                        else -> ToastUtil.showLong(context, response?.msg)
                    }
                }
            })
    }

    /**
     * 验证码注册
     */
    fun msgRegister(currentActivity: WeakReference<Activity?>?, context: Context, phone: String, verifyCode: String?) {
        // Verifies the SMS code against the checkVerifyCode endpoint as the first registration
        // step. On success it marks smsLogin, stores the phone and opens the base-info screen with
        // a null union id. Code 1030 sends the user back towards smsLogin instead, so the two
        // methods can lead into each other, but every hop waits for a button press in a dialog.
        OkHttpUtils.post()
            .url(NetConstant.checkVerifyCode)
            .addParams("phone", phone)
            .addParams("code", verifyCode)
            .build()
            .execute(object : BaseCallback<LoginInfoBean>() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    showNetToast(context)
                }


                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    if (id != -2) {
                        WaitDialogManager.showWaitDialog()
                    }
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    if (id != -2) {
                        WaitDialogManager.hideWaitDialog()
                    }
                }

                override fun onResponse(response: BaseResponseBean<LoginInfoBean>?, id: Int) {
                    if (response != null && response.isSuccess) {
                        smsLogin.postValue(true)
                        SPSingleton.get().putString("phoneNum", phone)
                        JumpUtils.startRegisterBaseInfoAction(context, phone, verifyCode, null)
                    } else {
                        // For 1030 the dialog needs a live activity. If the weak reference is
                        // cleared, finishing or destroyed, only the server message is shown. The
                        // confirm button calls smsLogin again with the same reference, phone and
                        // code.
                        if (response != null && response.code == 1030) {
                            //手机号已经注册过，提示登录
                            if (!checkActivityIsExist(currentActivity)) {
                                ToastUtil.showLong(context, response.msg)
                                return
                            }
                            // checkActivityIsExist has already proved the referent non-null, but
                            // it is read again because a WeakReference can be cleared between two
                            // get calls.
                            val curActivity = currentActivity?.get() ?: return
                            val alreadlyReg: String = context.resources.getString(R.string.string_phonehasregister_notice)
                            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(curActivity, "登录提示",
                                    alreadlyReg, "登录",
                                    { v ->
                                        smsLogin(currentActivity, context, phone, verifyCode)
                                    }, "取消", { v ->
                            }, false, 0.75f)
                        } else {
                            ToastUtil.showLong(context, response?.msg ?: "注册失败")
                        }
                    }
                }
            })
    }

    /**
     * Returns false for a null reference, a cleared referent, a finishing activity, or, from API
     * 17 onward, where isDestroyed exists, a destroyed one. On older versions the destroyed check
     * is skipped and treated as not destroyed.
     */
    private fun checkActivityIsExist(currentActivity: WeakReference<Activity?>?): Boolean {
        val curActivity = currentActivity?.get() ?: return false
        val isDestroy: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && curActivity.isDestroyed
        return !curActivity.isFinishing && !isDestroy
    }

    /**
     * 解析登陆数据
     */
    fun parseLoginData(context: Context, phone: String, response: BaseResponseBean<LoginInfoBean>) {
        // The phone is stored in SPSingleton before any parsing, so it stays saved even when the
        // login data can't be read.
        SPSingleton.get().putString("phoneNum", phone)
        var loginBean: LoginInfoBean? = null
        if (response.data != null) {
            try {
                // Any exception thrown from here to the push registration falls to the outer catch
                // and gives the same failure toast as a null bean. Writes already done before the
                // throw stay saved.
                loginBean = response.getDataParse(LoginInfoBean::class.java)
                if (loginBean == null) {
                    ToastUtil.showLong(context, "登录数据获取失败")
                    return
                }
                val token = loginBean.token
                // 保存Token值，供日后获取信息
                SharePreferenceUtils.put(context, Localstr.mTokenTAG, token)
                SharePreferenceUtils.put(context, Localstr.mPhoneNumTAG, phone)
                SharePreferenceUtils.put(context, Localstr.LOGINSTATE, true)

                // 保存登录数据
                val userID = loginBean.doctorId.toString()
                // The user id is stored and passed to SensorsDataAPI login only when its string
                // form isn't empty.
                if (!userID.isNullOrEmpty()) {
                    SharePreferenceUtils.put(context, Localstr.mUserID, userID)
                    SensorsDataAPI.sharedInstance().login(userID)
                }
                // The token is posted before push registration, so a failure in the inner try
                // can't hold back the login result.
                loginSuccess.postValue(token)
                // Push registration casts the application context to App. Any exception there,
                // including a failed cast, is swallowed so the login still counts as done.
                try {
                    //注册极光推送
                    (context.applicationContext as App).registerJiGuanToken()
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                ToastUtil.showLong(context, "登录数据获取失败")
            }
        } else {
            ToastUtil.showLong(context, "登录数据获取失败")
        }
        // typeReloadMainData is posted on every path that reaches the end, whether parsing worked or not;
        // the early return on a null bean skips it.
        EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeReloadMainData, null))
    }

    fun getVoiceVerifyCode(context: Context?, phone: String?, type: Int) {
        // Works like getVerifyCode but hits the voice-code URL. It builds vc_flag with string
        // concatenation, which gives the same text as toString. A failure only toasts and posts
        // nothing to getVoiceVerifyCode, so observers hear only of success.
        OkHttpUtils.post().url(NetConstant.VoiceCodeUrl).addParams("user_tel", phone).addParams("vc_flag", "" + type)
                .build().execute(object : BaseCallback<BaseResponseBean<*>>() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        showNetToast(context)
                    }

                    override fun onBefore(request: Request, id: Int) {
                        super.onBefore(request, id)
                        if (id != -2) {
                            WaitDialogManager.showWaitDialog()
                        }
                        WaitDialogManager.setOutClickable(false)
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        if (id != -2) {
                            WaitDialogManager.hideWaitDialog()
                        }
                    }

                    override fun onResponse(response: BaseResponseBean<BaseResponseBean<*>>?, id: Int) {
                        if (response != null && response.isSuccess) {
                            ToastUtil.showLong(context, "发送语音验证码成功")
                            getVoiceVerifyCode.postValue(true)
                        } else {
                            ToastUtil.showLong(context, response?.msg ?: "发送语音验证码失败")
                        }
                    }
                })
    }

    /**
     * Binds a WeChat account to the phone using the union id saved earlier under
     * Localstr.WXUnionid. A missing or empty id returns at once, with no request, toast or
     * LiveData post.
     */
    fun weChatRegister(context: Context, phone: String, verifyCode: String?) {
        val unionId = SharePreferenceUtils.getString(context, Localstr.WXUnionid, "")
        if (unionId.isNullOrEmpty()) {
            return
        }

        HttpRequestUtils.getInstance()
                .weChatRegister(context, phone, verifyCode, unionId, object : BaseCallback<LoginInfoBean>() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        showNetToast(context)
                    }

                    override fun onBefore(request: Request, id: Int) {
                        super.onBefore(request, id)
                        if (id != -2) {
                            WaitDialogManager.showWaitDialog();
                        }
                    }

                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        if (id != -2) {
                            WaitDialogManager.hideWaitDialog();
                        }
                    }

                    override fun onResponse(response: BaseResponseBean<LoginInfoBean>?, id: Int) {
                        if (response != null && response.isSuccess) {
                            // A success with no data stops here with a toast, before the parse and
                            // try block run.
                            if (response.data == null) {
                                ToastUtil.showLong(context, "数据获取失败")
                                return
                            }
                            try {
                                val loginBean = response.getDataParse(LoginInfoBean::class.java)
                                if (loginBean == null) {
                                    ToastUtil.showLong(context, "绑定失败")
                                    return
                                }
                                // A bean whose basic info is incomplete goes to base-info
                                // registration, carrying the union id, and no session data is
                                // written. Only the complete case saves the session and posts the
                                // token.
                                if (!loginBean.isFullBasicInfo) {
                                    JumpUtils.startRegisterBaseInfoAction(context, phone, verifyCode, unionId)
                                } else {

                                    // 保存Token值，供日后获取信息
                                    val token = loginBean.token
                                    if (token.isNullOrEmpty()) {
                                        ToastUtil.showLong(context, "Token值不能为空")
                                    }
                                    SharePreferenceUtils.put(context, Localstr.mTokenTAG, token)
                                    SharePreferenceUtils.put(context, Localstr.mPhoneNumTAG, phone)
                                    SharePreferenceUtils.put(context, Localstr.LOGINSTATE, true)

                                    // 保存登录数据
                                    val userID = loginBean.doctorId.toString()
                                    if (!userID.isNullOrEmpty()) {
                                        SharePreferenceUtils.put(context, Localstr.mUserID, userID)
                                        SensorsDataAPI.sharedInstance().login(userID)
                                    }
                                    ToastUtil.showLong(context, "绑定成功")
                                    weChatRegister.postValue(token)
                                }
                            } catch (e: Exception) {
                                ToastUtil.showLong(context, "数据获取失败")
                                return
                            }
                        } else {
                            ToastUtil.showLong(context, response?.msg ?: "登录失败")
                        }
                    }
                })
    }

    fun checkVerifyCodeSet(context: Context?, mMainActicity: BaseActivity?, phone: String?, verifyCode: String?) {
        // Checks the code through HttpRequestUtils and, on success, always opens
        // SetPwdConfirmFragment on the given activity. The nonce is passed under the key
        // mcheck_nonce. If parsing throws or gives no nonce, the fragment still starts, with an
        // empty string. With a null activity, true is still posted but nothing opens.
        HttpRequestUtils.getInstance().checkVerifyCode(context, phone, verifyCode, object : BaseCallback<FindPWDSMSBean>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<FindPWDSMSBean>?, id: Int) {
                if (response != null && response.isSuccess) {

                    //验证验证码
                    checkVerifyCodeSet.postValue(true)
                    // 保存验证通过后的code
                    var checkNonce = ""

                    try {
                        val data = response.getDataParse(FindPWDSMSBean::class.java)
                        checkNonce = data?.checkNonce ?: ""
                    } catch (e: Exception) {
                        ToastUtil.showLong(context, "数据获取失败")
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("mcheck_nonce", checkNonce)
                    mMainActicity?.start(SetPwdConfirmFragment.newInstance(bundle))
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "验证失败")
                }
            }
        })
    }

    fun checkVerifyCode(context: Context, mFlag: Int, phone: String, verifyCode: String?) {
        // Same check as checkVerifyCodeSet but it goes to ResetPwdActivity. The server-issued
        // nonce travels with the phone and code as intent extras so the next screen can prove the
        // check passed. mFlag 2 or 3 is copied into the flag extra. Any other mFlag posts true and
        // toasts on parse failure, but opens nothing.
        HttpRequestUtils.getInstance().checkVerifyCode(context, phone, verifyCode, object : BaseCallback<FindPWDSMSBean>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<FindPWDSMSBean>?, id: Int) {
                if (response != null && response.isSuccess) {

                    //验证验证码
                    checkVerifyCode.postValue(true)
                    // 保存验证通过后的code
                    var checkNonce = ""
                    try {
                        val findPWDSMSBean = response.getDataParse(FindPWDSMSBean::class.java)
                        checkNonce = findPWDSMSBean?.checkNonce ?: ""
                    } catch (e: Exception) {
                        ToastUtil.showLong(context, "数据获取失败");
                    }
                    // For example, mFlag 3 builds an intent with flag 3 and the three Localstr
                    // extras. The two branches differ only in that number.
                    if (mFlag == 2) {
                        val intent1 = Intent(context, ResetPwdActivity::class.java)
                        intent1.putExtra("flag", 2)
                        intent1.putExtra(Localstr.loginAccount, phone)
                        intent1.putExtra(Localstr.VerificationCode, verifyCode)
                        intent1.putExtra(Localstr.CHECKNONCE, checkNonce)
                        context.startActivity(intent1)
                    } else if (mFlag == 3) {
                        val intent2 = Intent(context, ResetPwdActivity::class.java)
                        intent2.putExtra("flag", 3)
                        intent2.putExtra(Localstr.loginAccount, phone)
                        intent2.putExtra(Localstr.VerificationCode, verifyCode)
                        intent2.putExtra(Localstr.CHECKNONCE, checkNonce)
                        context.startActivity(intent2)
                    }
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "验证失败")
                }
            }
        })
    }

    fun setNewPwd(context: Context?, phone: String, checkNonce: String?, first: String?, second: String?) {
        // The helper takes the two passwords before the nonce, while this method takes the nonce
        // first. Callers must keep first and second in that order, and the helper receives them as
        // given.
        HttpRequestUtils.getInstance().setNewPwd(context, phone, first, second, checkNonce, object : BaseCallback<String>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<String>?, id: Int) {
                if (response != null && response.isSuccess) {
                    ToastUtil.showShort(context, "设置成功")
                    setNewPwd.postValue(true)
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "设置失败")
                }
            }
        })
    }

    /**
     * Picks the toast from NetworkUtils.isNetworkConnected(true). When it reports no connection
     * the disconnected text is shown; otherwise the generic network-error text is shown.
     */
    fun showNetToast(context: Context?) {
        if (!NetworkUtils.isNetworkConnected(true))
            ToastUtil.showLong(context, "网络断开，请检查网络")
        else
            ToastUtil.showLong(context, "网络异常")
    }


    /**
     * 设置密码
     */
    fun setPwd(context: Context, pwd: String?) {
        // The same pwd is sent as both password arguments. Success here is judged by code == 0,
        // not isSuccess.
        HttpRequestUtils.getInstance().firstSetPassword(context, pwd, pwd, object : BaseCallback<String>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<String>?, id: Int) {
                if (response != null && response.code == 0) {
                    ToastUtil.showLong(context, "密码设置成功，请使用新密码登录")
                    //密码设置成功后注销极光设备并退出当前账号
                    LoginNewModel().auroraDeleteDevice(context, JPushInterface.getRegistrationID(context))
                    logout(context, JPushInterface.getRegistrationID(context))
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "密码设置失败")
                }
            }
        })
    }


    /**
     * 退出登录（M层）
     */
    fun logout(context: Context?, jg_reg_id: String) {
        // Sends the push registration id with the logout request. Observers get logout true only
        // when the code is 0; other replies toast and post nothing.
        HttpRequestUtils.getInstance().UserLogout(context, jg_reg_id, object : BaseCallback<String>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<String>?, id: Int) {
                if (response != null && response.code == 0) {
                    logout.postValue(true)
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "账号退出失败")
                }
            }
        })
    }


    /**
     * 获取职称信息
     */
    fun getPositionals(context: Context) {
        // Loads the professional title list. A parsed bean with an empty list posts nothing and
        // shows no toast. A parse exception shows the title-failure toast.
        HttpRequestUtils.getInstance().getProfessional(context, object : BaseCallback<ProfessionalBean>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<ProfessionalBean>?, id: Int) {
                if (response != null && response.isSuccess) {
                    try {
                        val professionalBean = response.getDataParse(ProfessionalBean::class.java)
                        if (professionalBean != null) {
                            val list: List<ProfessionalBean.ListBean> = professionalBean.list
                            if (list.isNotEmpty()) {
                                getPositionals.postValue(professionalBean.list)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtil.showLong(context, "获取职称信息失败")
                    }
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "获取职称信息失败")
                }
            }
        })
    }

    /**
     * 注册填写基本信息
     */
    fun addBasicInformation(context: Context, phone: String, verifyCode: String?, doctorName: String?, mHospitalName: String?, mHospitalId: String?, mDepartmentName: String?, mDepartmentId: String?, mPositionalId: String?, unionid: String?, professionType: Int) {
        // Forwards the registration form fields unchanged to HttpRequestUtils in one request, with
        // unionid null for plain SMS registration and set for the WeChat path.
        HttpRequestUtils.getInstance().addBasicInformation(context, phone, verifyCode, doctorName, mHospitalName, mHospitalId, mDepartmentName, mDepartmentId, mPositionalId, unionid, professionType, object : BaseCallback<BaseInfoBean>() {
            override fun onError(call: Call, e: Exception, id: Int) {
                showNetToast(context)
            }

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
                if (id != -2) {
                    WaitDialogManager.showWaitDialog();
                }
            }

            override fun onAfter(id: Int) {
                super.onAfter(id)
                if (id != -2) {
                    WaitDialogManager.hideWaitDialog();
                }
            }

            override fun onResponse(response: BaseResponseBean<BaseInfoBean>?, id: Int) {
                if (response != null && response.isSuccess) {
                    // The profession type is written to the static Localstr field before the post,
                    // so an observer reacting to addBasicInformation already sees the new value.
                    Localstr.mProfessionType = professionType
                    addBasicInformation.postValue(response)
                } else {
                    ToastUtil.showLong(context, response?.msg ?: "基本信息提交失败")
                }
            }
        })
    }


}
