/*
 * Sets up the application process. onCreate stores the static instance first, then starts file
 * utilities, MMKV, configuration and network, toasts, the ServiceProvider services, an activity
 * lifecycle callback and the IM registration, in that order. initConfig builds the network on the
 * current environment and adds an interceptor that reads the stored token on every request.
 * getBangSchoolUrl and registerJiGuanToken are server calls that run on this instance and depend
 * on onCreate having set it.
 */
package com.velnovel.youyibang;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.model_network.HttpEngine;
import com.dratezo.model_toast.FHToast;
import com.milatro.enviromentswitch.EnvManager;
import com.milatro.jsbridge.utils.file.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MyActivityLifecycle;
import com.velnovel.youyibang.utils.im.RongCloudUtils;

import com.dratezo.modle_middle.ServiceProvider;
import com.velnovel.youyibang.middleservice.DrateZoRouterServiceImpl;
import com.velnovel.youyibang.middleservice.LoginMiddleServiceImpl;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app's Application: the instance and activity list (BaseApplication), the stored configuration, the network,
 * and the services other modules reach through ServiceProvider.
 */
public class App extends BaseApplication {

    /**
     * Null until onCreate assigns it, so getInstance and getAppContext return null if called
     * before then.
     */
    private static App instance;

    /** WeChat client, made by the first share or sign-in that needs it. */
    public static IWXAPI api;

    /** 1 in front, 2 in the background. */
    public static int currentAppStatus;

    private static boolean isSupportOaid = true;

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static void setIsSupportOaid(boolean supportOaid) {
        isSupportOaid = supportOaid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the setup calls below, so any of them that reach getInstance or
        // getAppContext get this object.
        instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        initConfig();
        FHToast.init(this);
        // Registered here, so modules that look up the login and router services through
        // ServiceProvider find them once onCreate has run.
        ServiceProvider.Companion.setLoginService(new LoginMiddleServiceImpl());
        ServiceProvider.Companion.setRouterService(new DrateZoRouterServiceImpl());
        registerActivityLifecycleCallbacks(new MyActivityLifecycle());
        RongCloudUtils.get().register();
    }

    /**
     * Reads the stored environment and domains and sets up the network on them; run again once the user has agreed
     * to the service agreement, and whenever the stored settings change.
     */
    public void initConfig() {
        EnvManager envManager = EnvManager.getEnvManager();
        // The bit test is non-zero only when the manifest marks the build debuggable, so debug
        // mode follows that flag.
        envManager.setDebugMode((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Switches to the environment EnvManager reports as current before the static config
        // starts and the base url is read below.
        envManager.switchCurrentEnviromentType(envManager.getCurrentEnviroment());
        AppStaticConfig.getCurrentConfig().start();
        // The token is read at request time, not here, so a login or logout takes effect without
        // running initConfig again.
        Interceptor session = chain -> {
            Request request = chain.request();
            String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG, "");
            // Headers are added only when a token is stored and the request has no authorization
            // header yet. device_type and app_version travel only with the token, and with an
            // empty token the request passes through unchanged.
            if (!TextUtils.isEmpty(token) && request.header("authorization") == null) {
                request = request.newBuilder().header("authorization", token).header("device_type", "android")
                        .header("app_version", ManifestUtils.getVersionName(this)).build();
            }
            return chain.proceed(request);
        };
        // The base url is taken from BaseNetConstant.getCifUrl at this moment, so an environment
        // change reaches the network only when initConfig runs again.
        HttpEngine.getEngineInstance().init(BaseNetConstant.getCifUrl(), this, Collections.singletonList(session));
    }

    /**
     * 学院 page address, kept in Localstr.bottomUrls for the college tab.
     */
    public static void getBangSchoolUrl() {
        HttpRequestUtils.getInstance().getBangSchoolUrl(instance, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // On an error, an unsuccessful response or empty data, the previous
                // Localstr.bottomUrls is kept.
                if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                    Localstr.bottomUrls = response.getData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Reports this device's push registration id for the logged-in doctor.
     */
    public void registerJiGuanToken() {
        String registrationId = JPushInterface.getRegistrationID(this);
        // Nothing is sent without a push registration id or while the stored login state is false.
        // The upload's result and errors are ignored.
        if (TextUtils.isEmpty(registrationId) || !SharePreferenceUtils.getBool(this, Localstr.LOGINSTATE, false)) {
            return;
        }
        HttpRequestUtils.getInstance().saveJiGuanId(this, registrationId, new BaseCallback<Object>() {
            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    public void stopPush() {
        JPushInterface.stopPush(this);
    }
}
