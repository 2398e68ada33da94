/*
 * Answers the web page's user commands (login state, token, login and user details) by sending a
 * JSON reply into the web view. User routes on the command's action, builds a message object and
 * hands it to the local getValueCallback. That method wraps the callback id, a status and the
 * message in an envelope and runs it as script in the web view. It may also relay the script's
 * return value to an optional callback. Status 0 marks success and status 1 marks an error object.
 */
package com.milatro.jsbridge.h5.item.user;

import android.app.Activity;

import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.WebViewFragmentCallbackBean;
import com.milatro.jsbridge.h5.item.FHCommonCallBack;
import com.milatro.jsbridge.h5.item.common.FHCommonErrorInfo;
import com.milatro.jsbridge.h5.item.user.getLoginInfo.GetLoginInfoCallBack;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.views.FHWebView;
import com.dratezo.modle_middle.ServiceProvider;
import com.dratezo.modle_middle.service.LoginMiddleService;

import java.util.Map;

/**
 * 用户服务
 */
public class H5UserUtils {
    private final FHWebView webView;
    private final Activity activity;

    private static H5UserUtils instance;

    /**
     * Every call builds a new helper; the static field only remembers the last one.
     */
    public static H5UserUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5UserUtils(activity, webView);
        return instance;
    }

    private H5UserUtils(Activity activity, FHWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * getLoginInfo, updateToken and login each reply with status 0, isLogin set to true and userNo
     * set to the action name. Each passes a callback that ignores the script's return value.
     * his_unionLogin and unknown actions send no reply, so a page waiting on them gets no answer.
     */
    public void User(WebViewFragmentBean bean, WebViewFragmentBean.Cmd cmd) {
        String action = cmd.getAction();
        switch (action) {
            case "getLoginInfo":
                GetLoginInfoCallBack callBack = new GetLoginInfoCallBack();
                callBack.setIsLogin(true);
                callBack.setUserNo(action);
                getValueCallback(bean.getCallbackId(), 0, callBack, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String callBackString) {

                    }
                });
                break;
            case "updateToken":
                GetLoginInfoCallBack infoCallBack = new GetLoginInfoCallBack();
                infoCallBack.setIsLogin(true);
                infoCallBack.setUserNo(action);
                getValueCallback(bean.getCallbackId(), 0, infoCallBack, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String callBackString) {

                    }
                });
                break;
            case "login":
                GetLoginInfoCallBack loginInfoCallBack = new GetLoginInfoCallBack();
                loginInfoCallBack.setIsLogin(true);
                loginInfoCallBack.setUserNo(action);
                getValueCallback(bean.getCallbackId(), 0, loginInfoCallBack, new FHCommonCallBack.Callback() {
                    @Override
                    public void H5CallBack(String callBackString) {

                    }
                });
                break;
            case "getUserInfo":
                // The signed-in doctor as the app holds it (the app's login service); nobody signed in is an error.
                LoginMiddleService loginService = ServiceProvider.Companion.getLoginService();
                // A missing login service and a service that returns null both lead to the 1003
                // error below.
                Map<String, Object> userInfo = loginService == null ? null : loginService.getUserInfo();
                if (userInfo != null) {
                    getValueCallback(bean.getCallbackId(), 0, userInfo, null);
                } else {
                    getValueCallback(bean.getCallbackId(), 1, new FHCommonErrorInfo("1003", "用户未登录。"), null);
                }
                break;
            case "his_unionLogin":

                break;
            default:
                break;
        }
    }

    //回调
    private void getValueCallback(String callbackId, int statusCode, Object o, FHCommonCallBack.Callback callback) {
        // The envelope carries the page's callback id as the handler id and a result object that
        // holds the status code and the message. Gson turns the message into JSON, so a Map or a
        // bean both work.
        WebViewFragmentCallbackBean bean = new WebViewFragmentCallbackBean();
        bean.setHandlerID(callbackId);

        WebViewFragmentCallbackBean.ResultDataDTO resultDataDTO = new WebViewFragmentCallbackBean.ResultDataDTO();
        resultDataDTO.setStatus(statusCode);
        resultDataDTO.setMessage(o);
        bean.setResultData(resultDataDTO);

        GsonTools.createGsonString(bean);
        // The JSON is spliced straight into a call to DrateZoReceiveFromNative, and the
        // script's return value goes to the optional callback.
        webView.evaluateJavascript("javascript:DrateZoReceiveFromNative(" + GsonTools.createGsonString(bean) + ")", value -> {
            // With a null callback, the script's return value is discarded.
            if (callback != null) {
                callback.H5CallBack(value);
            }
        });
    }
}
