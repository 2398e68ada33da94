package com.dratezo.im.chat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.fragment.FHChatWindowFragment;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.homeModule.holder.HomeConsultChatHolder;
import com.velnovel.youyibang.homeModule.holder.HomeGroupConsultChatHolder;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import server.StandInServer;

/** The app of a doctor, logged in on the main page, and the chats opened from its home tab's rows (for the chat and call flow tests). */
final class ChatScreens {

    static final String IM_DOCTOR = "13300133000", IM_PASSWORD = "Neuro@2024im";

    final StandInServer server;
    ActivityController<MainActivity> mainPage;
    MainActivity main;
    private final List<ActivityController<FHChatActivity>> chats = new ArrayList<>();

    /**
     * The app started against the server stand-in as a fresh process (the IM not connected yet), the phone on vibrate (a
     * received message's tone is not played on the host).
     */
    ChatScreens() throws ReflectiveOperationException {
        server = AppFlow.start();
        RongIMClient.getInstance().disconnect();
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }

    /** Closes the screens; a chat left open would still take the app's events (its view gone). */
    void closeScreens() {
        for (ActivityController<FHChatActivity> c : chats) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        AppFlow.closeScreens();
    }

    /** Logs the doctor in and opens the main page; its start connects the IM (the consulting-room switch first). */
    void openMainPage(String phone, String password, String rongUser) throws InterruptedException {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, phone, password);
        mainPage = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        main = mainPage.get();
        AppFlow.waitUntil(() -> rongUser.equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    void openMainPage() throws InterruptedException {
        openMainPage(IM_DOCTOR, IM_PASSWORD, "doc10031");
    }

    /**
     * The home tab's row of a patient's consultation, laid out once the list has come (a layout before that scrolls
     * the empty list past its rows, which pauses the home tab's refreshing).
     */
    View homeRow(String patient) throws InterruptedException {
        RecyclerView rows = main.findViewById(com.velnovel.youyibang.R.id.recyle_view_home);
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        View row = findRow(patient);
        if (row == null) throw new AssertionError("no row of " + patient);
        return row;
    }

    View findRow(String patient) {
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

    /** The home tab's row of a group chat, once the list shows it. */
    View groupRow(String group) throws InterruptedException {
        RecyclerView rows = main.findViewById(com.velnovel.youyibang.R.id.recyle_view_home);
        View[] row = new View[1];
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1 && (row[0] = findGroupRow(rows, group)) != null);
        return row[0];
    }

    static View findGroupRow(RecyclerView rows, String group) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
            if (h instanceof HomeGroupConsultChatHolder && group.contentEquals(((TextView) h.itemView.findViewById(com.velnovel.youyibang.R.id.title)).getText())) {
                return h.itemView;
            }
        }
        return null;
    }

    /** Taps the patient's row and opens the chat it starts, once its history has come. */
    FHChatActivity openChat(String patient) throws InterruptedException {
        homeRow(patient).performClick();
        Intent started = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (FHChatActivity.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        return openChat(started);
    }

    /** Opens the chat an intent starts, once its history has come. */
    FHChatActivity openChat(Intent started) throws InterruptedException {
        ActivityController<FHChatActivity> controller = Robolectric.buildActivity(FHChatActivity.class, started).setup();
        chats.add(controller);
        AppFlow.waitUntil(() -> Boolean.FALSE.equals(field(controller.get(), "searchHistory")));
        return controller.get();
    }

    /** Leaves the chat as the back key does: the screen is destroyed. */
    void close(FHChatActivity chat) {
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

    static int rows(FHChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.rv_chat)).getAdapter().getItemCount();
    }

    /** Types into the input and taps the send button. */
    static void send(FHChatActivity chat, String text) {
        View screen = chat.getWindow().getDecorView();
        ((EditText) AppFlow.shown(screen, R.id.et_chat_input)).setText(text);
        // with text in the box, the button beside it sends
        AppFlow.tap(AppFlow.shown(screen, R.id.expand_more_func));
    }

    /**
     * The more-functions panel's button with that name, tapped: the panel opens under the input in place of the keyboard,
     * and the doctor swipes its grid until the button is in sight.
     */
    static void tapMoreFunction(FHChatActivity chat, String name) throws InterruptedException {
        View screen = chat.getWindow().getDecorView();
        ((EditText) AppFlow.shown(screen, R.id.et_chat_input)).setText("");
        AppFlow.tap(AppFlow.shown(screen, R.id.expand_more_func));
        View[] function = new View[1];
        AppFlow.waitUntil(() -> {
            RecyclerView grid = (RecyclerView) AppFlow.shown(screen, R.id.rv_more_func);
            if (grid == null) return false;
            function[0] = AppFlow.find(grid, name);
            if (function[0] == null) {
                if (grid.canScrollVertically(1)) grid.scrollBy(0, grid.getHeight() / 2); else grid.scrollToPosition(0);
                return false;
            }
            android.graphics.Rect in = new android.graphics.Rect();
            function[0].getDrawingRect(in);
            grid.offsetDescendantRectToMyCoords(function[0], in);
            if (in.top >= 0 && in.bottom <= grid.getHeight()) return true;
            grid.scrollBy(0, in.top < 0 ? in.top : in.bottom - grid.getHeight());
            return false;
        });
        AppFlow.tap(function[0]);
    }

    /** A picture file, as the gallery would hand one back. */
    static File picture() throws Exception {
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
    static List<ChatMessageHistoryBean.ChatMessageItemBean> items(FHChatActivity chat) {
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

    /** The words of the shown buttons in the strip above the input: the server's, then the fixed ones. */
    static List<String> strip(FHChatActivity chat) {
        List<String> words = new ArrayList<>();
        ViewGroup tool = chat.findViewById(R.id.ll_function_tool), sub = chat.findViewById(R.id.ll_function_tool_sub);
        for (int i = 0; i < sub.getChildCount(); i++) if (sub.getChildAt(i).isShown()) words.add(((TextView) sub.getChildAt(i)).getText().toString());
        for (int i = 0; i < tool.getChildCount(); i++) if (tool.getChildAt(i) instanceof TextView && tool.getChildAt(i).isShown()) words.add(((TextView) tool.getChildAt(i)).getText().toString());
        return words;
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

}
