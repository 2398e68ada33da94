/*
 * Robolectric tests of the doctor's call flow through the call screen. They cover ringing, then
 * talking, then hanging up; the patient rejecting; the ring timing out; a server error; and a call
 * already under way. Each test runs between CallTestSupport's start and stop, which provide the
 * local server, the doctor's IM login and the patient's side. Results are read from the screen's
 * views, from the actions the patient received and from the call status held in FHCallConstant.
 */
package com.dratezo.call;

import static com.dratezo.call.CallTestSupport.await;
import static com.dratezo.call.CallTestSupport.idle;
import static com.dratezo.call.CallTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratezo.call.constant.FHCallConstant;
import com.dratezo.call.model.enums.VideoCallStatus;
import com.dratezo.call.ui.FHVideoCallActivity;
import com.dratezo.call.utils.VideoCallUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private final CallTestSupport call = new CallTestSupport();
    /**
     * Kept so that tearDown destroys the screen before the shared call state is reset.
     */
    private ActivityController<FHVideoCallActivity> screen;

    @Before
    public void setUp() throws Exception {
        call.start();
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.destroy();
        }
        call.stop();
    }

    /** The doctor calls through VideoCallUtils; the call screen the app starts is opened. */
    private FHVideoCallActivity startCall() throws Exception {
        VideoCallUtils.get().callEvent(call.host, "D1");
        await(() -> shadowOf(call.host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(call.host).getNextStartedActivity();
        assertEquals(FHVideoCallActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(FHVideoCallActivity.class, intent).setup();
        idle();
        return screen.get();
    }

    private static boolean shown(FHVideoCallActivity a, int id) {
        // True only for VISIBLE, so both GONE and INVISIBLE count as hidden.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void callRingsThenAcceptStartsTheTimerAndHangUpClosesTheScreen() throws Exception {
        FHVideoCallActivity a = startCall();
        // Starting the call sends the patient exactly one message, a Call.
        assertEquals(Arrays.asList("Call"), call.patientActions());
        assertEquals(VideoCallStatus.RING, FHCallConstant.INSTANCE.getVideoCallStatus());
        assertEquals("等待对方接听…", ((TextView) a.findViewById(R.id.tvUserHint)).getText().toString());
        assertTrue(shown(a, R.id.llUser));
        assertFalse(shown(a, R.id.llCalling));
        assertFalse(shown(a, R.id.chronometer));

        call.patientSends("Accept");
        call.patientEntersRoom();
        // The 100 ms beyond 3 s covers that frame, so three whole seconds have been counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));  // the timer starts a frame after the patient enters
        assertEquals(VideoCallStatus.CALLING, FHCallConstant.INSTANCE.getVideoCallStatus());
        assertTrue(shown(a, R.id.llCalling));
        assertFalse(shown(a, R.id.llUser));
        assertTrue(shown(a, R.id.chronometer));
        assertEquals("00:00:03", ((TextView) a.findViewById(R.id.chronometer)).getText().toString());

        // Hanging up finishes the screen, shows the end toast, sends End and sets the status to
        // HANGUP.
        a.findViewById(R.id.llHangup).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals("通话结束", lastToast());
        assertEquals(Arrays.asList("Call", "End"), call.patientActions());
        assertEquals(VideoCallStatus.HANGUP, FHCallConstant.INSTANCE.getVideoCallStatus());
    }

    @Test
    public void rejectedCallClosesTheScreen() throws Exception {
        FHVideoCallActivity a = startCall();

        // No idle is needed here, because patientSends already drains the main looper.
        call.patientSends("Reject");
        assertTrue(a.isFinishing());
        assertEquals("对方已拒绝", lastToast());
        assertEquals(VideoCallStatus.HANGUP, FHCallConstant.INSTANCE.getVideoCallStatus());
    }

    @Test
    public void unansweredCallTimesOutAfterTheRingTime() throws Exception {
        FHVideoCallActivity a = startCall();

        // 30 s matches the ringTime of the getUserSig answer; the extra idle runs whatever the
        // timeout posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Arrays.asList("Call", "Timeout"), call.patientActions());
        assertEquals(VideoCallStatus.HANGUP, FHCallConstant.INSTANCE.getVideoCallStatus());
    }

    @Test
    public void serverErrorStartsNoCall() throws Exception {
        // HTTP 500 for the call data: callEvent must stop before it starts the screen or messages
        // the patient.
        call.answers.put("/be/api/video-consult-product/video/queryByDiagnoseId", new MockResponse().setResponseCode(500));

        VideoCallUtils.get().callEvent(call.host, "D1");
        await(() -> call.paths.contains("/be/api/video-consult-product/video/queryByDiagnoseId"));
        // Seeing the request does not mean its failure has been handled, so a short sleep and an
        // idle let that handling finish.
        Thread.sleep(200);
        idle();
        assertNull(shadowOf(call.host).getNextStartedActivity());
        assertTrue(call.patientActions().isEmpty());
        // The status stays null, the value that stop resets it to.
        assertNull(FHCallConstant.INSTANCE.getVideoCallStatus());
    }

    @Test
    public void callAlreadyGoingOnElsewhereIsNotStartedAgain() throws Exception {
        // callStatusD 2 marks the doctor's side of D1 as already in a call.
        call.answers.put("/be/api/video-consult-product/video/queryByDiagnoseId",
                CallTestSupport.ok("{\"diagnoseId\":\"D1\",\"userImAcc\":\"pat1\",\"imRoom\":\"room-D1\",\"callStatusD\":2}"));

        VideoCallUtils.get().callEvent(call.host, "D1");
        // Instead of the call screen, a dialog with the call-in-progress tip appears.
        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip);
        assertEquals("通话进行中", tip.getText().toString());
        assertNull(shadowOf(call.host).getNextStartedActivity());
        assertTrue(call.patientActions().isEmpty());
    }
}
