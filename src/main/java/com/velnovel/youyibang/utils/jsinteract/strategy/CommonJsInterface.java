/*
 * Handles the bridge actions shared by every web page: token refresh and login redirects, token
 * and user-id queries, closing and back navigation, and tab switching in MainActivity. It also
 * sets the swipe-close and back-route flags on the web fragment and forwards screen orientation.
 * execute matches the action string and either answers through commonEvent, posts an EventBus
 * event, or keeps the callback in static LocalStr fields to be answered after a login or token
 * request completes. updateToken and reLogin set isHandled[0] to true on their login and reply
 * paths.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseWebViewFragment;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.BaseJsInterface;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.LoginUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 通用的js交互（与任何端）
 */

public class CommonJsInterface extends BaseJsInterface implements JsInterface {


    //首页
    private final String TabName_HOME = "TAB_HOME";
    //问诊
    private final String TabName_PATIENT = "TAB_PATIENT";
    //邀请医生
    private final String TabName_INVITE = "TAB_INVITE";
    /**
     * Maps to index 3 in switchTab; the five tab constants map to positions 0 to 4 in declaration
     * order.
     */
    private final String TabName_COLLEGE = "TAB_COLLEGE";
    //我的
    private final String TabName_MY = "TAB_MY";

    /**
     * Overwrites the inherited callback and isHandled on every call, then logs the action, params
     * and callback before dispatching.
     */
    @Override
    public void execute(Context view, BridgeWebView webView, String action, String params, CallBackFunction function, final boolean[] isHandled) {
        callback = function;
        this.isHandled = isHandled;

        Log.i("CommonJsInterface", "token:" + action + "---" + params + "---" + function);

        // With no saved token or a false login flag, it opens login at once and sets fromGetToken,
        // leaving LocalStr.callback to be answered later. Otherwise it requests a fresh token. An
        // empty result opens login the same way, INVALID_SESSION logs out, shows a toast, opens
        // login and answers fail, and any other value is synced into cookies and answered success.
        if ("updateToken".equals(action)) {
            // Both fields are static, so a second updateToken or reLogin request replaces the
            // pending callback of the first.
            LocalStr.updateToken = action;
            LocalStr.callback = function;

            //获取本地token和登录状态
            String oldToken = SharePreferenceUtils.getString(view, Localstr.mTokenTAG, "");
            boolean loginState = (boolean) SharePreferenceUtils.get(view, Localstr.LOGINSTATE, false);

            if (TextUtils.isEmpty(oldToken) || !loginState) {
                //用户已经退出登录，跳转到登录界面
                LoginNewModel.Companion.doLogin(view);
                LoginNewModel.Companion.setFromGetToken(true);

                if (isHandled != null) {
                    isHandled[0] = true;

                }
                return;
            }

            /**
             * 获取最新token
             */
            LoginNewModel.Companion.getNewToken(result -> {
                if (TextUtils.isEmpty(result)) {
                    //用户已经退出登录，跳转到登录界面
                    LoginNewModel.Companion.doLogin(view);
                    LoginNewModel.Companion.setFromGetToken(true);

                    if (isHandled != null) {
                        isHandled[0] = true;
                    }
                } else {
                    if (result.equals("INVALID_SESSION")) {
                        LoginUtils.logoutEvent(view);

                        LoginNewModel.Companion.setFromGetToken(true);

                        ToastUtils.showShort("登录过期，请重新登录");
                        LoginNewModel.Companion.doLogin(view);

                        if (LocalStr.callback != null) {
                            // The callback is set to null after its single reply, so a later path
                            // finds nothing to answer.
                            LocalStr.callback.onCallBack(LoginNewModel.Companion.updateTokenBackDto("fail", false, "INVALID_SESSION"));
                            LocalStr.callback = null;
                        }

                        if (isHandled != null) {
                            isHandled[0] = true;
                        }

                    } else {
                        LoginNewModel.Companion.syncCookie(view, result);

                        if (LocalStr.callback != null) {
                            LocalStr.callback.onCallBack(LoginNewModel.Companion.updateTokenBackDto("success", true, ""));
                            LocalStr.callback = null;
                        }

                        if (isHandled != null) {
                            isHandled[0] = true;
                        }
                    }
                }
            });
        } else if ("injectFinished".equals(action)) {
            // Marks the bridge script as injected on this web view; no reply is sent.
            webView.setInjected(true);
        } else if ("token".equals(action)) {

            boolean loginState = (boolean) SharePreferenceUtils.get(view, Localstr.LOGINSTATE, false);
            // Answers an empty token when the login flag is false or when isAppPage rejects the
            // current URL. Only otherwise is the stored token fetched and answered.
            if (!loginState || !BaseNetConstant.isAppPage(() -> webView.getUrl())) {
                //用户已经退出登录, or the page is not one of the app's own
                commonEvent("token", "");
                return;
            }

            /**
             * 获取本地token
             */
            LoginNewModel.Companion.getOldToken(localToken -> {
                commonEvent("token", localToken);
            });
        } else if ("userId".equals(action)) {
            //直接返回userId, to the app's own pages
            String UserID = BaseNetConstant.isAppPage(() -> webView.getUrl()) ? (String) SharePreferenceUtils.get(view, Localstr.mUserID, "") : "";
            // The user id is sent only when isAppPage accepts the current URL, otherwise an empty
            // string. Unlike token, the login flag is not checked here.
            commonEvent("userId", UserID);
        } else if ("reLogin".equals(action)) {
            // Logs out, opens login and stores the callback statically, so no reply is sent from
            // this branch.
            LoginUtils.logoutEvent(view);
            //跳转登录界面
            JumpUtils.startLoginAction(view);

            LocalStr.reLogin = action;
            LocalStr.callback = function;

            if (isHandled != null) {
                isHandled[0] = true;
            }
        } else if ("version".equals(action)) {
            commonEvent("version", ManifestUtils.getVersionName(App.getAppContext()));
        } else if ("close".equals(action)) {
            ((Activity) view).finish();
            commonEvent();
        } else if ("back".equals(action)) {
            // Back is handled only by a visible BaseWebViewFragment, but the reply is sent whether
            // or not one was found.
            Fragment visibleFragment = getVisibleFragment(view);
            if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                ((BaseWebViewFragment) visibleFragment).dealBackEvent();
            }
            commonEvent();
        } else if ("backHome".equals(action)) {

            // -1 means no position was given. MainActivity is brought forward with CLEAR_TOP and
            // the tab event posted only for a position of zero or more; for example {"position":2}
            // selects tab 2. The reply is sent in every case.
            int backPosition = -1;
            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> data = GsonTools.changeGsonToMaps(params);
                if (data != null && data.get("position") != null) {
                    backPosition = Double.valueOf(String.valueOf(data.get("position"))).intValue();
                }
            }

