package com.velnovel.youyibang.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.IMMudule.VideoPatientReceiveMessage;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.video.activity.VideoConsultationActivity;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.velnovel.youyibang.video.activity.VideoPhoneMessageActivity;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StandInServer;

/**
 * A patient's video call, its notice sent through the IM, opens the legacy video screen with the call and its order; hung up, the screen
 * shows the order's patient; 接听 enters its room, and the call is listed in the order's call records (the patient's card, 发送短信提醒),
 * with no incoming call of hers over them.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientVideoFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /** The app logged in on its main page; the patient's app calls (its notice comes through the IM, which the app's start connected): the screen it opens. */
    private static ActivityController<VideoPatientActivity> called(String name, String roomId, String videoId) throws Exception {
        StandInServer server = AppFlow.start();
        RongIMClient.getInstance().disconnect();   // a fresh process: the IM connects at the app's start
        // the phone is on vibrate (a received message's tone is not played on the host)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();

        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
        patientSends(0, name, roomId, videoId);
        Intent call = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(VideoPatientActivity.class.getName())) call = next;
        }
        assertEquals("3", call.getStringExtra("videoType"));
        return Robolectric.buildActivity(VideoPatientActivity.class, call).setup();
    }

    @Test
    public void patientCallOpensTheVideoScreen() throws Exception {
        // the patient's app calls on her video consultation's order (5002)
        VideoPatientActivity screen = called("刘秀英", "5002", "5002").get();
        AppFlow.settle();

        // she hangs up: the screen reloads the order and shows its patient
        patientSends(2, "刘秀英", "5002", "5002");
        TextView patient = screen.findViewById(R.id.started_user_tv);
        AppFlow.waitUntil(() -> "刘秀英,55岁".equals(patient.getText().toString()));
    }

    /** The doctor's other phone reports a state of its call on the consultation's order (CALL_CONNECT answered, CALL_HUNG_UP over) to the server. */
    private static void otherPhoneReports(String videoId, String type) throws java.io.IOException {
        String session = SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mTokenTAG, "");
        Request request = new Request.Builder().url(StandInServer.start().baseUrl() + "api/consult-product/video/changeVideoCallType").header("authorization", session)
                .post(RequestBody.create("{\"videoId\":\"" + videoId + "\",\"videoCallType\":\"" + type + "\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    /** The patient's app sends a video notice of her consultation's order (type 0 a call, 2 a hang-up). */
    private static void patientSends(int type, String name, String roomId, String videoId) {
        patientSends("doc10001", "pat20002", type, name, roomId, videoId);
    }

    private static void patientSends(String doctor, String patient, int type, String name, String roomId, String videoId) {
        Message message = Message.obtain(doctor, Conversation.ConversationType.PRIVATE, new VideoPatientReceiveMessage(
                "{\"type\":" + type + ",\"name\":\"" + name + "\",\"roomId\":\"" + roomId + "\",\"videoId\":\"" + videoId + "\",\"avatar\":\"\"}"));
        message.setSenderUserId(patient);
        RongIMClient.getInstance().sendMessage(message, null, null, (IRongCallback.ISendMessageCallback) null);
        AppFlow.idle();
    }

    @Test
    public void theDoctorAnswersAndEntersTheCallsRoom() throws Exception {
        // 刘秀英's video consultation (its order 5002)
        ActivityController<VideoPatientActivity> call = called("刘秀英", "5002", "66002");
        VideoPatientActivity screen = call.get();
        AppFlow.waitUntil(() -> screen.findViewById(R.id.start_ll2).getVisibility() == View.VISIBLE);
        AppFlow.tap(AppFlow.shown(screen.getWindow().getDecorView(), R.id.start_ll4));   // 接听
        AppFlow.waitUntil(() -> screen.findViewById(R.id.start_ll2).getVisibility() == View.GONE);
        assertFalse(screen.findViewById(R.id.start_ll4).isShown());   // 拒绝 and 接听 go with the incoming call's panel
        assertTrue(screen.findViewById(R.id.fl_camera).isShown());
        // its side buttons are no back arrows: their words lie on a light disc over the dark video, as its back arrow does
        assertTrue(android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) screen.findViewById(R.id.fl_camera).getBackground()).getColor().getDefaultColor()) > 0.5f);
        assertTrue(((android.graphics.drawable.LayerDrawable) ((android.widget.ImageView) screen.findViewById(R.id.iv_back)).getDrawable()).getDrawable(0) instanceof android.graphics.drawable.GradientDrawable);
        assertEquals(1, LocalStr.consultType);   // in the call (the room entered)
        // the call goes on: the main page asks for calls under way (3 s after its start), an incoming one shown 0.9 s after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppFlow.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // she hangs up: the patient's card opens her appointment, whose 发送短信提醒 lists its calls, the one answered first
        patientSends(2, "刘秀英", "5002", "66002");
        AppFlow.waitUntil(() -> AppFlow.shown(screen.getWindow().getDecorView(), R.id.started_user) != null);
        AppFlow.tap(AppFlow.shown(screen.getWindow().getDecorView(), R.id.started_user));
        VideoConsultationActivity appointment = Robolectric.buildActivity(VideoConsultationActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        AppFlow.waitUntil(() -> "刘秀英".contentEquals(((TextView) appointment.findViewById(R.id.tv_item0)).getText()));
        AppFlow.tap(AppFlow.shown(appointment.getWindow().getDecorView(), R.id.ll_item3));
        VideoPhoneMessageActivity records = Robolectric.buildActivity(VideoPhoneMessageActivity.class, shadowOf(appointment).getNextStartedActivity()).setup().get();
        RecyclerView days = records.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> days.getChildCount() > 0);
        View today = days.getChildAt(0);   // the newest day first
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) today.findViewById(R.id.tv_time)).getText().toString());
        assertNotNull(AppFlow.find(today, " 来电"));
        // the room answered here is no call of the call module: no incoming call of hers over the page
        assertNull(AppFlow.find(records.getWindow().getDecorView(), "邀请您视频通话…"));
        call.pause().stop().destroy();   // the doctor leaves the call's screen: its timers and room end with it
    }

    @Test
    public void theDoctorCallsBackFromTheScreenAndHangsUp() throws Exception {
        // 王磊's video consultation with 吴刚 (D3102, its order 3102), under way
        AppFlow.start();
        RongIMClient.getInstance().disconnect();
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, "13300133000", "Neuro@2024im");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.waitUntil(() -> "doc10031".equals(RongIMClient.getInstance().getCurrentUserId()));
        patientSends("doc10031", "pat20102", 0, "吴刚", "3102", "3102");
        Intent opened = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(VideoPatientActivity.class.getName())) opened = next;
        }
        ActivityController<VideoPatientActivity> call = Robolectric.buildActivity(VideoPatientActivity.class, opened).setup();
        VideoPatientActivity screen = call.get();
        AppFlow.settle();
        // she hangs up before he answers; he calls her back from the order's page (开始, then the dialog's button)
        patientSends("doc10031", "pat20102", 2, "吴刚", "3102", "3102");
        AppFlow.waitUntil(() -> "吴刚,58岁".equals(((TextView) screen.findViewById(R.id.started_user_tv)).getText().toString()));
        // a minute on, her call's ring time over, the page still shows her order
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppFlow.settle();
        assertFalse(screen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // she is on this consultation's call already (answered on his other phone): the server answers busy, and a minute on
        // no ring timeout reports the call or closes the page
        otherPhoneReports("3102", "CALL_CONNECT");
        AppFlow.tap(AppFlow.shown(screen.getWindow().getDecorView(), R.id.started_content_bt));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_item0).performClick();
        AppFlow.waitUntil(() -> "对方忙线中,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppFlow.settle();
        assertFalse(screen.isFinishing());
        assertEquals("对方忙线中,请稍后重试", ShadowToast.getTextOfLatestToast());
        // that call over, he calls again
        otherPhoneReports("3102", "CALL_HUNG_UP");
        AppFlow.tap(AppFlow.shown(screen.getWindow().getDecorView(), R.id.started_content_bt));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_item0).performClick();
        // the call is placed: the calling panel replaces the order's page
        AppFlow.waitUntil(() -> screen.findViewById(R.id.start_ll2).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(R.id.started_content).isShown());
        AppFlow.tap(AppFlow.shown(screen.getWindow().getDecorView(), R.id.start_ll3));   // 挂断
        AppFlow.waitUntil(screen::isFinishing);
        call.pause().stop().destroy();
    }
}
