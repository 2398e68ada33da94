/*
 * Drives MainActivity under Robolectric through the face check that comes before the consulting
 * room. Each test first clears the demo doctor's stored face on the server object and grants
 * camera and storage permissions. It then logs in, waits for the home page to hold that doctor,
 * and delivers a new intent with extra type "3" so FaceGatherFragment starts. The tests wait for
 * the camera preview to get a sized child view before touching the collect button. The fields let
 * closeScreens tear down the activity and put the doctor's original face back, so later tests see
 * the account unchanged.
 */
package com.velnovel.youyibang.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import server.StandInServer;

/** Face collection before the consulting room, for the doctor while his face is not on file: the camera's picture is uploaded and the room opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FaceCollectionFlowTest {

    /**
     * Kept in a field rather than a local so closeScreens can restore this account's face even
     * when the test fails part way.
     */
    private StandInServer.Account doctor;
    private byte[] faceBefore;
    private ActivityController<MainActivity> controller;

    /**
     * The activity is paused, stopped and destroyed before AppFlow.closeScreens runs, and the face
     * is restored last. The null checks cover a test that failed before these fields were
     * assigned.
     */
    @After
    public void closeScreens() {
        if (controller != null) controller.pause().stop().destroy();
        AppFlow.closeScreens();
        if (doctor != null) doctor.face = faceBefore;
    }

    @Test
    public void theCollectedFaceIsUploadedAndTheConsultingRoomOpens() throws Exception {
        StandInServer server = AppFlow.start();
        doctor = server.demoAccount();
        // Saved before clearing so closeScreens can put the same array back afterwards.
        faceBefore = doctor.face;
        doctor.face = null;  // the demo doctor before his face was on file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        MainActivity main = controller.get();
        // Waits until the home page root exists and its doctor id equals the demo account's, so
        // the intent below reaches a main page loaded for this doctor.
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor().getDoctorId() == doctor.doctorId);
        // a push opens the consulting room's waiting list: the face check comes first
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type", "3"));
        // With the account's face null, the type "3" intent is expected to start
        // FaceGatherFragment rather than the list directly.
        FaceGatherFragment page = ToolPages.started(main, FaceGatherFragment.class);
        FrameLayout preview = ToolPages.view(page, R.id.rl_container);
        // The container must hold exactly one child laid out with a non-zero height before the
        // screenshot and the tap, so the preview is really on screen.
        AppFlow.waitUntil(() -> preview.getChildCount() == 1 && preview.getChildAt(0).getHeight() > 0);
        AppFlow.screenshot(main, new File("target/screenshots/face-collection.png"));

        ToolPages.click(page, R.id.bt_item0);
        // Advances the main looper's clock by two seconds so work posted with a delay after the
        // tap gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The server-side face turning non-null is what shows the picture was uploaded.
        AppFlow.waitUntil(() -> doctor.face != null);
        AppFlow.waitUntil(() -> "采集成功".equals(ShadowToast.getTextOfLatestToast()));
        // After collection the consulting list fragment must be started, which is the page the
        // type "3" push asked for.
        assertNotNull(ToolPages.started(main, HomeConsultingListFragment.class));
    }

    @Test
    public void leftWhileCollectingTheCollectButtonWorksAgainOnReturn() throws Exception {
        StandInServer server = AppFlow.start();
        doctor = server.demoAccount();
        faceBefore = doctor.face;
        doctor.face = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        MainActivity main = controller.get();
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor().getDoctorId() == doctor.doctorId);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("type", "3"));
        FaceGatherFragment page = ToolPages.started(main, FaceGatherFragment.class);
        FrameLayout preview = ToolPages.view(page, R.id.rl_container);
        AppFlow.waitUntil(() -> preview.getChildCount() == 1 && preview.getChildAt(0).getHeight() > 0);
        AppFlow.touch(ToolPages.view(page, R.id.bt_item0));
        AppFlow.leaveAndComeBack(controller);   // before the face is taken
        // The same button, touched again after the activity has been left and resumed, must still
        // lead to the expected toast below.
        AppFlow.touch(ToolPages.view(page, R.id.bt_item0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppFlow.waitUntil(() -> "采集成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