            if (backPosition >= 0) {
                //首先回到主界面
                Intent intent = new Intent(view, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                view.startActivity(intent);

                //判断回到首页的哪一个位置上
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSelectTabPostion, backPosition));
            }


            commonEvent();
        } else if ("slidingState".equals(action)) {
            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> data = GsonTools.changeGsonToMaps(params);
                // Swipe-close defaults to true when state is missing, and a present value must be
                // a JSON boolean for the cast. Empty params change nothing but still get a reply.
                boolean canClose = true;
                if (data != null && data.get("state") != null) {
                    canClose = (boolean) data.get("state");
                }
                Fragment visibleFragment = getVisibleFragment(view);
                if (visibleFragment != null && visibleFragment instanceof BaseWebViewFragment) {
                    ((BaseWebViewFragment) visibleFragment).setCanClose(canClose);
                }
            }
            commonEvent();

        } else if ("returnSpecifiedRoute".equals(action)) {
            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> data = GsonTools.changeGsonToMaps(params);
                int specifiedRoute = 0;
                if (data != null && data.get("specifiedRoute") != null) {
                    specifiedRoute = Double.valueOf(String.valueOf(data.get("specifiedRoute"))).intValue();
                }

                // Only a specifiedRoute of 1 enables the flag; 0, any other number or a missing
                // key disables it.
                boolean dealBackEvent = specifiedRoute == 1 ? true : false;
                webView.setWebViewFragmentDisableNavBackEnable(dealBackEvent);
            }
            commonEvent();

        } else if ("webViewBridgeToAppRefresh".equals(action)) {
            //首页信息流刷新
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeH5NotifyAppRefresh));
        } else if ("switchTab".equals(action)) {
            //整体结构：回到首页+跳转对应的界面
            int index = 0;
            // Empty params or an unknown tab name leave index 0, the home tab. For example, TAB_MY
            // gives 4.
            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> data = GsonTools.changeGsonToMaps(params);
                String tabName = TabName_HOME;
                if (data != null && data.get("tabName") != null) {
                    tabName = data.get("tabName").toString();
                }

                if (tabName.equals(TabName_HOME)) {
                    index = 0;
                } else if (tabName.equals(TabName_PATIENT)) {
                    index = 1;
                } else if (tabName.equals(TabName_INVITE)) {
                    index = 2;
                } else if (tabName.equals(TabName_COLLEGE)) {
                    index = 3;
                } else if (tabName.equals(TabName_MY)) {
                    index = 4;
                }
            }

            //首先回到主界面
            Intent intent = new Intent(view, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            view.startActivity(intent);

            //判断回到首页的哪一个位置上
            final int finalIndex = index;
            // The tab event is posted 100 ms after starting MainActivity, on a Handler tied to the
            // calling thread's looper, rather than immediately as in backHome.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSelectTabPostion, finalIndex));

                }
            }, 100);


            commonEvent();
        } else if (action.equals("setInterfaceOrientations")) {
            // Defaults to [portrait] when params or orientations are missing or empty. The text is
            // forwarded to EventBus subscribers without parsing, and no reply is sent.
            String orientations = "[portrait]";
            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> data = GsonTools.changeGsonToMaps(params);
                if (data != null && data.get("orientations") != null && !TextUtils.isEmpty(data.get("orientations").toString())) {
                    orientations = data.get("orientations").toString();
                }
            }

            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeContinueH5ScreenoRientation, orientations));
        }
    }
}
