package com.velnovel.youyibang;

import android.content.Context;
import android.text.TextUtils;

import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseNetConstant;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.im.chat.message.FHCardPatientCommonMessage;
import com.dratezo.im.chat.message.FHCardPatientSendMessage;
import com.dratezo.im.chat.message.FHCustomChiefComplaintMessage;
import com.dratezo.im.chat.message.FHCustomCommonCardMessage;
import com.dratezo.im.chat.message.FHCustomCommonConfirmMessage;
import com.dratezo.im.chat.message.FHCustomCommonSystemMessage;
import com.dratezo.im.chat.message.FHCustomConsultSummaryMessage;
import com.dratezo.im.chat.message.FHCustomDoctorWelcomeMessage;
import com.dratezo.im.chat.message.FHCustomDrugApplicationMessage;
import com.dratezo.im.chat.message.FHCustomEmotionMessage;
import com.dratezo.im.chat.message.FHCustomFileMessage;
import com.dratezo.im.chat.message.FHCustomGifMessage;
import com.dratezo.im.chat.message.FHCustomGuarderFillPassMessage;
import com.dratezo.im.chat.message.FHCustomHealthReportMessage;
import com.dratezo.im.chat.message.FHCustomImageMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeConfirmMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeSuggestMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeUnConfirmMessage;
import com.dratezo.im.chat.message.FHCustomNormalReferralMessage;
import com.dratezo.im.chat.message.FHCustomServicePackageMessage;
import com.dratezo.im.chat.message.FHCustomTelePhoneCallMessage;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.chat.message.FHCustomVideoCallMessage;
import com.dratezo.im.chat.message.FHCustomVideoMessage;
import com.dratezo.im.chat.message.FHCustomVoiceMessage;
import com.dratezo.im.chat.receiver.MyRongReceivedCallListener;
import com.dratezo.model_network.HttpEngine;
import com.dratezo.model_toast.FHToast;
import com.dratezo.modle_middle.ServiceProvider;
import com.milatro.enviromentswitch.EnvManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.IMMudule.MyReceiveMessageListener;
import com.velnovel.youyibang.Knowledge.CustomizeLiveStatusMessage;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.middleservice.DrateZoRouterServiceImpl;
import com.velnovel.youyibang.middleservice.LoginMiddleServiceImpl;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app's Application: the instance and activity list (BaseApplication), the stored configuration, the network,
 * the services other modules reach through ServiceProvider, and the chat message types.
 */
public class App extends BaseApplication {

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
        instance = this;
        MMKV.initialize(this);
        initConfig();
        FHToast.init(this);
        ServiceProvider.Companion.setLoginService(new LoginMiddleServiceImpl());
        ServiceProvider.Companion.setRouterService(new DrateZoRouterServiceImpl());
        registerChatMessages();
    }

    /**
     * Reads the stored environment and domains and sets up the network on them; run again once the user has agreed
     * to the service agreement, and whenever the stored settings change.
     */
    public void initConfig() {
        EnvManager envManager = EnvManager.getEnvManager();
        envManager.switchCurrentEnviromentType(envManager.getCurrentEnviroment());
        AppStaticConfig.getCurrentConfig().start();
        Interceptor session = chain -> {
            Request request = chain.request();
            String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG, "");
            if (!TextUtils.isEmpty(token) && request.header("authorization") == null) {
                request = request.newBuilder().header("authorization", token).header("device_type", "android").build();
            }
            return chain.proceed(request);
        };
        HttpEngine.getEngineInstance().init(BaseNetConstant.getCifUrl(), this, Collections.singletonList(session));
    }

    private void registerChatMessages() {
        RongIMClient.registerMessageType(FHCustomTxtMessage.class);
        RongIMClient.registerMessageType(FHCustomImageMessage.class);
        RongIMClient.registerMessageType(FHCustomVoiceMessage.class);
        RongIMClient.registerMessageType(FHCustomVideoMessage.class);
        RongIMClient.registerMessageType(FHCustomFileMessage.class);
        RongIMClient.registerMessageType(FHCustomGifMessage.class);
        RongIMClient.registerMessageType(FHCustomEmotionMessage.class);
        RongIMClient.registerMessageType(FHCustomChiefComplaintMessage.class);
        RongIMClient.registerMessageType(FHCustomCommonCardMessage.class);
        RongIMClient.registerMessageType(FHCustomCommonConfirmMessage.class);
        RongIMClient.registerMessageType(FHCustomCommonSystemMessage.class);
        RongIMClient.registerMessageType(FHCustomConsultSummaryMessage.class);
        RongIMClient.registerMessageType(FHCustomDoctorWelcomeMessage.class);
        RongIMClient.registerMessageType(FHCustomDrugApplicationMessage.class);
        RongIMClient.registerMessageType(FHCustomGuarderFillPassMessage.class);
        RongIMClient.registerMessageType(FHCustomHealthReportMessage.class);
        RongIMClient.registerMessageType(FHCustomLightnPrescribeConfirmMessage.class);
        RongIMClient.registerMessageType(FHCustomLightnPrescribeSuggestMessage.class);
        RongIMClient.registerMessageType(FHCustomLightnPrescribeUnConfirmMessage.class);
        RongIMClient.registerMessageType(FHCustomNormalReferralMessage.class);
        RongIMClient.registerMessageType(FHCustomServicePackageMessage.class);
        RongIMClient.registerMessageType(FHCustomTelePhoneCallMessage.class);
        RongIMClient.registerMessageType(FHCustomVideoCallMessage.class);
        RongIMClient.registerMessageType(FHCardPatientCommonMessage.class);
        RongIMClient.registerMessageType(FHCardPatientSendMessage.class);
        RongIMClient.registerMessageType(CustomizeLiveStatusMessage.class);
        RongIMClient.addOnReceiveMessageListener(new MyReceiveMessageListener(this));
        RongCallClient.setReceivedCallListener(new MyRongReceivedCallListener());
    }

    /**
     * 学院 page address, kept in Localstr.bottomUrls for the college tab.
     */
    public static void getBangSchoolUrl() {
        HttpRequestUtils.getInstance().getBangSchoolUrl(instance, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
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
