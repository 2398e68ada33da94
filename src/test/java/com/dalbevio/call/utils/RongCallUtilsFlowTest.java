package com.dalbevio.call.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.call.constant.FHCallConstant;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.trtccalling.model.TRTCCalling;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StandInServer;

/**
 * The README's call: the doctor of the video consultation D3102, logged in on the main page, calls its patient (吴刚, IM account
 * pat20102), whose app answers through the IM; the call's states are reported to the server. Against the server stand-in, so a
 * *FlowTest (their JVM: NetConstant fixes its URLs when first loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class RongCallUtilsFlowTest {

    private static final String PATIENT = "pat20102", DOCTOR = "doc10031";

    private StandInServer server;
    private final List<String> senders = new ArrayList<>();
    private final List<JSONObject> patientGot = new ArrayList<>();
    private final V2TIMAdvancedMsgListener patient = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            try {
                senders.add(msg.getUserID());
                patientGot.add(new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    };

    @After
    public void closeScreens() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(patient);
        RongCallUtils.get().logout();
        // the call module's state goes with the process
        TencentManager.get().unRegister();
        CallVideoManager.get().unRegister();
        FHCallConstant.INSTANCE.setVideoCallStatus(null);
        FHCallConstant.INSTANCE.setVideoCallType(null);
        FHCallConstant.INSTANCE.setCurrentActivity(null);
        AppFlow.closeScreens();
    }

    /** The doctor, logged in on the main page, calls the patient, whose app is signed in and gets the invitation. */
    private MainActivity callThePatient() throws Exception {
        server = AppFlow.start();
        V2TIMManager.getInstance().logout(null);   // a fresh process: the main page signs the doctor in to Tencent IM
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, "13300133000", "Neuro@2024im");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.waitUntil(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        // the patient's app is signed in and listening (this process plays both sides of the IM)
        V2TIMManager.getInstance().login(PATIENT, "sig-" + PATIENT, null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(patient);
        V2TIMManager.getInstance().login(DOCTOR, TencentManager.get().getVideoInitParams().getImUserSig(), null);
        AppFlow.idle();

        String doctorId = SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mUserID, "");
        RongCallUtils.get().getDoctorUserSign(main, "D3102", doctorId, PATIENT, "DALBEVIO_HEALTH");
        AppFlow.waitUntil(() -> !patientGot.isEmpty());
        return main;
    }

    @Test
    public void doctorsCallInvitesThePatient() throws Exception {
        MainActivity main = callThePatient();
        assertEquals(DOCTOR, senders.get(0));
        assertEquals("Call", patientGot.get(0).getString("action"));
        assertEquals(TRTCCalling.sharedInstance(main).getRoomId(), patientGot.get(0).getInt("roomID"));
        assertEquals("3102", RongCallUtils.get().getVideoId());   // D3102's order
        assertTrue(RongCallUtils.get().isTUIRequestSuc());
    }

    @Test
    public void thePatientsAnswersAreReportedOnTheCall() throws Exception {
        MainActivity main = callThePatient();
        int room = TRTCCalling.sharedInstance(main).getRoomId();
        // she accepts: the call's CALL_CONNECT is kept, the call under way (what the call module reads before calling: 通话进行中)
        patientSignals("Accept", room);
        AppFlow.waitUntil(() -> Double.valueOf(2).equals(serverCall().get("callStatusD")));
        // she hangs up: CALL_HUNG_UP ends it
        patientSignals("Hangup", room);
        AppFlow.waitUntil(() -> Double.valueOf(0).equals(serverCall().get("callStatusD")));
    }

    /** The patient's app answers the call with an av_call signal of its room. */
    private void patientSignals(String action, int room) throws Exception {
        byte[] signal = new JSONObject().put("businessID", "av_call").put("action", action).put("roomID", room).toString().getBytes(StandardCharsets.UTF_8);
        String doctorSig = TencentManager.get().getVideoInitParams().getImUserSig();
        V2TIMManager.getInstance().login(PATIENT, "sig-" + PATIENT, null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createCustomMessage(signal), DOCTOR, null, 0, true, null, null);
        V2TIMManager.getInstance().login(DOCTOR, doctorSig, null);
        AppFlow.idle();
    }

    /** D3102's call as the server holds it (what the call module asks for before it calls). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> serverCall() {
        String session = SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mTokenTAG, "");
        Request request = new Request.Builder().url(server.baseUrl() + "be/api/video-consult-product/video/queryByDiagnoseId")
                .header("authorization", session).post(RequestBody.create("{\"diagnoseId\":\"D3102\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return (Map<String, Object>) new Gson().fromJson(response.body().string(), Map.class).get("result");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
