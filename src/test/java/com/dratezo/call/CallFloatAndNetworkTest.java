/*
 * Robolectric tests of the doctor's call screen beyond a plain call. They cover moving a call in
 * progress into a small floating window and back, ending the call while that window is dragged,
 * asking for overlay permission, showing an incoming call over the current screen, dropping a call
 * cancelled before it appears, and reacting to network loss and return. Every test runs between
 * CallTestSupport's start and stop. callInProgress brings a call to the talking state by having
 * the patient accept and join the room. The fields screen and callingView hold what a test opened,
 * so tearDown can release it before the shared state is reset.
 */
package com.dratezo.call;

import static com.dratezo.call.CallTestSupport.await;
import static com.dratezo.call.CallTestSupport.idle;
import static com.dratezo.call.CallTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.dratezo.call.common.MessageManager;
import com.dratezo.call.constant.FHCallConstant;
import com.dratezo.call.model.VideoParams;
import com.dratezo.call.model.enums.VideoCallStatus;
import com.dratezo.call.model.enums.VideoCallType;
import com.dratezo.call.service.FHVideoSmallFloatService;
import com.dratezo.call.ui.FHVideoCallActivity;
import com.dratezo.call.utils.VideoCallUtils;
import com.dratezo.call.views.CallingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CallFloatAndNetworkTest {
    private final CallTestSupport call = new CallTestSupport();
    private ActivityController<FHVideoCallActivity> screen;
    private CallingView callingView;

    @Before
    public void setUp() throws Exception {
        call.start();
    }

    @After
    public void tearDown() throws Exception {
        // Released before call.stop clears the shared call state that the incoming-call view was
        // built on.
        if (callingView != null) {
            callingView.recycle();
        }
        if (screen != null) {
            screen.destroy();
        }
        call.stop();
    }

    /**
     * Checks that the intent targets the call screen, builds it through its whole lifecycle, then
     * drains the main looper so that posted UI work has run.
     */
    private FHVideoCallActivity open(Intent intent) {
        assertEquals(FHVideoCallActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(FHVideoCallActivity.class, intent).setup();
        idle();
        return screen.get();
    }

    /**
     * callEvent answers asynchronously after its HTTP calls, so the test polls until the host has
     * started an activity. The patient then accepts and enters the room, which moves the call into
     * talking.
     */
    private FHVideoCallActivity callInProgress() throws Exception {
        VideoCallUtils.get().callEvent(call.host, "D1");
        await(() -> shadowOf(call.host).peekNextStartedActivity() != null);
        FHVideoCallActivity a = open(shadowOf(call.host).getNextStartedActivity());
        call.patientSends("Accept");
        call.patientEntersRoom();
        return a;
    }

    /**
     * Walks up view's parent chain; it returns true only for a real ancestor, so a view never
     * counts as inside itself.
     */
    private static boolean inside(View ancestor, View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void leavingTheCallShowsItSmallAndATapBringsItBack() throws Exception {
        FHVideoCallActivity a = callInProgress();
        // The remote TextureView is followed from container to container to show that the same
        // view object moves.
        TextureView remote = FHCallConstant.INSTANCE.getVideoLayout().getVideoView().getVideoView();
        // With overlay permission granted, leaving opens the floating window rather than the
        // permission dialog of the later test.
        ShadowSettings.setCanDrawOverlays(true);

        a.findViewById(R.id.ivBack).performClick();
        screen.pause().stop();
        // The back click and the stop leave a started-service intent for the floating window on
        // the activity.
        Intent floatIntent = shadowOf(a).getNextStartedService();
        assertEquals(FHVideoSmallFloatService.class.getName(), floatIntent.getComponent().getClassName());
        ServiceController<FHVideoSmallFloatService> floating =
                Robolectric.buildService(FHVideoSmallFloatService.class, floatIntent).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(FHCallConstant.INSTANCE.isFloatVideo());
        // The moved video view's root is the floating window, since that window sits outside the
        // activity's hierarchy.
        View window = remote.getRootView();
        assertNotNull(window.findViewById(R.id.float_videoview));
        assertTrue(inside(window.findViewById(R.id.float_videoview), remote));

        // Tapping the window starts the call screen from the application context, not from the
        // activity.
        window.performClick();
        Intent back = shadowOf(call.app).getNextStartedActivity();
        assertEquals(FHVideoCallActivity.class.getName(), back.getComponent().getClassName());
        // The same controller brings the existing screen back to the front; on resume it stops the
        // float service and reclaims the video view.
        screen.restart().start().resume();
        assertNotNull(shadowOf(a).getNextStoppedService());
        floating.destroy();
        assertTrue(inside(a.findViewById(R.id.rtcContainerBig), remote));
        assertEquals(false, FHCallConstant.INSTANCE.isFloatVideo());
    }

    @Test
    public void theCallEndingWhileTheSmallWindowSnapsToASideDoesNotCrash() throws Exception {
        FHVideoCallActivity a = callInProgress();
        TextureView remote = FHCallConstant.INSTANCE.getVideoLayout().getVideoView().getVideoView();
        ShadowSettings.setCanDrawOverlays(true);
        a.findViewById(R.id.ivBack).performClick();
        screen.pause().stop();
        ServiceController<FHVideoSmallFloatService> floating =
                Robolectric.buildService(FHVideoSmallFloatService.class, shadowOf(a).getNextStartedService()).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View window = remote.getRootView();

        // Sends a drag of 100 px to the right followed by a release, then destroys the service at
        // once. This way the snap-to-side movement runs after the window is gone, and 400 ms gives
        // it time to finish.
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 150, 60, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 150, 60, 0));
        floating.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Reaching this line without an exception, with the float flag cleared, is the whole
        // check.
        assertEquals(false, FHCallConstant.INSTANCE.isFloatVideo());
    }

    @Test
    public void leavingWithoutOverlayPermissionAsksAndCancelEndsTheCall() throws Exception {
        FHVideoCallActivity a = callInProgress();

        // No overlay permission was granted in this test, so leaving asks with a dialog instead.
        a.findViewById(R.id.ivBack).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) asked.findViewById(R.id.tv_title)).getText().toString());
        // The left button cancels: the screen finishes, the patient gets End after Call, and no
        // float service is started.
        asked.findViewById(R.id.btn_left).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Arrays.asList("Call", "End"), call.patientActions());
        assertNull(shadowOf(a).getNextStartedService());
    }

    @Test
    public void incomingCallShowsOverTheScreenAndAnswerOpensTheCall() throws Exception {
        // The patient's app sends a Call invitation to the doctor; asPatient signs the doctor back
        // in, so the doctor's side receives it.
        call.asPatient(() -> {
            VideoParams params = new VideoParams();
            params.setAction("Call");
            params.setCallType("1");
            params.setDiagnoseId("D1");
            params.setRoomId(CallTestSupport.ROOM);
            params.setUserId(CallTestSupport.DOCTOR);
            MessageManager.get().sendQuickVideoMessage(params, null);
        });
        // Advances the clock 900 ms before looking for the incoming-call view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(VideoCallType.CALLED, FHCallConstant.INSTANCE.getVideoCallType());
        assertEquals(VideoCallStatus.RING, FHCallConstant.INSTANCE.getVideoCallStatus());
        ViewGroup content = call.host.findViewById(android.R.id.content);
        // The incoming-call view is expected as the last child added to the host's content.
        View shown = content.getChildAt(content.getChildCount() - 1);
        assertTrue(shown instanceof CallingView);
        // Kept in the field so that tearDown recycles it.
        callingView = (CallingView) shown;

        // Answering removes the view, sends CallReceived then Accept to the patient, and starts
        // the call screen in its talking layout.
        callingView.findViewById(R.id.ll_answer).performClick();
        idle();
        assertNull(callingView.getParent());
        assertEquals(Arrays.asList("CallReceived", "Accept"), call.patientActions());
        FHVideoCallActivity a = open(shadowOf(call.host).getNextStartedActivity());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llCalling).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llParentAccept).getVisibility());
    }

    @Test
    public void aCallCancelledBeforeItShowsIsNeverShown() throws Exception {
        call.asPatient(() -> {
            VideoParams params = new VideoParams();
            params.setAction("Call");
            params.setCallType("1");
            params.setDiagnoseId("D1");
            params.setRoomId(CallTestSupport.ROOM);
            params.setUserId(CallTestSupport.DOCTOR);
            MessageManager.get().sendQuickVideoMessage(params, null);
        });
        // The Cancel arrives before the 900 ms pass, so the incoming-call view must never be
        // added.
        call.patientSends("Cancel");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        ViewGroup content = call.host.findViewById(android.R.id.content);
        // Scans every child rather than only the last, so a CallingView anywhere in the content
        // fails the test.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof CallingView) {
                callingView = (CallingView) content.getChildAt(i);
            }
        }
        assertNull(callingView);
    }

    @Test
    public void networkDropIsToldToTheCallAndReconnectLooksForCalls() throws Exception {
        callInProgress();
        ConnectivityManager cm = call.app.getSystemService(ConnectivityManager.class);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        // A null active network plus a disconnected broadcast together model losing the
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        call.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("网络断开，请检查网络", lastToast());

        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(up);
        // Cleared so that only requests made after reconnecting are counted.
        call.paths.clear();
        call.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, up));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After reconnecting, the app asks the server for the list of calls under way.
        await(() -> call.paths.contains("/be/api/video-consult-product/video/queryCallingList"));
    }
}
