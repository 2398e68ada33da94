package com.velnovel.youyibang.VideoConsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.tencent.FloatVideoWindowService;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.prescription.video.DiseaseDiagnosisVideoActivity;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.prescription.video.PrescriptionAddDrugActivity;
import com.velnovel.youyibang.prescription.video.PrescriptionSearchDrugActivity;
import com.velnovel.youyibang.views.DrugTipDialog;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.StandInServer;

/** A specialist video inquiry offered through the IM: the doctor is asked, answers, and the inquiry is his. */
@RunWith(RobolectricTestRunner.class)
public class VideoInquiryFlowTest {

    /**
     * Started anew in openMainPage; tests query its content for who holds an inquiry, who refused
     * it and whether the doctor is receiving.
     */
    private StandInServer server;
    /**
     * The controller is kept so a test can later hand the main page a new intent or tear it down.
     */
    private ActivityController<MainActivity> mainPage;
    /**
     * Used as the context for component names, system services and broadcasts.
     */
    private MainActivity main;
    /** The inquiry's float window and the patient's side of its room (answered). */
    private ServiceController<FloatVideoWindowService> inquiryWindow;
    /**
     * Set by patientEnters only in the tests that connect a general inquiry; null otherwise.
     */
    private TRTCCloud patient;

    @After
    public void closeScreens() {
        // Both fields are null-checked because only some tests set them.
        if (patient != null) patient.exitRoom();
        if (inquiryWindow != null) inquiryWindow.destroy();
        AppFlow.closeScreens();
    }

