package com.velnovel.youyibang.VideoConsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.tencent.FloatVideoWindowService;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.StandInServer;

/** A specialist video inquiry offered through the IM: the doctor is asked, answers, and the inquiry is his. */
@RunWith(RobolectricTestRunner.class)
public class VideoInquiryFlowTest {

    private StandInServer server;
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void openMainPage() throws Exception {
        server = AppFlow.start();
        RongIMClient.getInstance().disconnect();   // a fresh process: the IM connects at the app's start
        // the phone is on vibrate (a received message's tone is not played on the host)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        Intent intent = AppFlow.logIn(server);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppFlow.idle();
        // the signature check's answer comes first: this host's build carries no release signature, so its dialog stays
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /** The inquiry offered to the doctor: the service's notice comes through the IM. */
    private static void offer(VideoConsultationMessage inquiry) {
        Message message = Message.obtain("doc10001", Conversation.ConversationType.PRIVATE, inquiry);
        message.setSenderUserId("video-inquiry-service");
        RongIMClient.getInstance().sendMessage(message, null, null, (IRongCallback.ISendMessageCallback) null);
    }

    private static VideoConsultationMessage inquiry(int id) {
        VideoConsultationMessage m = new VideoConsultationMessage();
        m.setId(id);
        m.setRoomId(88000 + id % 1000);
        m.setBdyOpenid("P-OPEN-" + id);
        m.setPatientName("刘强");
        m.setSpecialistInquiryStatus(true);
        return m;
    }

    private Dialog askDialog(int shownBefore) throws InterruptedException {
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().size() > shownBefore);
        Dialog dialog = ShadowDialog.getShownDialogs().get(shownBefore);
        assertEquals("您有患者正在申请视频咨询", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        return dialog;
    }

    @Test
    public void answeringTakesTheInquiryAndOpensTheVideoWindow() throws Exception {
        // the float window service hands its binder back as Android would
        FloatVideoWindowService service = Robolectric.buildService(FloatVideoWindowService.class).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, FloatVideoWindowService.class), service.new MyBinder());

        int shown = ShadowDialog.getShownDialogs().size();
        offer(inquiry(9101));
        askDialog(shown).findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> server.content().inquiryDoctor(9101) == server.demoAccount().doctorId);
        AppFlow.waitUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0));
    }

    @Test
    public void anInquiryAnotherDoctorAnsweredFirstIsLost() throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        offer(inquiry(9103));
        Dialog dialog = askDialog(shown);
        server.content().answerInquiry(9103, 10099L);
        dialog.findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> "下手晚了，再接再厉".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10099L, server.content().inquiryDoctor(9103));
    }
}
