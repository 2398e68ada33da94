package com.dalbevio.call.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.call.constant.FHCallConstant;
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

/**
 * The README's call: the doctor of the video consultation D3102, logged in on the main page, calls its patient (吴刚, IM account
 * pat20102). Against the server stand-in, so a *FlowTest (their JVM: NetConstant fixes its URLs when first loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class RongCallUtilsFlowTest {

    private static final String PATIENT = "pat20102", DOCTOR = "doc10031";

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

    @Test
    public void doctorsCallInvitesThePatient() throws Exception {
        AppFlow.start();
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

        assertEquals(DOCTOR, senders.get(0));
        assertEquals("Call", patientGot.get(0).getString("action"));
        assertEquals(TRTCCalling.sharedInstance(main).getRoomId(), patientGot.get(0).getInt("roomID"));
        assertEquals("3102", RongCallUtils.get().getVideoId());   // D3102's order
        assertTrue(RongCallUtils.get().isTUIRequestSuc());
    }
}
