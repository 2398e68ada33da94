/*
 * Prepares a call test. A local HTTP server answers the call module's API by path and records each
 * path. The module registers the app as the doctor and signs in to the IM, and a listener under
 * the patient's IM login parses every message the patient receives. start must run before a test
 * and stop after it, because stop exits the patient's room, unregisters the call module and resets
 * the shared FHCallConstant state that the next test would otherwise inherit. One process plays
 * both sides: asPatient switches the IM login to the patient and back, and patientEntersRoom joins
 * the call room through a sub cloud of the shared TRTC instance.
 */
package com.dratezo.call;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.call.constant.FHCallConstant;
import com.dratezo.call.model.VideoParams;
import com.dratezo.call.model.enums.VideoRoleType;
import com.dratezo.model_network.HttpEngine;
import com.dratezo.model_toast.FHToast;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The doctor's app signed in for calls against a local server, and the patient on the other side of the IM and TRTC stand-ins. */
class CallTestSupport {
    static final String DOCTOR = "doc1";
    static final String PATIENT = "pat1";
    /**
     * Matches the imRoom in the queryByDiagnoseId answer, so the patient joins the doctor's room.
     */
    static final String ROOM = "room-D1";

    final MockWebServer server = new MockWebServer();
    /** Answers by request path; a path without one gets HTTP 404. */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Every request path in arrival order; it is synchronized because the server's dispatcher runs
     * on its own thread.
     */
    final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Messages the patient received, filled by the listener added in start.
     */
    final List<VideoParams> patientGot = new ArrayList<>();
    /**
     * A plain activity that the call module starts its screens from and draws incoming-call views
     * over.
     */
    Activity host;
    private TRTCCloud patientRoom;

    void start() throws Exception {
        // The ringTime of 30 matches the 30 seconds by which the unanswered-call test advances the
        // clock.
        answers.put("/be/api/video-consult-product/im/getUserSig", ok("{\"imUserSig\":\"sig-doc\",\"userImAcc\":\"" + DOCTOR
                + "\",\"sdkAppid\":\"1400000001\",\"ringTime\":30}"));
        // With both call statuses at 0 the call goes ahead, while callStatusD 2 makes callEvent
        // show the call-in-progress dialog instead.
        answers.put("/be/api/video-consult-product/video/queryByDiagnoseId", ok("{\"diagnoseId\":\"D1\",\"doctorImAcc\":\""
                + DOCTOR + "\",\"userImAcc\":\"" + PATIENT + "\",\"imRoom\":\"" + ROOM + "\",\"callStatusD\":0,\"callStatusP\":0}"));
        answers.put("/api/consult-product/common-consult/user/queryOrderDetailByDiagnoseId", ok("{\"patientName\":\"张三\"}"));
        answers.put("/be/api/video-consult-product/video/syncCallStatus", ok("null"));
        answers.put("/be/api/video-consult-product/video/queryCallingList", ok("[]"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before the lookup, so a path is listed even when it gets a 404.
                paths.add(request.getPath());
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points the app's HTTP engine at this server; this must come after server.start, which
        // assigns the URL.
        HttpEngine.getEngineInstance().init(server.url("/").toString(), app, Collections.emptyList());
        FHToast.init(app);
        // Camera and microphone are granted up front, so permission checks in the call code pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        CallVideoManager.get().register(app, VideoRoleType.DOCTOR);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering signs the doctor in to the IM asynchronously, so the test polls until the
        // login completes.
        await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        idle();

        // Added under the patient's login; each custom message is parsed as JSON into a
        // VideoParams.
        asPatient(() -> V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                patientGot.add(new Gson().fromJson(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8),
                        VideoParams.class));
            }
        }));
    }

    void stop() throws Exception {
        // Set only when a test called patientEntersRoom.
        if (patientRoom != null) {
            patientRoom.exitRoom();
        }
        TencentManager.get().unRegister();
        CallVideoManager.get().unRegister();
        // Cleared so that activities tracked by this test do not carry into the next test through
        // the shared manager.
        CallVideoManager.get().getActivities().clear();
        // Destroyed so the next test gets a new shared TRTC instance rather than one still in a
        // room.
        TRTCCloud.destroySharedInstance();
        FHCallConstant.INSTANCE.setVideoCallStatus(null);
        FHCallConstant.INSTANCE.setVideoCallType(null);
        FHCallConstant.INSTANCE.setFloatVideo(false);
        FHCallConstant.INSTANCE.setFloatCallingView(false);
        FHCallConstant.INSTANCE.setCurrentActivity(null);
        FHCallConstant.INSTANCE.setVideoLayout(null);
        FHCallConstant.INSTANCE.setVideoInitParams(null);
        server.shutdown();
    }

    static MockResponse ok(String result) {
        // Wraps result in the API's envelope: ok("[]") gives the body {"code":0,"result":[]}.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"code\":0,\"result\":" + result + "}");
    }

    /** Runs as the patient's login (the same process plays both sides), then signs the doctor back in. */
    void asPatient(Runnable r) {
        // The login results are ignored; the finally block signs the doctor back in even when r
        // throws.
        V2TIMManager.getInstance().login(PATIENT, "sig-pat", noCallback());
        try {
            r.run();
        } finally {
            V2TIMManager.getInstance().login(DOCTOR, "sig-doc", noCallback());
        }
    }

    /** The patient's app sends a call message (Accept, Reject, End ...) to the doctor. */
    void patientSends(String action) {
        // Idles afterwards, so the doctor's handling of the message has run before the caller
        // checks.
        asPatient(() -> com.dratezo.call.common.MessageManager.get().sendQuickVideoMessage(action, DOCTOR, "D1", null));
        idle();
    }

    /** The patient's app enters the call's room with its camera on. */
    TRTCCloud patientEntersRoom() {
        // A sub cloud of the shared instance keeps the patient's room session apart from the
        // doctor's; patientRoom stores it so stop can exit the room.
        TRTCCloud patient = patientRoom = TRTCCloud.sharedInstance(app).createSubCloud();
        patient.startLocalPreview(true, null);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = PATIENT;
        params.strRoomId = ROOM;
        patient.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        idle();
        return patient;
    }

    List<String> patientActions() {
        // Only the action of each message, in the order received.
        List<String> actions = new ArrayList<>();
        for (VideoParams p : patientGot) {
            actions.add(p.getAction());
        }
        return actions;
    }

    static String lastToast() {
        // Assumes that a toast with the standard message view was shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 s in all, draining the main looper each
        // time so callbacks posted from other threads run. It then asserts the condition one last
        // time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("not done in time", done.getAsBoolean());
    }

    private static com.tencent.imsdk.v2.V2TIMCallback noCallback() {
        // A callback that ignores both success and error.
        return new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
