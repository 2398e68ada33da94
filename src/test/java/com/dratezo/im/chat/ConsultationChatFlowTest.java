package com.dratezo.im.chat;

import static com.dratezo.im.chat.ChatScreens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.base.WebPages;
import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderCircleButtonEx;
import com.dratezo.im.consultroom.ConsultingRoomsFlowTest;
import com.dratezo.im.consultroom.activity.FHHomeConsultingListActivity;
import com.dratezo.im.consultroom.activity.FHVideoConsultationActivity;
import com.dratezo.im.consultroom.fragment.FHHomeConsultingItemFragment;
import com.dratezo.im.fragment.fhquick.FHQuickReplyEditFragment;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.fragment.fhschedule.FHScheduleFragment;
import com.dratezo.im.fragment.withdrawal.FHWithdrawalFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.WebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.HomeTools;

/** The new chat (FHChatActivity) of a consultation, opened from its row on the home tab by the doctor on the new consulting room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConsultationChatFlowTest {

    private ChatScreens app;

    @After
    public void closeScreens() {
        app.closeScreens();
    }

    @Before
    public void startApp() throws Exception {
        app = new ChatScreens();
    }

    @Test
    public void aRowOpensItsChatWithItsHistoryAndATextAndAPictureSentStayAfterReopening() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        assertEquals(List.of("医生您好，我偏头痛三天了", "吃了止痛药还是疼"), shown(chat).subList(0, 2));
        int before = rows(chat);

        send(chat, "最近睡眠怎么样？");
        AppFlow.waitUntil(() -> rows(chat) == before + 1);
        tapMoreFunction(chat, "图片");
        File picked = picture();
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppFlow.waitUntil(() -> rows(chat) == before + 2 && items(chat).get(before + 1).getMsgUid() != null);
        AppFlow.screenshot(chat, new File("target/screenshots/chat-sent.png"));
        app.close(chat);

        FHChatActivity again = app.openChat("周敏");
        AppFlow.waitUntil(() -> rows(again) == before + 2);
        List<String> shown = shown(again);
        assertEquals(List.of("最近睡眠怎么样？", "[图片]"), shown.subList(before, before + 2));
        String address = new com.google.gson.JsonParser().parse(items(again).get(before + 1).getContent()).getAsJsonObject().get("imageUri").getAsString();
        try (InputStream in = new URL(address).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void theServicePackageButtonListsTheDoctorsPackagesAndSendsThePickedOne() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        int before = rows(chat);
        PopupWindow packs = stripPackages(chat);
        // a picked row looks other than it did
        Drawable.ConstantState unpicked = mark(packs, "头痛随访包");
        AppFlow.tap((View) AppFlow.find(packs.getContentView(), "头痛随访包").getParent());
        assertNotSame(unpicked, mark(packs, "头痛随访包"));

        // her message while he picks comes into the chat; the popup stays, his pick in it
        patientSends("pat20101", "doc10031", chat.getIntent().getStringExtra("diagnoseId"), "这个服务包包含复诊吗");
        AppFlow.waitUntil(() -> rows(chat) == before + 1);
        assertTrue(packs.isShowing());
        assertNotSame(unpicked, mark(packs, "头痛随访包"));

        // 确定 sends it for her consultation: the popup closes and the package comes into her chat as the doctor's card
        AppFlow.tap(packs.getContentView().findViewById(R.id.btn_confirm));
        AppFlow.waitUntil(() -> !packs.isShowing() && rows(chat) == before + 2);
        assertEquals(chat.getIntent().getStringExtra("diagnoseId"), items(chat).get(before + 1).getDiagnoseId());
        assertEquals("头痛随访包", cardTitle(chat, before + 1));
    }

    /** The strip's 服务包 tapped: its popup of the doctor's packages, once it shows. */
    private static PopupWindow stripPackages(FHChatActivity chat) throws InterruptedException {
        AppFlow.tap(AppFlow.shown(chat.getWindow().getDecorView(), R.id.tv_tool_service_package));
        PopupWindow[] packs = new PopupWindow[1];
        AppFlow.waitUntil(() -> (packs[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && packs[0].isShowing());
        AppFlow.idle();
        return packs[0];
    }

    /** The mark of a package's row in the popup, which tells whether it is picked. */
    private static Drawable.ConstantState mark(PopupWindow packs, String name) {
        View row = (View) AppFlow.find(packs.getContentView(), name).getParent();
        return ((ImageView) row.findViewById(R.id.iv_status)).getDrawable().getCurrent().getConstantState();
    }

    @Test
    public void aGroupRowOpensItsGroupChatWhereTheDoctorsMessageBecomesTheRowsLast() throws Exception {
        app.openMainPage();
        View row = app.groupRow("周敏家庭健康群");
        assertEquals("患者: 周敏", ((TextView) row.findViewById(com.velnovel.youyibang.R.id.tvPatientName)).getText().toString());
        assertEquals("家属：今天头痛减轻了", ((TextView) row.findViewById(com.velnovel.youyibang.R.id.content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot_tv)).getText().toString());
        View segment = AppFlow.shown(app.main.getWindow().getDecorView(), com.velnovel.youyibang.R.id.home_common_tab_layout);
        assertNotNull(AppFlow.find(segment, "群聊"));

        AppFlow.tap(row);
        Intent chat = shadowOf(app.main).getNextStartedActivity();
        assertEquals(FHChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("GROUP", chat.getStringExtra(BaseLocalstr.KEY_CHAT_TYPE));
        assertEquals("G5101", chat.getStringExtra(BaseLocalstr.KEY_DIAGNOSE_ID));

        // the group's name and members, their messages under their names, its buttons; the doctor writes to them
        FHChatActivity group = app.openChat(chat);
        assertEquals("周敏家庭健康群(3)", ((TextView) group.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(List.of("王医生，这两天头痛好些了", "止痛药按需吃，注意休息", "今天头痛减轻了"), shown(group));
        assertEquals("家属", items(group).get(2).getUserShowContent());
        assertNotNull(AppFlow.find(group.findViewById(R.id.ll_function_tool_sub), "快捷回复"));
        // its menu (更多): 群成员 opens the group's members page
        assertNotNull(AppFlow.find(group.findViewById(R.id.toolbar), "更多"));
        AppFlow.tap(AppFlow.shown(group.getWindow().getDecorView(), R.id.iv_toolbar_more));
        AppFlow.tap((View) AppFlow.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "群成员").getParent());
        Intent members = shadowOf(group).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/group/members.html?groupId=G5101", members.getStringExtra("webview_url"));
        send(group, "明天记得复查血压");
        AppFlow.waitUntil(() -> rows(group) == 4 && items(group).get(3).getMsgUid() != null);
        app.close(group);

        // back on the home tab (reloaded on coming back to it), the row shows it as its last message, read
        BottomBar bar = app.main.findViewById(com.velnovel.youyibang.R.id.home_bottomBar);
        bar.getItem(1).performClick();
        AppFlow.idle();
        bar.getItem(0).performClick();
        RecyclerView home = app.main.findViewById(com.velnovel.youyibang.R.id.recyle_view_home);
        View[] again = new View[1];
        AppFlow.waitUntil(() -> (again[0] = findGroupRow(home, "周敏家庭健康群")) != null
                && "王医生：明天记得复查血压".contentEquals(((TextView) again[0].findViewById(com.velnovel.youyibang.R.id.content)).getText()));
        assertEquals(View.GONE, again[0].findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot).getVisibility());
    }

    @Test
    public void theStripsServicePackageSendsThePickedPackageForTheGroupsConsultation() throws Exception {
        app.openMainPage();
        AppFlow.tap(app.groupRow("周敏家庭健康群"));
        FHChatActivity group = app.openChat(shadowOf(app.main).getNextStartedActivity());
        int before = rows(group);
        PopupWindow packs = stripPackages(group);
        AppFlow.tap((View) AppFlow.find(packs.getContentView(), "头痛随访包").getParent());
        // 确定 sends it for the group's consultation: the popup closes and the package comes into the open group chat as the doctor's card
        AppFlow.tap(packs.getContentView().findViewById(R.id.btn_confirm));
        AppFlow.waitUntil(() -> !packs.isShowing() && rows(group) == before + 1);
        assertEquals("头痛随访包", cardTitle(group, before));
    }

    @Test
    public void theGroupChatsEndButtonAsksForTheSummaryOfItsConsultation() throws Exception {
        app.openMainPage();
        AppFlow.tap(app.groupRow("吴刚控糖互助群"));
        FHChatActivity group = app.openChat(shadowOf(app.main).getNextStartedActivity());
        int before = rows(group);

        // 结束问诊: the server tells whether a prescription was sent to him in the group's consultation; none was, so it ends after a summary
        tapToolButton(group, "结束问诊");
        View[] ask = new View[1];
        AppFlow.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && ask[0] == null && AppFlow.find(d.getWindow().getDecorView(), "给患者发咨询小结后可结束咨询") != null) ask[0] = d.getWindow().getDecorView();
            return ask[0] != null;
        });
        assertNull(AppFlow.find(ask[0], "直接结束咨询"));
        // 写咨询小结 opens the summary page of the group's consultation
        AppFlow.tap(AppFlow.find(ask[0], "写咨询小结"));
        Intent summary = shadowOf(group).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(summary.getStringExtra("webview_url").startsWith(app.server.baseUrl() + "h5/consult/conclusion.html?consultOrderId=D5102&"));
        // the summary sent (the browser posts the page's form) ends the group's consultation: the open group chat reads its group again
        BaseNewWebViewActivity page = Robolectric.buildActivity(BaseNewWebViewActivity.class, summary).setup().get();
        AppFlow.idle();
        WebView web = page.findViewById(com.dratezo.common.R.id.webView);
        WebPages.submit(web, WebPages.load(web), Map.of("suggestion", "继续控制饮食，每周测三次空腹血糖"));
        AppFlow.waitUntil(() -> "COMMUNICATE_END".equals(((ChatOtherMessageBean) field(group, "lastChatOtherMessageBean")).getConsultOrderResDTO().getGroupActiveState()));
        assertFalse(strip(group).contains("结束问诊"));
        // and shows the summary at once, without being opened again
        AppFlow.waitUntil(() -> rows(group) == before + 1);
        assertEquals("继续控制饮食，每周测三次空腹血糖", cardText(group, before, R.id.tv_suggest));
    }

    @Test
    public void aGroupsConsultationIsEndedDirectlyOnceHerPrescriptionWasSent() throws Exception {
        app.openMainPage(app.server.demoAccount().phone, app.server.demoAccount().password, "doc10001");
        AppFlow.tap(app.groupRow("赵丽血脂管理群"));
        FHChatActivity group = app.openChat(shadowOf(app.main).getNextStartedActivity());

        // 结束问诊: a prescription was sent to her, so the group's consultation may be ended without a summary
        tapToolButton(group, "结束问诊");
        AppFlow.tap(AppFlow.find(dialogWith("直接结束咨询"), "直接结束咨询"));
        // the server's command (the group's consultation changed) has the open group chat read its group again: its consultation ended, no 结束问诊
        AppFlow.waitUntil(() -> "COMMUNICATE_END".equals(((ChatOtherMessageBean) field(group, "lastChatOtherMessageBean")).getConsultOrderResDTO().getGroupActiveState()));
        assertFalse(strip(group).contains("结束问诊"));

        // the doctor writes in the ended group: a new consultation is opened for it (医生主动开单), then the message goes out
        int before = rows(group);
        send(group, "下周复查血脂后把结果发群里");
        AppFlow.waitUntil(() -> rows(group) == before + 1 && items(group).get(before).getMsgUid() != null);
        AppFlow.waitUntil(() -> "COMMUNICATING".equals(((ChatOtherMessageBean) field(group, "lastChatOtherMessageBean")).getConsultOrderResDTO().getGroupActiveState()));
        assertTrue(strip(group).contains("结束问诊"));
        app.close(group);
        AppFlow.tap(app.groupRow("赵丽血脂管理群"));
        FHChatActivity again = app.openChat(shadowOf(app.main).getNextStartedActivity());
        AppFlow.waitUntil(() -> rows(again) == before + 1);
        assertEquals("下周复查血脂后把结果发群里", shown(again).get(before));
    }

    @Test
    public void aSummaryWrittenOnItsPageEndsTheConsultationAndTheOpenChatShowsIt() throws Exception {
        FHChatActivity chat = followUp("孙志强");
        String diagnoseId = chat.getIntent().getStringExtra("diagnoseId");
        int before = rows(chat);

        // 结束问诊 of his follow-up: no prescription was sent to him, so only 写咨询小结, whose page opens under its bar with its back
        tapToolButton(chat, "结束问诊");
        View ask = dialogWith("写咨询小结");
        assertNull(AppFlow.find(ask, "直接结束咨询"));
        AppFlow.tap(AppFlow.find(ask, "写咨询小结"));
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertTrue(opened.getStringExtra("webview_url").startsWith(app.server.baseUrl() + "h5/consult/conclusion.html?consultOrderId=" + diagnoseId + "&"));
        BaseNewWebViewActivity page = Robolectric.buildActivity(BaseNewWebViewActivity.class, opened).setup().get();
        AppFlow.idle();
        WebView web = page.findViewById(com.dratezo.common.R.id.webView);
        String html = WebPages.load(web);
        assertEquals("咨询小结", ((TextView) page.findViewById(com.dratezo.common.R.id.tv_toolbar_title)).getText().toString());
        View back = AppFlow.shown(page.getWindow().getDecorView(), com.dratezo.common.R.id.iv_back);
        assertNotNull(back);

        // the doctor writes the summary and sends it (the browser posts the page's form), then goes back to the chat
        WebPages.submit(web, html, Map.of("sickReport", "活动后气短较前减轻，双下肢无水肿", "suggestion", "继续按时服药，限盐限水，两周后复诊"));
        AppFlow.tap(back);
        assertTrue(page.isFinishing());

        // the open chat gets the summary and reads its consultation again: ended
        AppFlow.waitUntil(() -> rows(chat) == before + 1);
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(before));
        list.getAdapter().bindViewHolder(card, before);
        assertEquals("继续按时服药，限盐限水，两周后复诊", ((TextView) card.itemView.findViewById(R.id.tv_suggest)).getText().toString());
        TextView status = chat.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已结束".contentEquals(status.getText()));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_chat_bottom).getVisibility());
        // the card as the chat shows it reads each text under its title; no 诊断信息 row, which the chat never fills
        View shownCard = list.findViewHolderForAdapterPosition(before).itemView;
        titled(shownCard, "病情描述", R.id.tv_illness);
        titled(shownCard, "诊断和建议", R.id.tv_suggest);
        assertNull(AppFlow.shown(chat.getWindow().getDecorView(), R.id.ll_diagnosis));
        // the doctor's own card stands on his side, as his other sent cards do: against his avatar's slot at the list's right, no slot left of it
        View content = shownCard.findViewById(R.id.chat_content), avatar = shownCard.findViewById(R.id.avatar_iv);
        int[] contentAt = new int[2], avatarAt = new int[2], listAt = new int[2];
        content.getLocationInWindow(contentAt);
        avatar.getLocationInWindow(avatarAt);
        list.getLocationInWindow(listAt);
        assertTrue(avatarAt[0] >= contentAt[0] + content.getWidth() && avatarAt[0] - (contentAt[0] + content.getWidth()) < avatar.getWidth());
        assertTrue(listAt[0] + list.getWidth() - (avatarAt[0] + avatar.getWidth()) < avatar.getWidth());
    }

    private static void titled(View card, String title, int text) {
        View word = AppFlow.find(card, title), under = card.findViewById(text);
        assertTrue(title, word != null && under.isShown() && word.getBottom() <= under.getTop());
    }

    @Test
    public void aPatientsMessageAppearsInTheOpenChatAndOnTheHomeRow() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("陈静");
        int before = rows(chat);
        patientSends("pat20105", "doc10031", "D3105", "吃了褪黑素也只睡了四个小时");
        AppFlow.waitUntil(() -> rows(chat) == before + 1);
        assertEquals("吃了褪黑素也只睡了四个小时", shown(chat).get(before));
        app.close(chat);
        AppFlow.settle();  // the chat's last requests (its messages marked read) reach the server before the next message

        // with the chat closed, the next one is unread on the home tab's row (the home tab reloads when the doctor comes back to it)
        patientSends("pat20105", "doc10031", "D3105", "医生您还在吗");
        BottomBar bar = app.main.findViewById(com.velnovel.youyibang.R.id.home_bottomBar);
        bar.getItem(1).performClick();
        AppFlow.idle();
        bar.getItem(0).performClick();
        AppFlow.waitUntil(() -> "医生您还在吗".contentEquals(((TextView) app.findRow("陈静").findViewById(com.velnovel.youyibang.R.id.tv_home_consult_patient_desc)).getText()));
        View row = app.homeRow("陈静");
        assertEquals(View.VISIBLE, row.findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot).getVisibility());
        assertEquals("1", ((TextView) row.findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot_tv)).getText().toString());

        FHChatActivity again = app.openChat("陈静");
        List<String> shown = shown(again);
        assertEquals(List.of("吃了褪黑素也只睡了四个小时", "医生您还在吗"), shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void aQuickReplyIsAddedEditedAndSent() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("陈静");
        // the strip above the input offers 快捷回复 once: the server's button (the layout's fixed one is never shown by the code)
        assertEquals(1, Collections.frequency(strip(chat), "快捷回复"));
        tapToolButton(chat, "快捷回复");
        FHQuickReplyFragment replies = page(chat, FHQuickReplyFragment.class);
        RecyclerView list = replies.requireView().findViewById(R.id.im_rv_quick_reply);
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        replies.requireView().findViewById(R.id.im_tv_btn_add_group).performClick();
        FHQuickReplyEditFragment add = page(chat, FHQuickReplyEditFragment.class);
        ((EditText) add.requireView().findViewById(R.id.im_et_edit_reply)).setText("睡前一小时不要看手机");
        add.requireView().findViewById(R.id.im_tv_btn_save).performClick();
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);

        replies.requireView().findViewById(R.id.im_tv_btn_edit_save).performClick();
        laidOut(list).findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.im_tv_edit_reply).performClick();
        FHQuickReplyEditFragment edit = page(chat, FHQuickReplyEditFragment.class);
        ((EditText) edit.requireView().findViewById(R.id.im_et_edit_reply)).setText("睡前一小时不要看手机，可以听点轻音乐");
        edit.requireView().findViewById(R.id.im_tv_btn_save).performClick();
        AppFlow.waitUntil(() -> "睡前一小时不要看手机，可以听点轻音乐".contentEquals(((TextView) laidOut(list).findViewHolderForAdapterPosition(before).itemView
                .findViewById(R.id.im_tv_reply_content)).getText()));
        replies.requireView().findViewById(R.id.im_tv_btn_edit_save).performClick();
        AppFlow.idle();

        laidOut(list).findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.im_tv_reply_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // the keyboard comes up after the reply is in
        EditText input = chat.findViewById(R.id.et_chat_input);
        assertEquals("睡前一小时不要看手机，可以听点轻音乐", input.getText().toString());
        int rows = rows(chat);
        AppFlow.tap(AppFlow.shown(chat.getWindow().getDecorView(), R.id.expand_more_func));
        AppFlow.waitUntil(() -> rows(chat) == rows + 1);
        app.close(chat);

        // the edited reply is the doctor's, and what was sent stays in the chat
        FHChatActivity again = app.openChat("陈静");
        List<String> shown = shown(again);
        assertEquals("睡前一小时不要看手机，可以听点轻音乐", shown.get(shown.size() - 1));
        tapToolButton(again, "快捷回复");
        RecyclerView listAgain = page(again, FHQuickReplyFragment.class).requireView().findViewById(R.id.im_rv_quick_reply);
        AppFlow.waitUntil(() -> listAgain.getAdapter().getItemCount() == before + 1);
        assertEquals("睡前一小时不要看手机，可以听点轻音乐", ((TextView) laidOut(listAgain).findViewHolderForAdapterPosition(before).itemView
                .findViewById(R.id.im_tv_reply_content)).getText().toString());
    }

    // ---- the chat's tools the server lists (服务包, 患者资料, 推荐商品, 随访计划, 检查报告, 院内处方)

    @Test
    public void theServicePackageToolSendsThePickedPackageWhichTheChatShows() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        int before = rows(chat);
        tapMoreFunction(chat, "服务包");
        PopupWindow[] packs = new PopupWindow[1];
        AppFlow.waitUntil(() -> (packs[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && packs[0].isShowing());
        AppFlow.idle();
        AppFlow.tap((View) AppFlow.find(packs[0].getContentView(), "头痛随访包").getParent());
        AppFlow.tap(packs[0].getContentView().findViewById(R.id.btn_confirm));
        // sent: the popup closes and the package comes into the chat as the doctor's card
        AppFlow.waitUntil(() -> !packs[0].isShowing() && rows(chat) == before + 1);
        assertEquals("头痛随访包", cardTitle(chat, before));
        assertEquals("三个月内图文咨询与用药指导", cardText(chat, before, R.id.tv_content));
        assertEquals("王磊（神经内科）", cardText(chat, before, R.id.tv_desc));
        app.close(chat);

        // reopened, the chat's newest message is the package
        FHChatActivity again = app.openChat("周敏");
        int last = rows(again) - 1;
        assertEquals("MC:ServicePackage", items(again).get(last).getContentType());
        assertEquals("头痛随访包", cardTitle(again, last));
    }

    @Test
    public void thePatientDetailToolOpensThePatientsPageInHisChatAndInHisGroup() throws Exception {
        app.openMainPage();
        // the app comes back to the foreground and reads the static config: the patient's page is the stand-in's health record
        AppFlow.leaveAndComeBack(app.mainPage);
        AppFlow.waitUntil(() -> AppStaticConfig.getCurrentConfig().getDiseaseBookUrl().startsWith(app.server.baseUrl()));
        FHChatActivity chat = app.openChat("周敏");
        tapMoreFunction(chat, "患者资料");
        Intent page = shadowOf(app.main).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/patient/record.html?patientId=20101&doctorId=10031&ownerId=20101", page.getStringExtra("webview_url"));
        app.close(chat);

        // in the group: the page of the patient who owns it
        AppFlow.tap(app.groupRow("吴刚控糖互助群"));
        FHChatActivity group = app.openChat(shadowOf(app.main).getNextStartedActivity());
        tapMoreFunction(group, "患者资料");
        Intent his = shadowOf(app.main).getNextStartedActivity();
        assertEquals(app.server.baseUrl() + "h5/patient/record.html?patientId=20102&doctorId=10031&ownerId=20102", his.getStringExtra("webview_url"));
    }

    @Test
    public void theRecommendGoodsToolOpensTheGoodsPageOfTheConsultation() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("吴刚");
        tapMoreFunction(chat, "推荐商品");
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/goods/recommend.html?diagnoseId=D3102&doctorId=10031", page.getStringExtra("webview_url"));
        assertEquals(1, page.getIntExtra("webview_navtype", 0));
    }

    @Test
    public void theFollowPlanToolOpensThePatientsFollowPlanToConfirm() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("陈静");
        tapMoreFunction(chat, "随访计划");
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/follow-plan/index.html?patientId=20105", page.getStringExtra("webview_url"));
        assertEquals("confirmFollowPlan", page.getStringExtra("webview_from"));
        assertEquals("20105", page.getStringExtra("inquirerId"));
    }

    @Test
    public void theTestReportToolOpensThePatientsReports() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("陈静");
        tapMoreFunction(chat, "检查报告");
        // the page its button names opens, its title in the bar
        String reports = null;
        for (ChatOtherMessageBean.CommonMenuBean b : ((ChatOtherMessageBean) field(chat, "lastChatOtherMessageBean")).getBottomButtonList()) {
            if ("testReport".equals(b.getBtnCode())) reports = b.getBtnJumpUrl();
        }
        assertEquals("检查报告", WebPages.openedTitle(chat, reports));
    }

    @Test
    public void theHospitalPrescriptionToolPushesTheSelfPayReminderThenOpensItsPageOnceThePatientConfirmed() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        int before = rows(chat);
        // the patient has not confirmed paying by himself: the doctor is asked to push the reminder
        tapMoreFunction(chat, "院内处方");
        View ask = dialogWith("院内处方提示");
        assertNull(shadowOf(chat).getNextStartedActivity());
        AppFlow.tap(AppFlow.find(ask, "确认并推送"));
        AppFlow.waitUntil(() -> rows(chat) == before + 1 && dialogShowing("院内处方提示") == null);
        assertEquals("自费提醒", cardTitle(chat, before));

        // the patient confirms on the reminder's page (the test plays his browser: it posts the page's form)
        String reminder = new com.google.gson.JsonParser().parse(items(chat).get(before).getContent()).getAsJsonObject().get("h5CardUrl").getAsString();
        HttpURLConnection confirm = (HttpURLConnection) new URL(reminder).openConnection();
        confirm.setRequestMethod("POST");
        confirm.setDoOutput(true);
        confirm.getOutputStream().close();
        assertEquals(200, confirm.getResponseCode());

        // now the tool, in the panel still open, opens the in-hospital prescribing page
        AppFlow.tap(AppFlow.find(AppFlow.shown(chat.getWindow().getDecorView(), R.id.rv_more_func), "院内处方"));
        Intent[] page = new Intent[1];
        AppFlow.waitUntil(() -> (page[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/his/prescription.html?diagnoseId=D3101&tipFlag=TRUE&orgCode=301", page[0].getStringExtra("webview_url"));
    }

    /** The row's card title (a service package's or a card's), as the chat shows it. */
    private static String cardTitle(FHChatActivity chat, int position) {
        return cardText(chat, position, R.id.tv_title);
    }

    private static String cardText(FHChatActivity chat, int position, int id) {
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The shown dialog with that text, once it shows. */
    private static View dialogWith(String text) throws InterruptedException {
        View[] found = new View[1];
        AppFlow.waitUntil(() -> (found[0] = dialogShowing(text)) != null);
        return found[0];
    }

    private static View dialogShowing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && AppFlow.find(d.getWindow().getDecorView(), text) != null) return d.getWindow().getDecorView();
        return null;
    }

    @Test
    public void aBookingIsWithdrawnWithAReasonAndItsChatCloses() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("郑洁");
        TextView refuse = chat.findViewById(R.id.tv_exit_treat);
        AppFlow.waitUntil(() -> "拒绝预约".contentEquals(refuse.getText()));
        refuse.performClick();
        FHWithdrawalFragment withdrawal = page(chat, FHWithdrawalFragment.class);
        RecyclerView reasons = withdrawal.requireView().findViewById(R.id.schedule_list);
        AppFlow.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 3);
        laidOut(reasons).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item0).performClick();
        AppFlow.idle();
        withdrawal.requireView().findViewById(R.id.btn_save_withdrawal).performClick();
        AppFlow.waitUntil(chat::isFinishing);
        app.close(chat);

        // the booking is closed: its chat opens on the closed state
        FHChatActivity again = app.openChat("郑洁");
        TextView status = again.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已退诊".contentEquals(status.getText()));
        assertEquals(View.GONE, again.findViewById(R.id.layout_chat_bottom).getVisibility());

        // from the closed one, a follow-up: a new consultation with her, whose chat opens instead
        AppFlow.tap(AppFlow.shown(again.getWindow().getDecorView(), R.id.tv_follow_up));
        Intent[] followUp = new Intent[1];
        AppFlow.waitUntil(() -> (followUp[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(FHChatActivity.class.getName(), followUp[0].getComponent().getClassName());
        assertTrue(again.isFinishing());
        String diagnoseId = followUp[0].getStringExtra("diagnoseId");
        assertTrue(diagnoseId, diagnoseId.startsWith("D32"));
    }

    @Test
    public void aConfirmedBookingShowsOnlyItsCountdownThenTheButtonsToTakeIt() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("何倩");
        TextView take = chat.findViewById(R.id.tv_to_treat);
        AppFlow.waitUntil(() -> "确认预约".contentEquals(take.getText()));
        AppFlow.tap(take);
        // she asked to begin a few seconds after the confirmation
        countsDownThenOffersToTakeIt(chat);
    }

    @Test
    public void aBookingTakenOverInTheRoomCountsDownToItsStartThenOffersToTakeIt() throws Exception {
        app.openMainPage();
        // the room (the main page asked for it after the face check, which needs the camera), its bookings: 冯磊's video appointment, taken over
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.mainPage.newIntent(new Intent(app.main, MainActivity.class).putExtra("type", "3"));
        FHHomeConsultingListActivity room = Robolectric.buildActivity(FHHomeConsultingListActivity.class,
                ConsultingRoomsFlowTest.started(app.main, FHHomeConsultingListActivity.class)).setup().get();
        ((View) ((SlidingTabLayout) room.findViewById(R.id.segment_tag_layout)).getTitleView(3).getParent()).performClick();
        FHHomeConsultingItemFragment booked = ConsultingRoomsFlowTest.page(room, FHHomeConsultingItemFragment.class, 4);
        ConsultingRoomsFlowTest.tapRow(booked.requireView().findViewById(R.id.recyclerView), R.id.tv_chat_name, "冯磊");
        FHVideoConsultationActivity appointment = Robolectric.buildActivity(FHVideoConsultationActivity.class,
                ConsultingRoomsFlowTest.started(room, FHVideoConsultationActivity.class)).setup().get();
        AppFlow.waitUntil(() -> "冯磊".contentEquals(((TextView) appointment.findViewById(R.id.tv_item0)).getText()));
        AppFlow.tap(appointment.findViewById(R.id.ll_item1));
        AppFlow.waitUntil(appointment::isFinishing);

        // he asked to begin a few seconds after it was taken over
        countsDownThenOffersToTakeIt(app.openChat("冯磊"));
    }

    // ---- the chat's own tools: 转诊, 转诊卡, 提醒, 退诊, 电话, 语音消息, 语音输入

    @Test
    public void referralWritesTheConsultationsSummaryToReferThePatient() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        tapMoreFunction(chat, "转诊");
        View ask = dialogWith("互联网医院转诊");
        AppFlow.tap(AppFlow.find(ask, "写咨询小结"));
        Intent summary = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(summary.getStringExtra("webview_url"), summary.getStringExtra("webview_url")
                .startsWith(app.server.baseUrl() + "h5/consult/conclusion.html?consultOrderId=D3101&sendReferralConsult=0&version="));
        assertEquals(1, summary.getIntExtra("webview_navtype", 0));
    }

    @Test
    public void theReferralCardIsSentToThePatient() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        tapMoreFunction(chat, "转诊卡");
        AppFlow.waitUntil(() -> "发送转诊成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theVideoPatientIsCalledToComeOnline() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("吴刚");
        tapMoreFunction(chat, "提醒");
        View told = dialogWith("已提醒");
        AppFlow.tap(AppFlow.find(told, "我知道了"));
        assertFalse(told.isShown());
    }

    @Test
    public void refusingAConsultationUnderWayClosesItOnItsPage() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("宋雨");
        tapMoreFunction(chat, "退诊");
        AppFlow.tap(AppFlow.find(dialogWith("退诊将关闭问诊单，并退还权益给用户，请确认操作"), "确定"));
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("webview_url");
        assertEquals(app.server.baseUrl() + "h5/consult/refusal.html?diagnoseId=D3118", url);
        com.dratezo.common.base.BaseNewWebViewActivity page = Robolectric.buildActivity(com.dratezo.common.base.BaseNewWebViewActivity.class, opened).setup().get();
        AppFlow.idle();
        String html = WebPages.load(page.findViewById(com.dratezo.common.R.id.webView));
        assertEquals("退诊", ((TextView) page.findViewById(com.dratezo.common.R.id.tv_toolbar_title)).getText().toString());

        // the page's form, posted as the browser would with a reason it offers picked: the consultation is closed, and the open chat shows it
        WebPages.submit(page.findViewById(com.dratezo.common.R.id.webView), html, Map.of("reason", "患者病情不适合线上问诊"));
        TextView status = chat.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已退诊".contentEquals(status.getText()));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_chat_bottom).getVisibility());
    }

    @Test
    public void theTelephonePatientIsCalledOnTheNumberTheServerBinds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        app.openMainPage();
        FHChatActivity chat = app.openChat("林芳");
        tapMoreFunction(chat, "电话");
        // the first call of a consultation asks the doctor to call from the phone of his account
        AppFlow.tap(AppFlow.find(dialogWith("请确认本机号码和登录的医生账号手机号保持一致"), "好的"));
        Intent[] call = new Intent[1];
        AppFlow.waitUntil(() -> (call[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        assertEquals("tel:13700137117", call[0].getDataString());
    }

    /**
     * 语音消息, then a finger held on the recorder's button for two seconds: the take the recorder makes is sent. Returns the
     * take's bytes.
     */
    private static byte[] recordVoice(FHChatActivity chat) throws Exception {
        tapMoreFunction(chat, "语音消息");
        View screen = chat.getWindow().getDecorView();
        AudioRecorderCircleButtonEx hold = (AudioRecorderCircleButtonEx) AppFlow.shown(screen, R.id.tv_send_voice_tip);
        assertNotNull(hold);
        // a long press starts the recorder
        int[] at = new int[2];
        hold.getLocationInWindow(at);
        float x = at[0] + hold.getWidth() / 2f, y = at[1] + hold.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        String take = hold.mAudioManager.getCurrentFilePath();
        assertNotNull(take);
        // the host's recorder writes no file: what the phone's would, an AMR file (its header, then 20 ms frames: two seconds of no sound)
        byte[] words = new byte[6 + 100];
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.ISO_8859_1), 0, words, 0, 6);
        Arrays.fill(words, 6, words.length, (byte) 0x7C);
        Files.write(new File(take).toPath(), words);
        long until = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < until) {
            AppFlow.idle();
            Thread.sleep(20);
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        return words;
    }

    @Test
    public void aVoiceMessageRecordedIsSentAndShownInTheChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        int before = rows(chat);
        byte[] words = recordVoice(chat);
        AppFlow.waitUntil(() -> rows(chat) == before + 1 && items(chat).get(before).getMsgUid() != null);

        // the row plays the take the server keeps, and tells its length
        ChatMessageHistoryBean.ChatMessageItemBean sent = items(chat).get(before);
        assertEquals("MC:VoiceMsg", sent.getContentType());
        com.google.gson.JsonObject content = new com.google.gson.JsonParser().parse(sent.getContent()).getAsJsonObject();
        try (InputStream in = new URL(content.get("remoteUrl").getAsString()).openStream()) {
            assertArrayEquals(words, in.readAllBytes());
        }
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(before));
        list.getAdapter().bindViewHolder(row, before);
        assertTrue(content.get("duration").getAsInt() >= 1);
        assertEquals(content.get("duration").getAsInt() + "\"", ((TextView) row.itemView.findViewById(R.id.voice_length_tv)).getText().toString());
        app.close(chat);

        // it stays in the chat
        FHChatActivity again = app.openChat("周敏");
        AppFlow.waitUntil(() -> rows(again) == before + 1);
        assertEquals("MC:VoiceMsg", items(again).get(before).getContentType());
    }

    @Test
    public void aVoiceMessageIsSentToTheGroup() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.openMainPage();
        AppFlow.tap(app.groupRow("陈静睡眠调理群"));
        FHChatActivity group = app.openChat(shadowOf(app.main).getNextStartedActivity());
        int before = rows(group);
        recordVoice(group);
        AppFlow.waitUntil(() -> rows(group) == before + 1 && items(group).get(before).getMsgUid() != null);
        app.close(group);

        // the group keeps it, under the doctor's name
        AppFlow.tap(app.groupRow("陈静睡眠调理群"));
        FHChatActivity again = app.openChat(shadowOf(app.main).getNextStartedActivity());
        AppFlow.waitUntil(() -> rows(again) == before + 1);
        assertEquals("MC:VoiceMsg", items(again).get(before).getContentType());
        assertEquals("王医生", items(again).get(before).getUserShowContent());
    }

    @Test
    public void aTakeWhoseTouchTheSystemCancelsIsNotSentAtTheMinute() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION);
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        int before = rows(chat);
        tapMoreFunction(chat, "语音消息");
        View screen = chat.getWindow().getDecorView();
        AudioRecorderCircleButtonEx hold = (AudioRecorderCircleButtonEx) AppFlow.shown(screen, R.id.tv_send_voice_tip);
        int[] at = new int[2];
        hold.getLocationInWindow(at);
        float x = at[0] + hold.getWidth() / 2f, y = at[1] + hold.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Files.write(new File(hold.mAudioManager.getCurrentFilePath()).toPath(), "#!AMR\n".getBytes(StandardCharsets.ISO_8859_1));
        // the system takes the touch away (a call comes in): the take is dropped, the button is back to 按住说话
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
        AppFlow.idle();
        assertEquals("按住说话", hold.getText().toString());

        // and the minute's limit sends nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(before, rows(chat));
    }

    @Test
    public void dictationListensWhereTheInputIs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        tapMoreFunction(chat, "语音输入");
        View screen = chat.getWindow().getDecorView();
        assertNotNull(AppFlow.shown(screen, R.id.rl_sound_to_word));
        assertNull(AppFlow.shown(screen, R.id.rv_more_func));
        // the host has no speech recognizer (a stand-in that hears nothing): the panel says so and offers to listen again
        TextView tip = chat.findViewById(R.id.tv_input_sound_tip);
        AppFlow.waitUntil(() -> "无法识别，请重试".contentEquals(tip.getText()));
        assertEquals("重新说话", ((TextView) chat.findViewById(R.id.tv_input_sound_complete)).getText().toString());
    }

    /**
     * A confirmed booking's chat: until its start only the countdown shows; the clock runs it out (a second at a time, while the
     * server's time reaches the start) and the chat asks again: 接诊/退诊.
     */
    private static void countsDownThenOffersToTakeIt(FHChatActivity chat) throws InterruptedException {
        View screen = chat.getWindow().getDecorView();
        TextView take = chat.findViewById(R.id.tv_to_treat);
        View timer = chat.findViewById(R.id.ll_timer_container);
        AppFlow.waitUntil(() -> timer.isShown());
        assertNull(AppFlow.shown(screen, R.id.tv_to_treat));
        assertNull(AppFlow.shown(screen, R.id.tv_exit_treat));
        AppFlow.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return AppFlow.shown(screen, R.id.tv_to_treat) != null;
        });
        assertEquals("接诊", take.getText().toString());
        assertEquals("退诊", ((TextView) AppFlow.shown(screen, R.id.tv_exit_treat)).getText().toString());
        assertFalse(timer.isShown());
        // the confirmed booking's notice no longer asks to be confirmed
        String notice = ((TextView) AppFlow.shown(screen, R.id.im_bottom_dialog_tv_item2)).getText().toString();
        assertFalse(notice, notice.contains("请确认"));
    }

    /** The demo doctor's follow-up of the patient's ended consultation (its 发起随访), its chat open. */
    private FHChatActivity followUp(String patient) throws InterruptedException {
        app.openMainPage(app.server.demoAccount().phone, app.server.demoAccount().password, "doc10001");
        FHChatActivity ended = app.openChat(patient);
        View[] follow = new View[1];
        AppFlow.waitUntil(() -> (follow[0] = AppFlow.shown(ended.getWindow().getDecorView(), R.id.tv_follow_up)) != null);
        AppFlow.tap(follow[0]);
        Intent[] followUp = new Intent[1];
        AppFlow.waitUntil(() -> (followUp[0] = shadowOf(ended).getNextStartedActivity()) != null);
        return app.openChat(followUp[0]);
    }

    @Test
    public void aFollowUpIsEndedDirectlyOnceHerPrescriptionWasSent() throws Exception {
        FHChatActivity chat = followUp("赵丽");

        // 结束问诊: a prescription was sent to her, so the chat may be ended without a summary
        tapToolButton(chat, "结束问诊");
        AppFlow.tap(AppFlow.find(dialogWith("直接结束咨询"), "直接结束咨询"));
        // the server's command (the consultation has ended) turns the open chat to its closed state
        TextView ending = chat.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已结束".contentEquals(ending.getText()));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_chat_bottom).getVisibility());
        app.close(chat);

        // her follow-up is among the ended ones of the home tab (reloaded when the doctor comes back to it)
        BottomBar bar = app.main.findViewById(com.velnovel.youyibang.R.id.home_bottomBar);
        bar.getItem(1).performClick();
        AppFlow.idle();
        bar.getItem(0).performClick();
        AppFlow.settle();
        FHChatActivity again = app.openChat("赵丽");
        TextView status = again.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已结束".contentEquals(status.getText()));
        assertEquals(chat.getIntent().getStringExtra("diagnoseId"), ((ChatOtherMessageBean) field(again, "lastChatOtherMessageBean")).getConsultOrderResDTO().getDiagnoseId());
    }

    /** The schedule page's grid laid out, and its cell tapped (row 1 is Monday; columns: name, morning, afternoon, night). */
    private static void toggleAndSave(FHChatActivity chat, int position) throws InterruptedException {
        FHScheduleFragment schedule = page(chat, FHScheduleFragment.class);
        RecyclerView grid = schedule.requireView().findViewById(R.id.schedule_list);
        AppFlow.waitUntil(() -> grid.getAdapter() != null);
        laidOut(grid).findViewHolderForAdapterPosition(position).itemView.performClick();
        schedule.requireView().findViewById(R.id.btn_save_schedule).performClick();
        AppFlow.waitUntil(() -> schedule.getView() == null || !schedule.isAdded());
    }

    private static Dialog consultTimeDialog(FHChatActivity chat, int shownBefore) throws InterruptedException {
        tapToolButton(chat, "门诊时间");
        AppFlow.waitUntil(() -> ShadowDialog.getShownDialogs().size() > shownBefore);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theConsultingTimesAreChangedFromTheChatAndSentToThePatient() throws Exception {
        app.openMainPage(app.server.demoAccount().phone, app.server.demoAccount().password, "doc10001");
        long doctor = app.server.demoAccount().doctorId;
        boolean mondayAfternoon = HomeTools.week(doctor).get("monday")[1] == 1;
        FHChatActivity chat = app.openChat("陈晓东");

        Dialog dialog = consultTimeDialog(chat, ShadowDialog.getShownDialogs().size());
        String before = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(before, before.startsWith("您好，我在青禾互联网医院的门诊时间是："));
        dialog.findViewById(R.id.tv_cancel).performClick();   // 修改门诊时间
        toggleAndSave(chat, 6);
        assertEquals(mondayAfternoon ? 0 : 1, HomeTools.week(doctor).get("monday")[1]);

        // the chat asks for its consultation again (event 90032): the dialog quotes the new times, and confirming sends them
        AppFlow.waitUntil(() -> !mondayAfternoon == String.valueOf(((ChatOtherMessageBean) field(chat, "lastChatOtherMessageBean"))
                .getConsultOrderResDTO().getDoctorOutTimeInfo()).contains("周一下午"));
        Dialog changed = consultTimeDialog(chat, ShadowDialog.getShownDialogs().size());
        String after = ((TextView) changed.findViewById(R.id.tv_content)).getText().toString();
        assertEquals(!mondayAfternoon, after.contains("周一下午"));
        int rows = rows(chat);
        changed.findViewById(R.id.tv_pos).performClick();   // 确定
        AppFlow.waitUntil(() -> rows(chat) == rows + 1);
        assertEquals(after, shown(chat).get(rows));

        // the demo doctor's week as it was
        consultTimeDialog(chat, ShadowDialog.getShownDialogs().size()).findViewById(R.id.tv_cancel).performClick();
        toggleAndSave(chat, 6);
        assertEquals(mondayAfternoon ? 1 : 0, HomeTools.week(doctor).get("monday")[1]);
    }

    // ---- 电子处方 (the chat's more functions): the prescribing page for a patient who passes its checks, else its reminder or refusal

    /** The chat's last message once it is of that type (a card the chat sent, or the server's through the IM). */
    private static ChatMessageHistoryBean.ChatMessageItemBean lastOfType(FHChatActivity chat, int before, String contentType) throws InterruptedException {
        AppFlow.waitUntil(() -> rows(chat) > before && contentType.equals(items(chat).get(rows(chat) - 1).getContentType()));
        return items(chat).get(rows(chat) - 1);
    }

    @Test
    public void theElectronicPrescriptionOfAPatientWhoPassesItsChecksOpensThePrescribingPage() throws Exception {
        app.openMainPage();
        FHChatActivity chat = app.openChat("周敏");
        tapMoreFunction(chat, "电子处方");
        // her institution keeps records and the doctor may prescribe at it: the page of the button, for her consultation
        Intent[] page = new Intent[1];
        AppFlow.waitUntil(() -> (page[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(com.dratezo.common.base.BaseNewWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals(app.server.baseUrl() + "h5/rp/prescribe.html?diagnoseId=D3101&documentId=20101&type=1&name=电子处方", page[0].getStringExtra("webview_url"));
        assertEquals(5, page[0].getIntExtra("webview_navtype", 0));
    }

    @Test
    public void aFirstVisitIsAskedToConfirmAReturnVisitAndAPatientWithoutHisRealNameToGiveIt() throws Exception {
        app.openMainPage();
        // 陈静's first visit to him: the rules, and the chat's 首诊确认 to her instead of a prescription
        FHChatActivity first = app.openChat("陈静");
        int before = rows(first);
        tapMoreFunction(first, "电子处方");
        View rules = dialogWith("1.医生为首诊患者仅提供咨询服务，不可开具处方");
        AppFlow.tap(AppFlow.find(rules, "确认患者是否为复诊"));
        ChatMessageHistoryBean.ChatMessageItemBean confirm = lastOfType(first, before, "MC:CustomConfirm");
        assertTrue(confirm.getContent(), confirm.getContent().contains("ReturnVisitConfirmReq"));
        assertNull(shadowOf(first).getNextStartedActivity());
        app.close(first);

        // 吴刚 has not given his real name: reminded, the server's card asks him for it in the chat
        FHChatActivity unnamed = app.openChat("吴刚");
        int rows = rows(unnamed);
        tapMoreFunction(unnamed, "电子处方");
        AppFlow.tap(AppFlow.find(dialogWith("处方需患者进行实名认证，是否提醒患者进行实名认证？"), "提醒认证"));
        assertTrue(lastOfType(unnamed, rows, "MC:RealNameAuthReq").getContent().contains("实名认证"));
        assertNull(shadowOf(unnamed).getNextStartedActivity());
    }

    @Test
    public void aChildsPrescriptionAsksForHerGuardianAndOneUnderSixIsRefused() throws Exception {
        app.openMainPage();
        // 林小雨, six, on her first visit at an institution keeping no records: recorded as seen, then a child's checks, the
        // first of them her guardian's details, which the server's card asks for
        FHChatActivity child = app.openChat("林小雨");
        int before = rows(child);
        tapMoreFunction(child, "电子处方");
        AppFlow.tap(AppFlow.find(dialogWith("6岁以下儿童开处方需要填写监护人信息"), "提醒补充信息"));
        assertTrue(((ChatOtherMessageBean) field(child, "lastChatOtherMessageBean")).getConsultOrderResDTO().isSeeDoctor());
        assertTrue(lastOfType(child, before, "MC:GuarderFillReq").getContent().contains("补充监护人信息"));
        assertNull(shadowOf(child).getNextStartedActivity());
        app.close(child);

        // 宋豆豆, four: only the notice
        FHChatActivity younger = app.openChat("宋豆豆");
        tapMoreFunction(younger, "电子处方");
        View notice = dialogWith("根据互联网诊疗合规要求：平台仅能为6岁以下就诊人提供在线咨询服务，无法开具处方");
        AppFlow.tap(AppFlow.find(notice, "我已知晓"));
        AppFlow.idle();
        assertFalse(notice.isShown());
        assertNull(shadowOf(younger).getNextStartedActivity());
    }
}
