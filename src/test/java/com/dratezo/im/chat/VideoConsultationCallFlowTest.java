/*
 * Drives a doctor-to-patient video call from the chat screen, with a single Robolectric process
 * acting as both IM users. The doctor's app signs in when its main page opens, and the tests then
 * switch to the patient only briefly, to register a listener or send a signal. Each switch ends
 * with the doctor signed back in. Each call screen is checked against three sources: the IM
 * actions the patient receives, the call module's static status, and the server's calling list.
 * Teardown clears the call module's singletons so each test starts from no call.
 */
package com.dratezo.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.call.constant.FHCallConstant;
import com.dratezo.call.model.enums.VideoCallStatus;
import com.dratezo.call.ui.FHVideoCallActivity;
import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A video consultation's call, started from its chat ("发起视频"): the doctor's app signed in to Tencent IM at its start; the
 * patient's app answers through the IM and enters the call's room through the TRTC stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationCallFlowTest {

    /**
     * IM user IDs. asPatient signs in as PATIENT and then back in as DOCTOR, and patientSends
     * addresses its signals to DOCTOR.
     */
    private static final String PATIENT = "pat20102", DOCTOR = "doc10031";

    private ChatScreens app;
    /**
     * Filled in arrival order by the listener registered as the patient; the waits poll it for
     * actions such as Call and End.
     */
    private final List<String> patientGot = new ArrayList<>();
    /**
     * Kept so teardown can destroy a call screen a test leaves open.
     */
    private ActivityController<FHVideoCallActivity> callScreen;
    private TRTCCloud patientRoom;

    @Before
    public void startApp() throws Exception {
        app = new ChatScreens();
        V2TIMManager.getInstance().logout(null);   // a fresh process: nobody signed in to Tencent IM yet
        // Camera and microphone are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.openMainPage();
        // asPatient reads the doctor's IM signature from TencentManager when it signs back in, so
        // the doctor's own sign-in must finish first.
        AppFlow.waitUntil(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        asPatient(() -> V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Each received message is read as a custom element of UTF-8 JSON, and only its
                // action field is kept.
                patientGot.add(JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8))
                        .getAsJsonObject().get("action").getAsString());
            }
        }));
    }

    @After
    public void closeScreens() {
        // The isDestroyed check skips a screen the test already destroyed itself, as the first
        // test does before its second call.
        if (callScreen != null && !callScreen.get().isDestroyed()) callScreen.pause().stop().destroy();
        // A test that exits the room itself sets patientRoom to null, so it is not exited twice.
        if (patientRoom != null) patientRoom.exitRoom();
        TRTCCloud.destroySharedInstance();
        // the call module's state goes with the process
        TencentManager.get().unRegister();
        CallVideoManager.get().unRegister();
        FHCallConstant.INSTANCE.setVideoCallStatus(null);
        FHCallConstant.INSTANCE.setVideoCallType(null);
        FHCallConstant.INSTANCE.setCurrentActivity(null);
        app.closeScreens();
    }

    /** Runs as the patient's app (this process plays both sides of the IM), then signs the doctor back in. */
    private void asPatient(Runnable r) {
        // The patient's signature is just its ID with a prefix; the doctor's comes from the call
        // module's init params.
        V2TIMManager.getInstance().login(PATIENT, "sig-" + PATIENT, null);
        try {
            r.run();
        } finally {
            // This runs in finally, so the doctor is signed back in even if r throws.
            V2TIMManager.getInstance().login(DOCTOR, TencentManager.get().getVideoInitParams().getImUserSig(), null);
        }
        // AppFlow.idle() runs after the doctor's sign-in, so callers continue as the doctor.
        AppFlow.idle();
    }

    /** The patient's app answers with a call signal (Accept, Reject ...). */
    private void patientSends(String action) {
        JsonObject signal = new JsonObject();
        signal.addProperty("action", action);
        signal.addProperty("callType", "1");
        signal.addProperty("roleType", "USER");
        // This diagnoseId matches the one the test expects on the server's ringing call.
        signal.addProperty("diagnoseId", "D3102");
        // The signal goes to DOCTOR as a one-to-one message: no group, priority 0, online users
        // only, no offline push info and no callback.
        asPatient(() -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(signal.toString().getBytes(StandardCharsets.UTF_8)), DOCTOR, null, 0, true, null, null));
    }

    /** Taps 发起视频 in the chat and opens the call screen the app starts. */
    private FHVideoCallActivity call(FHChatActivity chat) throws InterruptedException {
        View call = chat.findViewById(R.id.ll_video_call);
        // The video entry is only clicked once it is shown.
        AppFlow.waitUntil(() -> call.getVisibility() == View.VISIBLE);
        call.performClick();
        // The array lets the polling lambda store the intent it pulls, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        AppFlow.waitUntil(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(FHVideoCallActivity.class.getName(), started[0].getComponent().getClassName());
        // setup() takes the screen through create, start and resume. The controller is kept in
        // callScreen for teardown.
        callScreen = Robolectric.buildActivity(FHVideoCallActivity.class, started[0]).setup();
        AppFlow.idle();
        return callScreen.get();
    }

    /** The doctor's call under way as the server holds it (what the app asks for when it comes to the front), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> serverCall() {
        // The request uses the app's stored session token, or an empty header if there is none.
        String session = SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mTokenTAG, "");
        Request request = new Request.Builder().url(app.server.baseUrl() + "be/api/video-consult-product/video/queryCallingList")
                .header("authorization", session).post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Gson reads the untyped reply into a Map, and the calls listed under result become a
            // List of Maps.
            List<Map<String, Object>> list = (List<Map<String, Object>>) new Gson().fromJson(response.body().string(), Map.class).get("result");
            // An empty list means no call is under way and gives null; otherwise the first call is
            // returned.
            return list.isEmpty() ? null : list.get(0);
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of reading as no call.
            throw new AssertionError(e);
        }
    }

    @Test
    public void thePatientAcceptsACallTheDoctorHangsUpAndThePatientRefusesTheNext() throws Exception {
        FHChatActivity chat = app.openChat("吴刚");
        FHVideoCallActivity screen = call(chat);
        // The call screen is only checked once the patient has received the Call action.
        AppFlow.waitUntil(() -> patientGot.contains("Call"));
        assertEquals(VideoCallStatus.RING, FHCallConstant.INSTANCE.getVideoCallStatus());
        assertEquals("等待对方接听…", ((TextView) screen.findViewById(com.dratezo.call.R.id.tvUserHint)).getText().toString());
        Map<String, Object> ringing = serverCall();
        assertEquals("D3102", ringing.get("diagnoseId"));
        // Gson turns JSON numbers in an untyped Map into Double, so the status is compared with
        // 1.0, not 1.
        assertEquals(1.0, ringing.get("callStatusD"));

        patientSends("Accept");
        // A sub-cloud gives the patient its own TRTC instance, separate from the doctor's shared
        // one in the same process.
        patientRoom = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).createSubCloud();
        patientRoom.startLocalPreview(true, null);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = PATIENT;
        // The patient enters the room named in the server's ringing record, the same room the
        // doctor's call should be in.
        params.strRoomId = (String) ringing.get("imRoom");
        patientRoom.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // Running the main looper two seconds ahead lets the accept signal and room-entry
        // callbacks reach the call screen before its state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(VideoCallStatus.CALLING, FHCallConstant.INSTANCE.getVideoCallStatus());
        assertEquals(View.VISIBLE, screen.findViewById(com.dratezo.call.R.id.chronometer).getVisibility());
        assertNotNull(AppFlow.find(screen.findViewById(com.dratezo.call.R.id.llCalling), "消息"));
        assertNotNull(AppFlow.find(screen.findViewById(com.dratezo.call.R.id.llCalling), "切换摄像头"));
        // its back (to the float window) is the back chevron on a light disc over the video
        assertTrue(((android.graphics.drawable.LayerDrawable) ((android.widget.ImageView) screen.findViewById(com.dratezo.call.R.id.ivBack)).getDrawable()).getNumberOfLayers() == 2);

        // Hanging up from the doctor's side must send End to the patient, finish the screen and
        // set the status to HANGUP.
        screen.findViewById(com.dratezo.call.R.id.llHangup).performClick();
        AppFlow.waitUntil(() -> patientGot.contains("End"));
        assertTrue(screen.isFinishing());
        assertEquals(VideoCallStatus.HANGUP, FHCallConstant.INSTANCE.getVideoCallStatus());
        AppFlow.waitUntil(() -> serverCall() == null);   // the server holds no call under way
        // The first screen is destroyed and the patient leaves the room before the second call, so
        // the next screen starts from no room.
        callScreen.pause().stop().destroy();
        patientRoom.exitRoom();
        patientRoom = null;

        // the next call: the patient's app refuses it
        patientGot.clear();
        FHVideoCallActivity next = call(chat);
        AppFlow.waitUntil(() -> patientGot.contains("Call"));
        patientSends("Reject");
        // A Reject from the patient should finish the doctor's call screen without any tap from
        // the doctor.
        AppFlow.waitUntil(next::isFinishing);
        assertEquals(VideoCallStatus.HANGUP, FHCallConstant.INSTANCE.getVideoCallStatus());
    }
}
