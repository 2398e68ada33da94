package com.dratezo.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.fragment.fhquick.FHQuickReplyEditFragment;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.fragment.withdrawal.FHWithdrawalFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.homeModule.holder.HomeConsultChatHolder;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import server.StandInServer;

/** The new chat (FHChatActivity) of a consultation, opened from its row on the home tab by the doctor on the new consulting room. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConsultationChatFlowTest {

    static final String IM_DOCTOR = "13600136000", IM_PASSWORD = "Neuro@2024im";

    private StandInServer server;
    private MainActivity main;
    private final List<ActivityController<FHChatActivity>> chats = new ArrayList<>();

    @After
    public void closeScreens() {
        // a chat left open would still take the app's events (its view gone)
        for (ActivityController<FHChatActivity> c : chats) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        AppFlow.closeScreens();
    }

    @Before
    public void openMainPage() throws Exception {
        server = AppFlow.start();
        // the phone is on vibrate (a received message's tone is not played on the host)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, IM_DOCTOR, IM_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        // the app's start connects the IM (the consulting-room switch first)
        AppFlow.waitUntil(() -> "doc10006".equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    /**
     * The home tab's row of a patient's consultation, laid out once the list has come (a layout before that scrolls
     * the empty list past its rows, which pauses the home tab's refreshing).
     */
    static View homeRow(MainActivity main, String patient) throws InterruptedException {
        RecyclerView rows = main.findViewById(com.velnovel.youyibang.R.id.recyle_view_home);
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        View row = findRow(main, patient);
        if (row == null) throw new AssertionError("no row of " + patient);
        return row;
    }

    private static View findRow(MainActivity main, String patient) {
        RecyclerView rows = main.findViewById(com.velnovel.youyibang.R.id.recyle_view_home);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
            if (h instanceof HomeConsultChatHolder && patient.contentEquals(
                    ((TextView) h.itemView.findViewById(com.velnovel.youyibang.R.id.tv_home_consult_nick_name)).getText())) {
                return h.itemView;
            }
        }
        return null;
    }

    /** Taps the patient's row and opens the chat it starts, once its history has come. */
    private FHChatActivity openChat(String patient) throws InterruptedException {
        homeRow(main, patient).performClick();
        Intent started = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (FHChatActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        ActivityController<FHChatActivity> controller = Robolectric.buildActivity(FHChatActivity.class, started).setup();
        chats.add(controller);
        AppFlow.waitUntil(() -> Boolean.FALSE.equals(field(controller.get(), "searchHistory")));
        return controller.get();
    }

    /** Leaves the chat as the back key does: the screen is destroyed. */
    private void close(FHChatActivity chat) {
        for (ActivityController<FHChatActivity> c : chats) if (c.get() == chat) c.pause().stop().destroy();
        AppFlow.idle();
    }

    /** The rows' messages: a text's words, "[图片]" for a picture. */
    static List<String> shown(FHChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            TextView content = holder.itemView.findViewById(R.id.msg_content);
            texts.add(content != null ? content.getText().toString() : holder.getClass().getSimpleName().startsWith("ChatPic") ? "[图片]" : null);
        }
        return texts;
    }

    private static int rows(FHChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter().getItemCount();
    }

    /** Types into the input and taps the send button. */
    static void send(FHChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText(text);
        chat.findViewById(R.id.expand_more_func).performClick();
        AppFlow.idle();
    }

    /** The more-functions panel's button with that name, tapped. */
    static void tapMoreFunction(FHChatActivity chat, String name) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("");
        chat.findViewById(R.id.expand_more_func).performClick();
        AppFlow.idle();
        RecyclerView functions = chat.findViewById(R.id.rv_more_func);
        AppFlow.waitUntil(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() > 0);
        functions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        functions.layout(0, 0, 1080, 2000);
        for (int i = 0; i < functions.getAdapter().getItemCount(); i++) {
            View item = functions.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                item.performClick();
                AppFlow.idle();
                return;
            }
        }
        throw new AssertionError("no function " + name);
    }

    /** A picture file, as the gallery would hand one back. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ct-report.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2173F9);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The chat's history items, as the chat holds them. */
    @SuppressWarnings("unchecked")
    private static List<ChatMessageHistoryBean.ChatMessageItemBean> items(FHChatActivity chat) {
        return (List<ChatMessageHistoryBean.ChatMessageItemBean>) field(chat, "chatMessageHistoryBeans");
    }

    /** A field of the chat's window (searchHistory turns false once the first page of history is in). */
    static Object field(FHChatActivity chat, String name) {
        try {
            Field f = FHChatWindowFragment.class.getDeclaredField(name);
            f.setAccessible(true);
            for (Fragment fragment : chat.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FHChatWindowFragment) return f.get(fragment);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page the chat started over itself (quick replies, schedule, withdrawal), once its view is made. */
    static <T extends Fragment> T page(FHChatActivity chat, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppFlow.waitUntil(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        AppFlow.idle();
        return type.cast(found[0]);
    }

    /** The button with that name in the bar above the input. */
    static void tapToolButton(FHChatActivity chat, String name) throws InterruptedException {
        ViewGroup bar = chat.findViewById(R.id.ll_function_tool_sub);
        AppFlow.waitUntil(() -> bar.getChildCount() > 0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (name.contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
                AppFlow.idle();
                return;
            }
        }
        throw new AssertionError("no button " + name);
    }

    /** The rows of a list, laid out. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** A text of the new chat, sent from the patient's app: through the IM, to the doctor, naming the consultation. */
    static void patientSends(String patientRongId, String doctorRongId, String diagnoseId, String text) {
        FHCustomTxtMessage content = FHCustomTxtMessage.obtain(text, "{\"diagnoseId\":\"" + diagnoseId + "\"}");
        content.setShowData(true);
        content.setMsgSendFromType("PAT");
        Message message = Message.obtain(doctorRongId, Conversation.ConversationType.PRIVATE, content);
        message.setSenderUserId(patientRongId);
        RongIMClient.getInstance().sendMessage(message, null, null, (IRongCallback.ISendMessageCallback) null);
    }

    @Test
    public void aRowOpensItsChatWithItsHistoryAndATextAndAPictureSentStayAfterReopening() throws Exception {
        FHChatActivity chat = openChat("周敏");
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
        close(chat);

        FHChatActivity again = openChat("周敏");
        AppFlow.waitUntil(() -> rows(again) == before + 2);
        List<String> shown = shown(again);
        assertEquals(List.of("最近睡眠怎么样？", "[图片]"), shown.subList(before, before + 2));
        String address = new com.google.gson.JsonParser().parse(items(again).get(before + 1).getContent()).getAsJsonObject().get("imageUri").getAsString();
        try (InputStream in = new URL(address).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aPatientsMessageAppearsInTheOpenChatAndOnTheHomeRow() throws Exception {
        FHChatActivity chat = openChat("陈静");
        int before = rows(chat);
        patientSends("pat20105", "doc10006", "D3105", "吃了褪黑素也只睡了四个小时");
        AppFlow.waitUntil(() -> rows(chat) == before + 1);
        assertEquals("吃了褪黑素也只睡了四个小时", shown(chat).get(before));
        close(chat);

        // with the chat closed, the next one is unread on the home tab's row (the home tab reloads when the doctor comes back to it)
        patientSends("pat20105", "doc10006", "D3105", "医生您还在吗");
        BottomBar bar = main.findViewById(com.velnovel.youyibang.R.id.home_bottomBar);
        bar.getItem(1).performClick();
        AppFlow.idle();
        bar.getItem(0).performClick();
        AppFlow.waitUntil(() -> "医生您还在吗".contentEquals(((TextView) findRow(main, "陈静").findViewById(com.velnovel.youyibang.R.id.tv_home_consult_patient_desc)).getText()));
        View row = homeRow(main, "陈静");
        assertEquals(View.VISIBLE, row.findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot).getVisibility());
        assertEquals("1", ((TextView) row.findViewById(com.velnovel.youyibang.R.id.iv_home_wait_room_red_dot_tv)).getText().toString());

        FHChatActivity again = openChat("陈静");
        List<String> shown = shown(again);
        assertEquals(List.of("吃了褪黑素也只睡了四个小时", "医生您还在吗"), shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void aQuickReplyIsAddedEditedAndSent() throws Exception {
        FHChatActivity chat = openChat("陈静");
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
        chat.findViewById(R.id.expand_more_func).performClick();
        AppFlow.waitUntil(() -> rows(chat) == rows + 1);
        close(chat);

        // the edited reply is the doctor's, and what was sent stays in the chat
        FHChatActivity again = openChat("陈静");
        List<String> shown = shown(again);
        assertEquals("睡前一小时不要看手机，可以听点轻音乐", shown.get(shown.size() - 1));
        tapToolButton(again, "快捷回复");
        RecyclerView listAgain = page(again, FHQuickReplyFragment.class).requireView().findViewById(R.id.im_rv_quick_reply);
        AppFlow.waitUntil(() -> listAgain.getAdapter().getItemCount() == before + 1);
        assertEquals("睡前一小时不要看手机，可以听点轻音乐", ((TextView) laidOut(listAgain).findViewHolderForAdapterPosition(before).itemView
                .findViewById(R.id.im_tv_reply_content)).getText().toString());
    }

    @Test
    public void aBookingIsWithdrawnWithAReasonAndItsChatCloses() throws Exception {
        FHChatActivity chat = openChat("郑洁");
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
        close(chat);

        // the booking is closed: its chat opens on the closed state
        FHChatActivity again = openChat("郑洁");
        TextView status = again.findViewById(R.id.tv_chat_status);
        AppFlow.waitUntil(() -> "已退诊".contentEquals(status.getText()));
        assertEquals(View.GONE, again.findViewById(R.id.layout_chat_bottom).getVisibility());
    }
}
