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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
        RongCloundConnectUtils.get().connect();
        AppFlow.waitUntil(() -> RongIMClient.getInstance().getCurrentUserId() != null);
        assertEquals("doc10001", RongIMClient.getInstance().getCurrentUserId());
        assertTrue(SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mIMTokenTAG, "").startsWith("doc10001@"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("documentId", 20001).putExtra("catalogId", 4001);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        TextMessage text = TextMessage.obtain("今晚量的是150/95");
        text.setExtra("{\"catalogId\":4001,\"documentId\":20001,\"content\":\"今晚量的是150/95\"}");
        Message incoming = Message.obtain("doc10001", Conversation.ConversationType.PRIVATE, text);
        incoming.setSenderUserId("pat20001");
        RongIMClient.getInstance().sendMessage(incoming, null, null, (IRongCallback.ISendMessageCallback) null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(3));
        list.getAdapter().bindViewHolder(row, 3);
        assertEquals("今晚量的是150/95", ((TextView) row.itemView.findViewById(R.id.msg_content)).getText().toString());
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