    @Before
    public void openMainPage() throws Exception {
        // logIn turns this server into the intent the main page is built with.
        server = AppFlow.start();
        RongIMClient.getInstance().disconnect();   // a fresh process: the IM connects at the app's start
        // the phone is on vibrate (a received message's tone is not played on the host)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        Intent intent = AppFlow.logIn(server);
        // setup takes the main page through create, start and resume, and idle then runs the work
        // it posted.
        main = (mainPage = Robolectric.buildActivity(MainActivity.class, intent).setup()).get();
        AppFlow.idle();
        // the signature check's answer comes first: this host's build carries no release signature, so its dialog stays
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了") != null);
        // Inquiry notices are addressed to doc10001, so tests offer them only after the IM session
        // belongs to that user.
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /** The inquiry offered to the doctor: the service's notice comes through the IM. */
    private static void offer(VideoConsultationMessage inquiry) {
        // The message goes to doc10001 in a private conversation, with the service's id as its
        // sender. The callbacks are null, so delivery is seen only through the dialog or window it
        // brings up.
        Message message = Message.obtain("doc10001", Conversation.ConversationType.PRIVATE, inquiry);
        message.setSenderUserId("video-inquiry-service");
        RongIMClient.getInstance().sendMessage(message, null, null, (IRongCallback.ISendMessageCallback) null);
    }

    /**
     * Each test passes its own id so the server's records don't collide. The room id is 88000 plus
     * the id modulo 1000, so 9101 gives room 88101. The patient's open id doubles as her TRTC user
     * id in patientEnters. The specialist flag set here leads to the ask dialog; general-inquiry
     * tests clear it.
     */
    private static VideoConsultationMessage inquiry(int id) {
        VideoConsultationMessage m = new VideoConsultationMessage();
        m.setId(id);
        m.setRoomId(88000 + id % 1000);
        m.setSdkAppId(1400000001);   // the room's entry for the doctor, as the service hands it
        m.setUserId("doc10001");
        m.setUserSig("sig-doc10001-" + id);
        m.setBdyOpenid("P-OPEN-" + id);
        m.setPatientName("刘强");
        m.setSpecialistInquiryStatus(true);
        return m;
    }

    /**
     * shownBefore is the dialog count taken before the offer, so the dialog at that index is the
     * first one shown after it. With only the signature dialog up, the count is 1 and index 1 is
     * read.
     */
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

        // The count is taken before offering so askDialog picks the new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        offer(inquiry(9101));
        // tv_pos accepts. The test then waits for the server to record the demo doctor and for the
        // app to bind the window service.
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
        // The server marks 9103 as taken by doctor 10099 after the ask is shown but before the
        // tap, so the tap comes too late.
        server.content().answerInquiry(9103, 10099L);
        dialog.findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> "下手晚了，再接再厉".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10099L, server.content().inquiryDoctor(9103));
    }

    @Test
    public void ignoringTheAskDeclinesTheInquiry() throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        offer(inquiry(9104));
        // tv_neg is 忽略: the server records the refusal, and 0 as the holder means no doctor took
        // it.
        askDialog(shown).findViewById(R.id.tv_neg).performClick();
        AppFlow.waitUntil(() -> server.content().inquiryRefusedBy(9104, server.demoAccount().doctorId));
        assertEquals(0L, server.content().inquiryDoctor(9104));
    }

    @Test
    public void aGeneralInquiryRingsInTheFloatWindowAndAnsweringTakesIt() throws Exception {
        // Android makes the float window's service and hands its binder back when the main page binds it
        ServiceController<FloatVideoWindowService> window = inquiryWindow = Robolectric.buildService(FloatVideoWindowService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, FloatVideoWindowService.class), window.get().new MyBinder());
        VideoConsultationMessage general = inquiry(9105);
        // A general inquiry rings in the float window instead of the ask dialog.
        general.setSpecialistInquiryStatus(false);
        general.setApplyDrug(true);   // the patient asked to buy drugs
        offer(general);
        AppFlow.waitUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // Passes the intent the app started the service with to onBind, as Android would on
        // binding, so the service puts up its window.
        window.get().onBind(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        View shown = floatWindow();
        // while it rings: 拒绝 and 接听
        assertNotNull(AppFlow.find(shown, "拒绝"));
        // While ringing, the prescription button is not shown.
        assertNull(AppFlow.shown(shown, R.id.btn_prescription));
        AppFlow.tap(AppFlow.find(shown, "接听"));
        AppFlow.waitUntil(() -> server.content().inquiryDoctor(9105) == server.demoAccount().doctorId);
        // The patient enters only after the server records the doctor as the holder.
        patient = patientEnters(general);
        // her video is up: the inquiry's controls, and the wait for her video (30 s) ends nothing
        AppFlow.waitUntil(() -> AppFlow.shown(shown, R.id.btn_prescription) != null);
        // Idles the main looper one second past the 30 s wait, so anything that wait schedules has
        // run before the controls are checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNotNull(AppFlow.find(shown, "查看病历"));
        assertNotNull(AppFlow.shown(shown, R.id.tv_patient_imgs));
        assertNotNull(AppFlow.find(shown, "结束问诊"));
        // The second line appears because applyDrug was set on this inquiry.
        assertEquals("开处方\n患者有提交购药需求", ((TextView) AppFlow.shown(shown, R.id.btn_prescription)).getText().toString());
        assertNull(AppFlow.shown(shown, R.id.btn_answer));
        assertFalse(ShadowToast.showedToast("连接失败，结束咨询！"));
        // no prescription sent from it yet: its record has none to show
        AppFlow.tap(AppFlow.find(shown, "查看病历"));
        AppFlow.waitUntil(() -> ShadowToast.showedToast("暂无处方记录"));
        // 开处方 starts from the drugs she asked for
        AppFlow.tap(AppFlow.shown(shown, R.id.btn_prescription));
        // The rl_medicine panel lists the drugs she asked for, with their quantities.
        View drugs = shown.findViewById(R.id.rl_medicine);
        AppFlow.waitUntil(() -> drugs.getVisibility() == View.VISIBLE);
        assertNotNull(AppFlow.find(drugs, "硝苯地平控释片  2盒"));
        // 按清单开方: the prescription holds them
        AppFlow.tap(AppFlow.find(drugs, "按清单开方"));
        // Builds the prescription page from the latest intent for it; its single line holds the
        // asked drug with quantity 2.
        ListView lines = started(PrescribingVideoDetailActivity.class).get().findViewById(R.id.xlv_used_prescription_detail);
        AppFlow.waitUntil(() -> lines.getCount() == 1);
        assertEquals("硝苯地平控释片", line(lines, 0, R.id.tv_title));
        assertEquals("X2", line(lines, 0, R.id.tv_num));
    }

    /** The float window the service put on the screen. */
    private View floatWindow() {
        // Scans every view the shadow window manager holds and takes the first that contains
        // ll_calling.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.findViewById(R.id.ll_calling) != null) return v;
        }
        // Fails the test when no such view is on the screen.
        throw new AssertionError("no float window");
    }

    /** The patient's app enters the inquiry's room with her camera on. */
    private static TRTCCloud patientEnters(VideoConsultationMessage inquiry) {
        // A sub-cloud of the shared TRTCCloud gives the patient an instance of her own, apart from
        // the doctor's, in the same process.
        TRTCCloud patient = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()).createSubCloud();
        patient.startLocalPreview(true, null);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        // She joins under the inquiry's open id, in the inquiry's room, in the video-call scene.
        params.userId = inquiry.getBdyOpenid();
        params.roomId = inquiry.getRoomId();
        patient.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        return patient;
    }

    @Test
    public void theReceptionPageListsTodaysInquiriesAndSwitchesReceiving() throws Exception {
        // the camera for the face check; receiving asks for the call's permissions and the float window
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET);
        // Lets the app draw the float window over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        long doctor = server.demoAccount().doctorId;
        ToolPages.tap(main, "btnVideoInquiry");
        VideoAcceptsFragment page = ToolPages.started(main, VideoAcceptsFragment.class);
        RecyclerView list = ToolPages.view(page, R.id.list_knowledge_default_item);
        // Two items mean the header row plus at least one record.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Row 0 is the header and the records follow, so three items give today = 2 and the title
        // "今日接诊记录（2）".
        int today = list.getAdapter().getItemCount() - 1;   // and inquiries the doctor ended today in other tests
        assertEquals("今日接诊记录（" + today + "）", text(row(list, 0), R.id.tv_accept_num));
        // The last row is read by its position, today.
        assertEquals("赵敏", text(row(list, today), R.id.tv_name));

        // the network drops, then comes back: Android broadcasts each change, and the title follows
        TextView title = ToolPages.view(page, R.id.tv_title);
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // The active network is kept so it can be restored; the list sets down first and up
        // second, so the loop ends connected.
        NetworkInfo up = connectivity.getActiveNetworkInfo();
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        for (NetworkInfo now : java.util.Arrays.asList(down, up)) {
            shadowOf(connectivity).setActiveNetworkInfo(now);
            // The shadow's active network is set before each broadcast, so a receiver that reads
            // the connectivity manager sees the same state as the extra.
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, now));
            AppFlow.idle();
            assertEquals(now == down ? "视频接诊(网络未连接)" : "视频接诊", title.getText().toString());
        }

        // 开始接诊 swaps for 停止接诊 once the server records receiving; the cancel click reverses both.
        row(list, 0).findViewById(R.id.btn_start_receiving).performClick();
        AppFlow.waitUntil(() -> server.content().receiving(doctor) && row(list, 0).findViewById(R.id.btn_cancel_receiving).getVisibility() == View.VISIBLE);
        row(list, 0).findViewById(R.id.btn_cancel_receiving).performClick();
        AppFlow.waitUntil(() -> !server.content().receiving(doctor) && row(list, 0).findViewById(R.id.btn_start_receiving).getVisibility() == View.VISIBLE);

        // all the records, the earlier days' too
        row(list, 0).findViewById(R.id.ll_record).performClick();
        // The records page opens over the reception page; its last row is the oldest record.
        VideoAllRecordFragment records = ToolPages.started(main, VideoAllRecordFragment.class);
        RecyclerView all = ToolPages.view(records, R.id.list_knowledge_default_item);
        AppFlow.waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() >= 2);
        assertEquals("钱伟", text(row(all, all.getAdapter().getItemCount() - 1), R.id.tv_name));
        // the toolbar's back arrow leaves each page: the records, then the reception page
        for (androidx.fragment.app.Fragment shown : java.util.Arrays.asList(records, page)) {
            // The toolbar's first child is the navigation arrow. Records is popped first because
            // it is on top of the reception page.
            View back = ((androidx.appcompat.widget.Toolbar) ToolPages.view(shown, com.milatro.jsbridge.R.id.toolbar)).getChildAt(0);
            assertTrue(back instanceof android.widget.ImageButton && back.isShown());
            AppFlow.tap(back);
            AppFlow.waitUntil(() -> !shown.isAdded());
        }
    }

    @Test
    public void anInquiryWhosePushWasMissedReachesTheReceivingDoctorThroughThePoll() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.INTERNET);
        ShadowSettings.setCanDrawOverlays(true);
        long doctor = server.demoAccount().doctorId;
        // The interceptor counts each request whose path ends with getWaitingVideoInquiry, then
        // passes it on unchanged.
        AtomicInteger polls = new AtomicInteger();
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        // initClient replaces the app's HTTP client; the finally block puts the original back so
        // later code sees the plain client.
        OkHttpUtils.initClient(online.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/getWaitingVideoInquiry")) polls.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        try {
            ToolPages.tap(main, "btnVideoInquiry");
            RecyclerView list = ToolPages.view(ToolPages.started(main, VideoAcceptsFragment.class), R.id.list_knowledge_default_item);
            AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
            // 开始接诊: the app asks for a waiting inquiry every second; 停止接诊: it asks no more
            AppFlow.tap(row(list, 0).findViewById(R.id.btn_start_receiving));
            AppFlow.waitUntil(() -> polls.get() > 0);
            AppFlow.tap(row(list, 0).findViewById(R.id.btn_cancel_receiving));
            AppFlow.waitUntil(() -> !server.content().receiving(doctor) && row(list, 0).findViewById(R.id.btn_start_receiving).getVisibility() == View.VISIBLE);
            // Settling before the snapshot lets an in-flight poll land first. The 2.5 s real-time
            // sleep spans more than two one-second polls, so an unchanged count shows polling
            // stopped.
            AppFlow.settle();
            int asked = polls.get();
            Thread.sleep(2500);
            AppFlow.settle();
            assertEquals(asked, polls.get());

            // receiving again, an inquiry is offered to him whose notice never reaches the app: the poll brings its ask
            AppFlow.tap(row(list, 0).findViewById(R.id.btn_start_receiving));
            AppFlow.waitUntil(() -> server.content().receiving(doctor));
            int shown = ShadowDialog.getShownDialogs().size();
            // The server offers the inquiry without any IM message, so only the poll can bring its
            // ask.
            server.content().offerInquiry(9111, doctor, true);
            askDialog(shown).findViewById(R.id.tv_neg).performClick();   // 忽略: that very inquiry is declined
            AppFlow.waitUntil(() -> server.content().inquiryRefusedBy(9111, doctor));
        } finally {
            OkHttpUtils.initClient(online);
        }
    }

    @Test
    public void aPrescriptionWrittenInTheInquiryIsSentAndKeptWithItsRecord() throws Exception {
        // answered returns the float window after the patient's video is up.
        View window = answered(9106);
        // 开处方: 高血压 kept from the doctor's common diagnoses, 冠心病 searched
        AppFlow.tap(AppFlow.find(window, "开处方"));
        DiseaseDiagnosisVideoActivity diagnosis = started(DiseaseDiagnosisVideoActivity.class).get();
        ListView ills = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        // row gives the position with the header offset, as performItemClick expects.
        ills.performItemClick(null, row(ills, "高血压"), 0);
        ((EditText) diagnosis.findViewById(R.id.crt_inputill)).setText("冠心");
        // The wait ends when exactly one disease remains besides headers and footers.
        AppFlow.waitUntil(() -> ills.getCount() == ills.getHeaderViewsCount() + ills.getFooterViewsCount() + 1);
        ills.performItemClick(null, row(ills, "冠心病"), 0);
        diagnosis.findViewById(R.id.btn_pre_dd_next).performClick();
        // two drugs with their quantities (the first's usage chosen from its list, the second's typed), the second added from the prescription, which comes back to the front
        add(started(PrescriptionAddDrugActivity.class).get(), "苯磺酸氨氯地平片", 2, "外用");
        ActivityController<PrescribingVideoDetailActivity> rx = started(PrescribingVideoDetailActivity.class);
        ListView lines = rx.get().findViewById(R.id.xlv_used_prescription_detail);
        AppFlow.waitUntil(() -> lines.getCount() == 1);
        // add_yaopin opens the add-drug page again from the prescription.
        rx.get().findViewById(R.id.add_yaopin).performClick();
        add(started(PrescriptionAddDrugActivity.class).get(), "阿托伐他汀钙片", 1, "睡前嚼服");
        // The page receives the intent started after the second add, then pauses and resumes as it
        // comes back to the front, and its list grows to two lines.
        rx.newIntent(startedIntent(PrescribingVideoDetailActivity.class)).pause().resume();
        AppFlow.waitUntil(() -> lines.getCount() == 2);
        // The diagnoses are joined by a comma in the order they were chosen.
        assertEquals("高血压,冠心病", ((TextView) rx.get().findViewById(R.id.tv_disease)).getText().toString());
        assertEquals("X2", line(lines, 0, R.id.tv_num));
        assertTrue(line(lines, 0, R.id.tv_usage).startsWith("用法：外用 "));
        // The typed usage is followed by the frequency and dose shown for that drug.
        assertEquals("用法：睡前嚼服 每日一次 20mg", line(lines, 1, R.id.tv_usage));
        // tv_use sends the prescription. The test waits for the 处方已发送 dialog and idles 1.5 s,
        // after which the page is finishing.
        rx.get().findViewById(R.id.tv_use).performClick();
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "处方已发送") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(rx.get().isFinishing());
        // the app starts the main page again (CLEAR_TOP): Android hands it to the one main page, as its launch mode (singleTask) keeps it
        Intent again = startedIntent(MainActivity.class);
        // The launch mode is read from the app's manifest through the package manager.
        if (main.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) mainPage.newIntent(again);
        else mainPage.pause().stop().destroy();   // a standard page: a new one replaces it
        // the float window's service is only bound (BIND_AUTO_CREATE): Android ends it once no page binds it
        if (!shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().isEmpty()) inquiryWindow.destroy();

        // 查看病历 shows it; once ended, the inquiry is in 视频问诊记录 with the same prescription
        AppFlow.tap(AppFlow.find(window, "查看病历"));
        // The web view's URL is kept so the record's 查看处方 can be compared with it later.
        String slip = startedIntent(BaseNewWebViewActivity.class).getStringExtra("webview_url");
        // The URL is also the failure message.
        assertTrue(slip, slip.startsWith(server.baseUrl() + "static/rp/"));
        AppFlow.tap(AppFlow.shown(window, R.id.remotes));   // the window, small behind the slip, tapped back to full
        AppFlow.tap(AppFlow.find(window, "结束问诊"));
        // 确定 is looked for only inside the end-inquiry panel so no other 确定 is tapped.
        AppFlow.tap(AppFlow.find(window.findViewById(R.id.rl_end_inquiry), "确定"));
        AppFlow.settle();
        // The patient leaves the room once the inquiry has ended.
        patient.exitRoom();
        // Camera and storage are granted again before the reception page reopens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ToolPages.tap(main, "btnVideoInquiry");
        RecyclerView records = ToolPages.view(ToolPages.started(main, VideoAcceptsFragment.class), R.id.list_knowledge_default_item);
        // Row 1 is the newest record after the header; the wait ends when it is this inquiry's
        // patient.
        AppFlow.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() > 1 && "刘强".equals(text(row(records, 1), R.id.tv_name)));
        AppFlow.tap(AppFlow.find(row(records, 1), "查看处方"));
        // The same URL shows that the record keeps the prescription just sent.
        assertEquals(slip, startedIntent(BaseNewWebViewActivity.class).getStringExtra("webview_url"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the tags' text widths
    public void aSixthDiagnosisIsRefused() throws Exception {
        AppFlow.tap(AppFlow.find(answered(9107), "开处方"));
        DiseaseDiagnosisVideoActivity diagnosis = started(DiseaseDiagnosisVideoActivity.class).get();
        ListView ills = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        // Six clicks on the first six diseases after the headers; the sixth is refused with a
        // toast.
        for (int i = 0; i < 6; i++) ills.performItemClick(null, ills.getHeaderViewsCount() + i, 0);
        assertEquals("每次问诊最多添加5个疾病", ShadowToast.getTextOfLatestToast());
        ViewGroup chips = diagnosis.findViewById(R.id.flexbox_layout);
        // Only five chips are kept.
        assertEquals(5, chips.getChildCount());
        AppFlow.idle();
        // Native graphics give real text widths, so the chips wrap: the fifth chip sits lower than
        // the first.
        assertTrue(chips.getChildAt(4).getTop() > chips.getChildAt(0).getTop());   // they wrap onto further lines
    }

    @Test
    public void diagnosesTheNetworkLostAreLoadedAgain() throws Exception {
        View window = answered(9108);
        OkHttpClient online = OkHttpUtils.getInstance().getOkHttpClient();
        // Every request fails with an IOException, as if offline, until the error view shows;
        // finally restores the client.
        OkHttpUtils.initClient(online.newBuilder().addInterceptor(chain -> {
            throw new IOException("网络不可用");
        }).build());
        DiseaseDiagnosisVideoActivity diagnosis;
        try {
            AppFlow.tap(AppFlow.find(window, "开处方"));
            diagnosis = started(DiseaseDiagnosisVideoActivity.class).get();
            AppFlow.waitUntil(() -> diagnosis.findViewById(R.id.rl_load_error).isShown());
        } finally {
            OkHttpUtils.initClient(online);
        }
        // The content is hidden while the error view shows.
        assertFalse(diagnosis.findViewById(R.id.ll_content_container).isShown());
        // The retry runs with the original client restored.
        AppFlow.tap(AppFlow.find(diagnosis.findViewById(R.id.rl_load_error), "加载失败，点击重新加载"));
        ListView ills = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        // Row lookup by name proves the diseases loaded on the retry.
        assertEquals("高血压", ((PrescribingVideoDetailBean.DiseasesBean) ills.getItemAtPosition(row(ills, "高血压"))).getName());
        assertFalse(diagnosis.findViewById(R.id.rl_load_layout).isShown());
    }

    @Test
    public void aDrugTheDiagnosisDoesNotCoverIsWarnedOfAndNotSent() throws Exception {
        // A null usage keeps the one the doctor gave this drug last.
        add(addingDrugsForHypertension(9109).get(), "阿托伐他汀钙片", 1, null);
        PrescribingVideoDetailActivity rx = started(PrescribingVideoDetailActivity.class).get();
        ListView lines = rx.findViewById(R.id.xlv_used_prescription_detail);
        AppFlow.waitUntil(() -> lines.getCount() == 1);
        rx.findViewById(R.id.tv_use).performClick();
        // The wait is for a DrugTipDialog specifically, not any dialog.
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DrugTipDialog && ShadowDialog.getLatestDialog().isShowing());
        DrugTipDialog warning = (DrugTipDialog) ShadowDialog.getLatestDialog();
        assertEquals("以下药品与诊断不符，请修改处方", warning.getTvTip().getText().toString());
        ListView reasons = warning.getLvResult();
        assertEquals(1, reasons.getCount());
        // The reason names the drug, its indications and the diagnosis it fails.
        assertEquals("阿托伐他汀钙片：适应症为高胆固醇血症；冠心病，与诊断（高血压）不符", line(reasons, 0, R.id.tv_content));
        AppFlow.tap(AppFlow.find(warning.getWindow().getDecorView(), "确定"));
        assertFalse(warning.isShowing());
        assertFalse(rx.isFinishing());   // not sent: the prescription stays to be mended
    }

    @Test
    public void aDrugAddedInTheSearchShowsAddedBackOnTheDrugList() throws Exception {
        ActivityController<PrescriptionAddDrugActivity> page = addingDrugsForHypertension(9111);
        RecyclerView drugs = page.get().findViewById(R.id.list_knowledge_default_item);
        AppFlow.waitUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() > 1);
        // Row 0 of the drug list holds the search field, and tapping it opens the search page.
        AppFlow.tap(row(drugs, 0).findViewById(R.id.et_search));
        PrescriptionSearchDrugActivity search = started(PrescriptionSearchDrugActivity.class).get();
        AppFlow.settle();
        AppFlow.typeInto((EditText) AppFlow.shown(search.getWindow().getDecorView(), R.id.et_search), "阿托");
        RecyclerView found = search.findViewById(R.id.list_knowledge_default_item);
        AppFlow.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        // The drug is added straight from its row in the search results.
        add(row(found, 0), 1, null);
        // Waits for the prescription page's intent that this add starts, and takes it off the
        // queue without building the page.
        startedIntent(PrescribingVideoDetailActivity.class);
        page.pause().resume();   // back on the page of drugs
        // Scanning starts at 1 to skip the search row.
        int at = 1;
        while (!text(row(drugs, at), R.id.tv_drugname).contains("阿托伐他汀钙片")) at++;
        // The position is copied into an effectively final variable for the lambda.
        int row = at;
        AppFlow.waitUntil(() -> "已添加".equals(text(row(drugs, row), R.id.tv_add)));
    }

    @Test
    public void theDrugSearchFindsByATypedWordAndCancelLeaves() throws Exception {
        RecyclerView drugs = addingDrugsForHypertension(9110).get().findViewById(R.id.list_knowledge_default_item);
        AppFlow.waitUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() > 1);
        AppFlow.tap(row(drugs, 0).findViewById(R.id.et_search));
        PrescriptionSearchDrugActivity search = started(PrescriptionSearchDrugActivity.class).get();
        AppFlow.settle();   // its first (empty) search answered
        View page = search.getWindow().getDecorView();
        AppFlow.typeInto((EditText) AppFlow.shown(page, R.id.et_search), "阿托");
        RecyclerView found = search.findViewById(R.id.list_knowledge_default_item);
        AppFlow.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(text(row(found, 0), R.id.tv_drugname).contains("阿托伐他汀钙片"));
        // 取消 finishes the search page.
        AppFlow.tap(AppFlow.find(page, "取消"));
        assertTrue(search.isFinishing());
    }

    /** A general inquiry (a 45-year-old man's) offered, answered in the float window the main page binds, and connected: the window. */
    private View answered(int id) throws Exception {
        // A fresh service is built on each call and stored so the teardown destroys it.
        inquiryWindow = Robolectric.buildService(FloatVideoWindowService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, FloatVideoWindowService.class), inquiryWindow.get().new MyBinder());
        VideoConsultationMessage general = inquiry(id);
        general.setSpecialistInquiryStatus(false);
        // Sex and age are set on the inquiry for the patient's details.
        general.setPatientSex("男");
        general.setPatientAge("45");
        offer(general);
        AppFlow.waitUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        inquiryWindow.get().onBind(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        View shown = floatWindow();
        AppFlow.tap(AppFlow.find(shown, "接听"));
        AppFlow.waitUntil(() -> server.content().inquiryDoctor(id) == server.demoAccount().doctorId);
        patient = patientEnters(general);
        // 开处方 appears only once the patient's video is up, so this wait covers the connection.
        AppFlow.waitUntil(() -> AppFlow.find(shown, "开处方") != null);
        return shown;
    }

    /** The screen the app started last of a type (the others it started on the way, such as the window's page behind, left). */
    /** 开处方 in the answered inquiry, 高血压 chosen, 下一步: the page adding drugs. */
    private ActivityController<PrescriptionAddDrugActivity> addingDrugsForHypertension(int inquiry) throws Exception {
        // Answers a fresh general inquiry and taps 开处方 in its window.
        AppFlow.tap(AppFlow.find(answered(inquiry), "开处方"));
        DiseaseDiagnosisVideoActivity diagnosis = started(DiseaseDiagnosisVideoActivity.class).get();
        ListView ills = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        ills.performItemClick(null, row(ills, "高血压"), 0);
        diagnosis.findViewById(R.id.btn_pre_dd_next).performClick();
        return started(PrescriptionAddDrugActivity.class);
    }

    /**
     * Each poll drains the whole queue of started-activity intents and keeps the last whose class
     * matches. The others are dropped: for a queue of web view, prescription and main page, asking
     * for the prescription page returns it and empties all three.
     */
    private static Intent startedIntent(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppFlow.waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The found intent builds the activity, and setup takes it through create, start and resume.
     */
    private static <A extends Activity> ActivityController<A> started(Class<A> type) throws InterruptedException {
        return Robolectric.buildActivity(type, startedIntent(type)).setup();
    }

    /** The row of a disease in the diagnosis page's list. */
    private static int row(ListView ills, String name) {
        // Only positions between the headers and footers hold diseases; the position returned
        // includes the header offset.
        for (int i = ills.getHeaderViewsCount(); i < ills.getCount() - ills.getFooterViewsCount(); i++) {
            if (name.equals(((PrescribingVideoDetailBean.DiseasesBean) ills.getItemAtPosition(i)).getName())) return i;
        }
        throw new AssertionError("no disease " + name);
    }

    /**
     * Adds a drug of the add-drug page with its quantity (+ tapped) and the usage chosen from its list, or typed through the
     * list's 自定义添加 where the list lacks it, or the one the doctor gave it last (null).
     */
    private static void add(PrescriptionAddDrugActivity page, String name, int quantity, String usageName) throws InterruptedException {
        RecyclerView drugs = page.findViewById(R.id.list_knowledge_default_item);
        // At least two items means the search row plus one drug.
        AppFlow.waitUntil(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() > 1);
        // The scan starts after the list has settled.
        AppFlow.settle();
        View drug = null;
        // Row 0 holds the search field, so drugs start at 1. The first row whose name contains the
        // text is used; when none matches, null is passed on.
        for (int i = 1; i < drugs.getAdapter().getItemCount() && drug == null; i++) {
            View r = row(drugs, i);
            if (text(r, R.id.tv_drugname).contains(name)) drug = r;
        }
        add(drug, quantity, usageName);
    }

    private static void add(View drug, int quantity, String usageName) throws InterruptedException {
        // The popup shown before is kept so the wait takes only the new usage popup.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppFlow.tap(drug.findViewById(R.id.tv_add));
        // Idles 400 ms first, so the search page's keyboard goes down before the popup is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));   // the search page's keyboard goes down first
        PopupWindow[] usage = new PopupWindow[1];
        AppFlow.waitUntil(() -> (usage[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != before && usage[0] != null);
        AppFlow.settle();
        // The quantity starts at 1, so + is tapped quantity − 1 times: 2 gives one tap.
        for (int i = 1; i < quantity; i++) AppFlow.tap(usage[0].getContentView().findViewById(R.id.btnIncrease));
        if (usageName != null) {
            AppFlow.tap(usage[0].getContentView().findViewById(R.id.rl_usage));
            Dialog list = ShadowDialog.getLatestDialog();
            ListView usages = list.findViewById(R.id.listview);
            // A usage in the list is clicked at its position; otherwise it is typed through 自定义添加.
            View chosen = AppFlow.find(usages, usageName);
            if (chosen != null) usages.performItemClick(chosen, usages.getPositionForView(chosen), 0);
            else {
                AppFlow.touch(AppFlow.find(list.getWindow().getDecorView(), "自定义添加"));
                View typing = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                AppFlow.typeInto((EditText) AppFlow.shown(typing, R.id.et_input), usageName);
                AppFlow.tap(AppFlow.find(typing, "确定"));
            }
            // The popup shows the chosen or typed usage before it is confirmed.
            assertEquals(usageName, ((TextView) usage[0].getContentView().findViewById(R.id.tv_usage_value)).getText().toString());
        }
        // Confirming closes the popup, and the wait lets the add finish before the caller goes on.
        AppFlow.tap(usage[0].getContentView().findViewById(R.id.btn_confirm));
        AppFlow.waitUntil(() -> !usage[0].isShowing());
    }

    private static String line(ListView lines, int position, int id) {
        // Builds the row anew from the adapter at that position, so it reads rows without the list
        // being laid out.
        return ((TextView) lines.getAdapter().getView(position, null, lines).findViewById(id)).getText().toString();
    }

    /** A row of the list, scrolled to as a swipe would. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080x1920 after the scroll makes the RecyclerView
        // bind a holder for the position. findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // Reads the text of a TextView inside the given row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
