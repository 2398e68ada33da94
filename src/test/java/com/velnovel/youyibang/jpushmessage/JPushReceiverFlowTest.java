package com.velnovel.youyibang.jpushmessage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.customView.customDialog.ShareDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.Certification.flow.CertificationRequirementsActivity;
import com.velnovel.youyibang.DrugsSearch.ConsultationDetailActivity;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ConsultationPushBean;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.views.NePlayer.NELiveControlLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Knowledge;
import server.StandInServer;

/** JPush's broadcasts reaching MyReceiver: an arriving notification's audit result, and an opened one's target. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverFlowTest {

    private Application app;
    private StandInServer server;

    private ActivityController<MainActivity> main;
    private ActivityController<LiveVideoActivity> livePage;

    @After
    public void closeScreens() {
        // the main page goes for good: it would go on answering the main page's events of later tests
        if (main != null) main.pause().stop().destroy();
        AppFlow.closeScreens();
        ShadowChoreographer.setPaused(false);
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent opened(String extra) {
        Intent broadcast = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setClass(app, MyReceiver.class);
        broadcast.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        broadcast.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(broadcast);
        AppFlow.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Logs in, taps the push of a live and opens the page it starts, until its title view shows the live's title. */
    private LiveVideoActivity pushedLive(int liveId, int titleView, String title) throws Exception {
        AppFlow.logIn(server);
        // the live page's spinners turn without end: frames come only as the clock moves on, a frame at a time
        ShadowChoreographer.setPaused(true);
        Intent live = opened("{\"message_type\":\"doc_meeting_live_notify\",\"info\":\"{\\\"live_id\\\":" + liveId + "}\"}");
        LiveVideoActivity page = (livePage = Robolectric.buildActivity(LiveVideoActivity.class, live).setup()).get();
        TextView shown = page.findViewById(titleView);
        frameByFrameUntil(() -> title.equals(shown.getText().toString()));
        return page;
    }

    @Test
    public void thePushedLiveShowsItsDataAndIsSubscribed() throws Exception {
        LiveVideoActivity page = pushedLive(42, R.id.tv_yuyue_title, "高血压患者的长期随访管理");
        assertEquals("2026-12-20 19:30", ((TextView) page.findViewById(R.id.tv_yuyue_time)).getText().toString());
        assertNotEquals(Color.WHITE, ((SlidingTabLayout) page.findViewById(R.id.stl)).getTitleView(0).getCurrentTextColor());   // 简介, on the white page
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_now_buy).getVisibility());
        assertFalse(Knowledge.booked(42, server.demoAccount().doctorId));
        page.findViewById(R.id.tv_now_buy).performClick();
        // booked: the button goes, and the server keeps the booking (the page opened again shows it)
        frameByFrameUntil(() -> page.findViewById(R.id.tv_now_buy).getVisibility() == View.GONE);
        assertTrue(Knowledge.booked(42, server.demoAccount().doctorId));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the guide's hints as wide as drawn
    public void aPushedLiveOnAirIsSharedFromItsTopBar() throws Exception {
        LiveVideoActivity page = pushedLive(43, R.id.tv_live_title, "基层慢病用药安全");
        View share = page.findViewById(R.id.iv_share);
        frameByFrameUntil(() -> share.isShown() && !share.isLayoutRequested());
        // the first-time gesture guide: its two hints sit apart; on mobile data the prompt leaves the top bar clear
        View left = page.findViewById(R.id.tv_left_hand), right = page.findViewById(R.id.tv_right_hand);
        frameByFrameUntil(() -> left.isShown() && !left.isLayoutRequested() && !right.isLayoutRequested());
        assertTrue(left.getRight() < right.getLeft());
        assertTrue(page.findViewById(R.id.rl_mobilenet_play).isShown());
        assertTrue(page.findViewById(R.id.rl_mobilenet_play).getTop() >= page.findViewById(R.id.rl_top_control).getBottom());
        // a finger on 分享 of the top bar over the live, where the player's controls lie too: the share sheet
        AppFlow.touch(share);
        frameByFrameUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog && d.isShowing()));

        // the sheet put away, the guide seen (我知道了) and the live played (继续播放), 全屏 by a finger: the player takes the whole
        // screen, its controls below the bar still (礼物 too, where 全屏 was), so that 分享 opens the sheet and back brings the small window back
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        AppFlow.touch(page.findViewById(R.id.tv_video_guide_ok));
        frameByFrameUntil(() -> !left.isShown());
        View prompt = page.findViewById(R.id.rl_mobilenet_play);
        AppFlow.touch(page.findViewById(R.id.tv_mobilenet_play));
        frameByFrameUntil(() -> !prompt.isShown());
        NELiveControlLayout player = page.findViewById(R.id.controlLayout);
        View fullScreen = page.findViewById(R.id.iv_switch), gift = page.findViewById(R.id.iv_gift);
        frameByFrameUntil(() -> fullScreen.isShown() && !fullScreen.isLayoutRequested());
        AppFlow.touch(fullScreen);
        frameByFrameUntil(() -> player.isFullScreen() && !fullScreen.isShown() && !((View) player.getParent()).isLayoutRequested());
        assertTrue(gift.isShown());
        AppFlow.touch(share);
        frameByFrameUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShareDialog && d.isShowing()));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        AppFlow.touch(page.findViewById(R.id.iv_back));
        frameByFrameUntil(() -> !player.isFullScreen());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aPushedLiveThatIsGoneStaysOpenWhenShareIsTapped() throws Exception {
        LiveVideoActivity page = pushedLive(99, R.id.tv_live_title, "");   // the server has no live 99
        frameByFrameUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        View share = page.findViewById(R.id.iv_share);
        frameByFrameUntil(() -> share.isShown() && !share.isLayoutRequested());
        AppFlow.touch(share);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the tap comes with the next frame
        assertFalse(page.isFinishing());
    }

    @Test
    public void aFirstVisitToALivePlaysOnceStorageIsAllowed() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);   // not asked before
        LiveVideoActivity page = playedOnMobileData();
        // 继续播放 asks for storage; allowed, the live plays: back asks whether it goes on in a small window
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppFlow.idle();
        AppFlow.touch(page.findViewById(R.id.iv_back));
        frameByFrameUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && "退出播放后，默认显示小屏幕".equals(((TextView) d.findViewById(R.id.tv_tip)).getText().toString())));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLiveStaysFullScreenWhenThePhoneTurns() throws Exception {
        LiveVideoActivity page = playedOnMobileData();
        View fullScreen = page.findViewById(R.id.iv_switch);
        frameByFrameUntil(() -> fullScreen.isShown() && !fullScreen.isLayoutRequested());
        AppFlow.touch(fullScreen);
        frameByFrameUntil(() -> ((NELiveControlLayout) page.findViewById(R.id.controlLayout)).isFullScreen());
        // the phone turns as the page asked: still full screen, no prompt again, and back brings the small window
        RuntimeEnvironment.setQualifiers("+land");
        livePage.configurationChange();
        LiveVideoActivity turned = livePage.get();
        NELiveControlLayout player = turned.findViewById(R.id.controlLayout);
        assertTrue(player.isFullScreen());
        assertFalse(turned.findViewById(R.id.rl_mobilenet_play).isShown());
        frameByFrameUntil(() -> !((View) player.getParent()).isLayoutRequested());
        AppFlow.touch(turned.findViewById(R.id.iv_back));
        frameByFrameUntil(() -> !player.isFullScreen());
        assertFalse(turned.isFinishing());
    }

    @Test
    public void aTapOnAPlayingLivesPictureBringsTheFadedControlsBackAndAnotherPutsThemAway() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the doctor let the app store before
        LiveVideoActivity page = playedOnMobileData();
        NELiveControlLayout player = page.findViewById(R.id.controlLayout);
        View picture = page.findViewById(R.id.video_view), bar = page.findViewById(R.id.rl_top_control), fullScreen = page.findViewById(R.id.iv_switch);
        frameByFrameUntil(player::isShowing);   // the live plays, its controls up
        // they fade with the bar (back, 分享) a while on; a finger on the picture brings them back, another puts them away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(fullScreen.isShown() || bar.isShown());
        AppFlow.touch(picture);
        assertTrue(fullScreen.isShown() && bar.isShown());
        AppFlow.touch(picture);
        assertFalse(fullScreen.isShown() || bar.isShown());
    }

    /** The live on air opened from its push, its guide seen (我知道了) and 继续播放 tapped on mobile data. */
    private LiveVideoActivity playedOnMobileData() throws Exception {
        LiveVideoActivity page = pushedLive(43, R.id.tv_live_title, "基层慢病用药安全");
        View ok = page.findViewById(R.id.tv_video_guide_ok), play = page.findViewById(R.id.tv_mobilenet_play);
        frameByFrameUntil(() -> ok.isShown() && !ok.isLayoutRequested());
        AppFlow.touch(ok);
        frameByFrameUntil(() -> !ok.isShown() && play.isShown() && !play.isLayoutRequested());
        AppFlow.touch(play);
        frameByFrameUntil(() -> !play.isShown());
        return page;
    }

    /** Runs the main looper, the clock a frame on at each turn (a pending frame holds the answers back), until done holds. */
    private static void frameByFrameUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void aRefusedAuditPushedAfterALoggedInStartShowsItsDialog() throws Exception {
        StandInServer.Account refused = server.account("13600136002");
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, refused.phone, refused.password);
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        // JPush hands the arriving notification to the receiver, which beeps (the message tone) and shows the result
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setClass(app, MyReceiver.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"message_type\":\"doc_reg_audit_res\",\"info\":\"{\\\"reg_status\\\":2,\\\"un_pass_reason\\\":\\\"执业证照片不清晰\\\"}\"}");
        app.sendBroadcast(received);
        AppFlow.idle();
        // the main page's own dialogs may come up over it
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tip = d.findViewById(R.id.tv_tip);
            if (d.isShowing() && tip != null && "认证失败".contentEquals(tip.getText())) dialog = d;
        }
        assertNotNull(dialog);
        assertEquals("医生信息认证失败，原因如下：\n执业证照片不清晰\n请重新提交认证信息", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        AppFlow.tap(dialog.findViewById(R.id.tv_pos));
        assertEquals(CertificationRequirementsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLiveNoticeOpensTheLiveAndAnUnreadNoticeTheChatList() {
        Intent live = opened("{\"message_type\":\"doc_meeting_live_notify\",\"info\":\"{\\\"live_id\\\":42}\"}");
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("42", live.getStringExtra("live_id"));

        Intent chats = opened("{\"message_type\":\"doc_un_read_zx_notify\"}");
        assertEquals(MainActivity.class.getName(), chats.getComponent().getClassName());
        assertEquals("FromJpushToChatlist", chats.getStringExtra("JpushToChatlist"));
    }

    @Test
    public void aPushedFastConsultationIsTakenAndOpensItsChat() throws Exception {
        AppFlow.logIn(server);
        Intent pushed = opened("{\"message_type\":\"doc_zx_order_distribute\",\"zx_info\":\"{\\\"zx_id\\\":8801,\\\"push_type\\\":1,"
                + "\\\"sick_desc\\\":\\\"心慌两天，夜里加重\\\",\\\"money\\\":\\\"9.90\\\"}\"}");
        ConsultationDetailActivity page = Robolectric.buildActivity(ConsultationDetailActivity.class, pushed).setup().get();
        assertEquals("心慌两天，夜里加重", ((TextView) page.findViewById(R.id.tv_sick_desc)).getText().toString());
        AppFlow.settle();   // the rules, shown by themselves the first time
        page.findViewById(R.id.ll_now_answer).performClick();   // 立即回复: the consultation is his, its patient's chat opens
        AppFlow.waitUntil(page::isFinishing);
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20003", chat.getStringExtra("documentId"));
    }

    @Test
    public void aFastConsultationPushWithANineteenDigitIdOpensItsPage() {
        Intent pushed = opened("{\"message_type\":\"doc_zx_order_distribute\",\"zx_info\":\"{\\\"zx_id\\\":1587496444622007011,\\\"push_type\\\":1}\"}");
        assertEquals(ConsultationDetailActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals(1587496444622007011L, ((ConsultationPushBean) pushed.getSerializableExtra("ConsultationDetailBean")).getZx_id());
    }
}
