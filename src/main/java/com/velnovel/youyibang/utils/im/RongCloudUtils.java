package com.velnovel.youyibang.utils.im;

import com.dratezo.common.base.BaseApplication;
import com.velnovel.youyibang.IMMudule.MyReceiveMessageListener;
import com.velnovel.youyibang.Knowledge.CustomizeLiveStatusMessage;
import com.velnovel.youyibang.beans.notifymsg.ExpertConsulationMessage;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationCancelMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;

import com.dratezo.im.chat.receiver.MyRongReceivedCallListener;

import io.rong.calllib.RongCallClient;
import io.rong.imlib.RongIMClient;

/** Sets up the IM client once: the app's own message types, the listener that turns received messages into app events and the one for incoming calls. */
public class RongCloudUtils {
    private static final RongCloudUtils INSTANCE = new RongCloudUtils();
    private boolean registered;

    public static RongCloudUtils get() {
        return INSTANCE;
    }

    /** Registers the message types and the receive and call listeners; later calls do nothing. */
    public synchronized void register() {
        if (registered) {
            return;
        }
        registered = true;
        RongIMClient.registerMessageType(VideoConsultationMessage.class);
        RongIMClient.registerMessageType(VideoConsultationCancelMessage.class);
        RongIMClient.registerMessageType(QuestionSurveyMessage.class);
        RongIMClient.registerMessageType(ExpertConsulationMessage.class);
        RongIMClient.registerMessageType(CustomizeLiveStatusMessage.class);
        RongIMClient.addOnReceiveMessageListener(new MyReceiveMessageListener(BaseApplication.getInstance()));
        RongCallClient.setReceivedCallListener(new MyRongReceivedCallListener());
    }
}
