package com.dratezo.im.consultroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.chat.activity.FHChatActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.dratezo.im.consultroom.activity.FHHomeConsultingListActivity;
import com.dratezo.im.consultroom.activity.FHVideoConsultationActivity;
import com.dratezo.im.consultroom.fragment.FHHomeConsultingItemFragment;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.IMMudule.quickReply.QuickReplyFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeConsultingItemFragment;
import com.velnovel.youyibang.homeModule.view.HomeConsultingListFragment;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.im.WhiteListUtils;
import com.velnovel.youyibang.video.activity.VideoConsultationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import server.StandInServer;

/**
 * The two consulting rooms, each reached from the main page asked for the consulting list (extra type "3", after the face
 * check) by the doctor whose account's switch names it: their rows open the consultation's chat, a booked video
 * consultation's row its appointment; the older chat's tool bar opens the quick replies, its more panel the consulting times.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultingRoomsFlowTest {

    private StandInServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        AppFlow.closeScreens();
    }

    @Before
    public void startApp() throws Exception {
        server = AppFlow.start();
        RongIMClient.getInstance().disconnect();   // a fresh process: the IM connects at the app's start
        // the phone is on vibrate (a received message's tone is not played on the host)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // the doctors (profession type 1) pass the face check, which needs the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs the doctor in, lets the main page's start take the consulting-room switch, and asks for the consulting list. */
    private MainActivity openConsultingList(String phone, String password, boolean imRoom) throws InterruptedException {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, phone, password);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        screens.add(controller);
        AppFlow.waitUntil(() -> HomeFragment.homePageRoot != null && RongIMClient.getInstance().getCurrentUserId() != null);
        assertEquals(imRoom, WhiteListUtils.get().isWhiteList());
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("type", "3"));
        return controller.get();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the row of the patient in a consulting room's list, once the list holds it. */
    public static void tapRow(RecyclerView list, int nameId, String patient) throws InterruptedException {
        row(list, nameId, patient).performClick();
        AppFlow.idle();
    }

    private static View row(RecyclerView list, int nameId, String patient) throws InterruptedException {
        View[] row = new View[1];
        AppFlow.waitUntil(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = laidOut(list).findViewHolderForAdapterPosition(i);
                if (h != null && patient.contentEquals(((TextView) h.itemView.findViewById(nameId)).getText())) row[0] = h.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The notice of the patient's booking row, once the row has looked at the clock (it does as soon as it is bound). */
    private static TextView notice(RecyclerView bookings, String patient) throws InterruptedException {
        View row = row(bookings, com.dratezo.im.R.id.tv_chat_name, patient);
        AppFlow.idle();
        return (TextView) AppFlow.shown(row, com.dratezo.im.R.id.tv_order);
    }

    /** The screen the activity started (its answers may come first). */
    public static Intent started(FragmentActivity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppFlow.waitUntil(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type, int tabType) throws InterruptedException {
        Object[] found = new Object[1];
        AppFlow.waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type, tabType)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) if (type.isInstance(f) && f.getView() != null) return f;
        return null;
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type, int tabType) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && f.getArguments() != null && f.getArguments().getInt("Type") == tabType) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type, tabType) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The text of a chat's row. */
    private static String shown(RecyclerView lines, int position) {
        RecyclerView.ViewHolder row = lines.getAdapter().createViewHolder(lines, lines.getAdapter().getItemViewType(position));
        lines.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.msg_content)).getText().toString();
    }

    @Test
    public void theOlderChatsToolBarOpensTheQuickRepliesAndOneFillsTheInput() throws Exception {
        MainActivity main = openConsultingList(server.demoAccount().phone, server.demoAccount().password, false);
        RecyclerView rows = page(main, HomeConsultingItemFragment.class, 1).requireView().findViewById(R.id.recyclerView);
        tapRow(rows, R.id.tv_chat_name, "陈晓东");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, started(main, ChatActivity.class)).setup();
        screens.add(chat);
        ViewGroup bar = chat.get().findViewById(R.id.ll_function_tool_sub);
        AppFlow.waitUntil(() -> AppFlow.find(bar, "快捷回复") != null);
        AppFlow.tap(AppFlow.find(bar, "快捷回复"));

        QuickReplyFragment[] replies = new QuickReplyFragment[1];
        AppFlow.waitUntil(() -> (replies[0] = (QuickReplyFragment) find(chat.get().getSupportFragmentManager().getFragments(), QuickReplyFragment.class)) != null);
        RecyclerView list = replies[0].requireView().findViewById(R.id.rv_quick_reply);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply_content).performClick();
        AppFlow.idle();
        assertEquals("请按时服药，注意休息", ((TextView) chat.get().findViewById(R.id.et_chat_input)).getText().toString());
    }

    @Test
    public void theOlderChatsMorePanelOpensUnderTheInputAndSendsTheConsultingTimes() throws Exception {
        MainActivity main = openConsultingList(server.demoAccount().phone, server.demoAccount().password, false);
        RecyclerView rows = page(main, HomeConsultingItemFragment.class, 1).requireView().findViewById(R.id.recyclerView);
        tapRow(rows, R.id.tv_chat_name, "陈晓东");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, started(main, ChatActivity.class)).setup();
        screens.add(chat);
        RecyclerView lines = chat.get().findViewById(R.id.rv_chat);
        AppFlow.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        int before = lines.getAdapter().getItemCount();

        // 更多 with the input empty: the panel of the chat's buttons opens under the input, on screen
        View root = chat.get().getWindow().getDecorView();
        AppFlow.tap(AppFlow.shown(root, R.id.expand_more_func));
        View[] times = new View[1];
        AppFlow.waitUntil(() -> (times[0] = AppFlow.find(AppFlow.shown(root, R.id.rv_more_func), "门诊时间")) != null);
        assertTrue(times[0].getGlobalVisibleRect(new Rect()));
        AppFlow.tap(times[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.startsWith("您好，我在青禾互联网医院的门诊时间是："));
        AppFlow.tap(dialog.findViewById(R.id.tv_pos));   // 确定: sent to the patient
        AppFlow.waitUntil(() -> lines.getAdapter().getItemCount() == before + 1);
        assertEquals(text, shown(lines, before));
    }

    @Test
    public void theOlderRoomsRowsOpenTheirChatAndTheBookedVideoItsAppointment() throws Exception {
        MainActivity main = openConsultingList(server.demoAccount().phone, server.demoAccount().password, false);
        HomeConsultingItemFragment all = page(main, HomeConsultingItemFragment.class, 1);
        RecyclerView rows = all.requireView().findViewById(R.id.recyclerView);

        tapRow(rows, R.id.tv_chat_name, "陈晓东");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, started(main, ChatActivity.class)).setup();
        screens.add(chat);
        RecyclerView lines = chat.get().findViewById(R.id.rv_chat);
        AppFlow.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        assertEquals("心慌的时候需要马上吃药吗？", shown(lines, 0));

        // the patient's text comes through the IM: the chat shows it, and the server keeps what the patient's app sends it,
        // so the chat opened again shows it too
        int before = lines.getAdapter().getItemCount();
        TextMessage text = TextMessage.obtain("刚才心跳120次，现在好些了");
        text.setExtra("{\"catalogId\":4003,\"documentId\":20003,\"content\":\"刚才心跳120次，现在好些了\"}");
        Message incoming = Message.obtain("doc10001", Conversation.ConversationType.PRIVATE, text);
        incoming.setSenderUserId("pat20003");
        RongIMClient.getInstance().sendMessage(incoming, null, null, (IRongCallback.ISendMessageCallback) null);
        AppFlow.waitUntil(() -> lines.getAdapter().getItemCount() == before + 1);
        assertEquals("刚才心跳120次，现在好些了", shown(lines, before));
        chat.pause().stop().destroy();
        screens.remove(chat);
        tapRow(rows, R.id.tv_chat_name, "陈晓东");
        ActivityController<ChatActivity> again = Robolectric.buildActivity(ChatActivity.class, started(main, ChatActivity.class)).setup();
        screens.add(again);
        RecyclerView linesAgain = again.get().findViewById(R.id.rv_chat);
        AppFlow.waitUntil(() -> linesAgain.getAdapter() != null && linesAgain.getAdapter().getItemCount() == before + 1);
        assertEquals("刚才心跳120次，现在好些了", shown(linesAgain, before));

        tapRow(rows, R.id.tv_chat_name, "刘秀英");
        ActivityController<VideoConsultationActivity> appointment =
                Robolectric.buildActivity(VideoConsultationActivity.class, started(main, VideoConsultationActivity.class)).setup();
        screens.add(appointment);
        TextView patient = appointment.get().findViewById(R.id.tv_item0);
        AppFlow.waitUntil(() -> "刘秀英".contentEquals(patient.getText()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the texts' widths
    public void theNewRoomsRowsOpenTheirChatAndTheBookedVideoItsAppointment() throws Exception {
        MainActivity main = openConsultingList("13300133000", "Neuro@2024im", true);
        Intent roomIntent = started(main, FHHomeConsultingListActivity.class);
        assertEquals(2, roomIntent.getIntExtra("ConsultType", 0));
        ActivityController<FHHomeConsultingListActivity> room = Robolectric.buildActivity(FHHomeConsultingListActivity.class, roomIntent).setup();
        screens.add(room);

        // the tabs: ended, under way, waiting, booked
        SlidingTabLayout tabs = room.get().findViewById(com.dratezo.im.R.id.segment_tag_layout);
        ((View) tabs.getTitleView(3).getParent()).performClick();
        FHHomeConsultingItemFragment booked = page(room.get(), FHHomeConsultingItemFragment.class, 4);
        // each booking row, as the window lays it out at the screen's width (row() below lays the list out wider), ends
        // its time inside the row: the notice gives way
        RecyclerView bookings = booked.requireView().findViewById(com.dratezo.im.R.id.recyclerView);
        AppFlow.waitUntil(() -> AppFlow.find(bookings, "冯磊") != null);
        AppFlow.settle();
        for (int i = 0; i < bookings.getChildCount(); i++) {
            View time = bookings.getChildAt(i).findViewById(com.dratezo.im.R.id.tv_chat_last_time);
            assertTrue(time.getRight() <= ((View) time.getParent()).getWidth());
        }
        // each booking's row counts down to its start: 郑洁's, an hour off, reads its notice; 韩雪's, three and a half minutes off,
        // the minutes left; 冯磊's, a few seconds off, that it has begun once it has (the row looks every 2 s)
        assertEquals("患者预约了图文问诊，请确认", notice(bookings, "郑洁").getText().toString().trim());
        assertEquals("预约还有3分钟就要开始了，请注意准时发起服务", notice(bookings, "韩雪").getText().toString().trim());
        TextView begun = notice(bookings, "冯磊");
        AppFlow.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return "预约时间已开始".equals(begun.getText().toString().trim());
        });
        tapRow(bookings, com.dratezo.im.R.id.tv_chat_name, "冯磊");
        ActivityController<FHVideoConsultationActivity> appointment =
                Robolectric.buildActivity(FHVideoConsultationActivity.class, started(room.get(), FHVideoConsultationActivity.class)).setup();
        screens.add(appointment);
        TextView condition = appointment.get().findViewById(com.dratezo.im.R.id.tv_item4);
        AppFlow.waitUntil(() -> "血压控制不稳，想调整用药".contentEquals(condition.getText()));
        assertEquals("冯磊", ((TextView) appointment.get().findViewById(com.dratezo.im.R.id.tv_item0)).getText().toString());

        // a row under way: the main page opens the consultation's chat (event 90025)
        ((View) tabs.getTitleView(1).getParent()).performClick();
        FHHomeConsultingItemFragment receiving = page(room.get(), FHHomeConsultingItemFragment.class, 2);
        // 林芳's telephone consultation shows no other mode's badge
        View lin = row(receiving.requireView().findViewById(com.dratezo.im.R.id.recyclerView), com.dratezo.im.R.id.tv_chat_name, "林芳");
        for (int badge : new int[] {com.dratezo.im.R.id.tv_image_text, com.dratezo.im.R.id.tv_video, com.dratezo.im.R.id.tv_follow_up}) assertNull(AppFlow.shown(lin, badge));
        tapRow(receiving.requireView().findViewById(com.dratezo.im.R.id.recyclerView), com.dratezo.im.R.id.tv_chat_name, "周敏");
        Intent chat = started(main, FHChatActivity.class);
        assertEquals("D3101", chat.getStringExtra("diagnoseId"));
    }

    @Test
    public void theNewRoomsTelephoneRowShowsNoBadgeWhenItsTabComesBack() throws Exception {
        MainActivity main = openConsultingList("13300133000", "Neuro@2024im", true);
        ActivityController<FHHomeConsultingListActivity> room =
                Robolectric.buildActivity(FHHomeConsultingListActivity.class, started(main, FHHomeConsultingListActivity.class)).setup();
        screens.add(room);
        SlidingTabLayout tabs = room.get().findViewById(com.dratezo.im.R.id.segment_tag_layout);
        AppFlow.tap(tabs.getTitleView(1));
        RecyclerView rows = page(room.get(), FHHomeConsultingItemFragment.class, 2).requireView().findViewById(com.dratezo.im.R.id.recyclerView);
        row(rows, com.dratezo.im.R.id.tv_chat_name, "林芳");

        // 待接诊 and back to 问诊中: the tab loads its rows again into the rows it holds, 林芳's into one a 图文 row had
        AppFlow.tap(tabs.getTitleView(2));
        AppFlow.tap(tabs.getTitleView(1));
        AppFlow.settle();
        View lin = row(rows, com.dratezo.im.R.id.tv_chat_name, "林芳");
        for (int badge : new int[] {com.dratezo.im.R.id.tv_image_text, com.dratezo.im.R.id.tv_video, com.dratezo.im.R.id.tv_follow_up}) assertNull(AppFlow.shown(lin, badge));
    }
}
