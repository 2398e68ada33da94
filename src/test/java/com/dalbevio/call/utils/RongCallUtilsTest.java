package com.dalbevio.call.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dratezo.model_network.HttpEngine;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.liteav.trtccalling.model.TRTCCalling;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RongCallUtilsTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<JSONObject> patientGot = new ArrayList<>();
    private final List<String> senders = new ArrayList<>();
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

    @Before
    public void setUp() throws Exception {
        server.start();
        HttpEngine.getEngineInstance().init(server.url("/").toString(), app, Collections.emptyList());
        app.getSharedPreferences("sharepreference_datas", Context.MODE_PRIVATE).edit().putString("mUserID", "doc9").commit();
        // The patient's app is signed in as owner1 and listening; then this process signs out for the doctor.
        V2TIMManager.getInstance().initSDK(app, 1400000001, new V2TIMSDKConfig(), null);
        V2TIMManager.getInstance().login("owner1", "sig-owner", null);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(patient);
        V2TIMManager.getInstance().logout(null);
    }

    @After
    public void tearDown() throws Exception {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(patient);
        V2TIMManager.getInstance().logout(null);
        server.shutdown();
    }

    @Test
    public void doctorsCallSignsInAndInvitesThePatient() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"result\":{\"appId\":1400000001,\"videoId\":\"V1\","
                + "\"doctorSign\":\"sig-doc9\",\"doctorName\":\"李医生\"}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        RongCallUtils.get().getDoctorUserSign(activity, "D1", "doctor-9", "owner1", "M1");
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/consult-product/video/doctor/getVideoUserSign", request.getPath());
        assertEquals("D1", new JSONObject(request.getBody().readUtf8()).getString("diagnoseId"));
        for (int i = 0; i < 500 && patientGot.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, patientGot.size());
        assertEquals("doc9", senders.get(0));
        assertEquals("Call", patientGot.get(0).getString("action"));
        assertEquals(TRTCCalling.sharedInstance(activity).getRoomId(), patientGot.get(0).getInt("roomID"));
        assertEquals("V1", RongCallUtils.get().getVideoId());
        assertTrue(RongCallUtils.get().isTUIRequestSuc());
    }
}
