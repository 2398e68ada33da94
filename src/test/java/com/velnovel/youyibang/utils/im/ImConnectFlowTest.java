package com.velnovel.youyibang.utils.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseLocalstr;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import server.StandInServer;

/** The IM connection with the token the server gives (older and white-list flows), and a received message reaching the open chat. */
@RunWith(RobolectricTestRunner.class)
public class ImConnectFlowTest {

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startApp() throws Exception {
        server = AppFlow.start();
        RongCloundConnectUtils.get().disconnect();
    }

    private static String rongUser() {
        return SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), BaseLocalstr.mRongUserID, "");
    }

    @Test
    public void theOlderFlowConnectsWithTheServersTokenAndAReceivedTextShowsInTheChat() throws Exception {
        AppFlow.logIn(server);
        WhiteListUtils.get().getWhiteListType();   // switch OFF for this doctor: older flow; registers the receive listener
        AppFlow.waitUntil(() -> !SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY, "").isEmpty());
        RongCloundConnectUtils.get().connect();
        AppFlow.waitUntil(() -> RongIMClient.getInstance().getCurrentUserId() != null);
        assertEquals("doc10001", RongIMClient.getInstance().getCurrentUserId());
        assertTrue(SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mIMTokenTAG, "").startsWith("doc10001@"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("documentId", 20003).putExtra("catalogId", 4003);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // What the chat shows when the received text comes in (its 90013 event then reloads the chat from the server, which
        // keeps only what went through the app's send endpoint).
        List<String> shown = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (list.getAdapter().getItemCount() == 2) {
                    RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
                    list.getAdapter().bindViewHolder(row, 1);
                    shown.add(((TextView) row.itemView.findViewById(R.id.msg_content)).getText().toString());
                }
            }
        });
        TextMessage text = TextMessage.obtain("刚才心跳120次，现在好些了");
        text.setExtra("{\"catalogId\":4003,\"documentId\":20003,\"content\":\"刚才心跳120次，现在好些了\"}");
        Message incoming = Message.obtain("doc10001", Conversation.ConversationType.PRIVATE, text);
        incoming.setSenderUserId("pat20003");
        RongIMClient.getInstance().sendMessage(incoming, null, null, (IRongCallback.ISendMessageCallback) null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(List.of("刚才心跳120次，现在好些了"), shown);
    }

    @Test
    public void theWhiteListFlowRegistersTheDoctorAndConnectsWithItsToken() throws Exception {
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, "13900139000", "Nurse@2024ok");
        AppFlow.waitForStart(login);
        WhiteListUtils.get().getWhiteListType();
        AppFlow.waitUntil(() -> WhiteListUtils.get().isWhiteList());
        assertNull(RongIMClient.getInstance().getCurrentUserId());

        RongCloundConnectUtils.get().connect();
        AppFlow.waitUntil(() -> RongIMClient.getInstance().getCurrentUserId() != null);
        assertEquals("doc10002", RongIMClient.getInstance().getCurrentUserId());
        assertEquals("doc10002", rongUser());
    }
}
