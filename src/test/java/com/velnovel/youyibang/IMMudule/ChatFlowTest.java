/*
 * Drives the legacy chat screen through Robolectric against a local server that AppFlow starts and
 * logs into before each test. fromFollowUpPage hosts the follow-up web page in a bare
 * SupportActivity, fires its bridge call and returns the intent that call starts. open builds
 * ChatActivity from that intent and blocks until the message list holds an exact row count, and
 * shown binds every row off-screen to read its text. Each test depends on logIn having run first,
 * and closeScreens clears the screens afterwards.
 */
package com.velnovel.youyibang.IMMudule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseWebViewFragment;
import com.velnovel.youyibang.beans.ChatHistoryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;
import server.StandInServer;

/** The legacy chat (ChatActivity + ChatWindowFragment), reached from a follow-up page's "doctorVisitBack". */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {

    /**
     * Set afresh by logIn before each test; fromFollowUpPage reads its base URL from it.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        // Clears the screens this test opened so the next test starts without them.
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        // The server must be running before logIn can use it, so start comes first.
        server = AppFlow.start();
        AppFlow.logIn(server);
    }

    /** The intent the follow-up page's bridge call starts. */
    private Intent fromFollowUpPage(int documentId, int catalogId) throws Exception {
        // setup runs the host through create, start and resume, so its fragment manager can take
        // the page.
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        BaseWebViewFragment page = BaseWebViewFragment.newInstance(server.baseUrl() + "h5/followup/questionnaire.html", "CommonWebView", "随访问卷", 1, null);
        // commitNow attaches the page at once, so getView on the lines below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs the main looper's queued work, such as the page load, before the bridge is called.
        AppFlow.idle();
        BridgeWebView webView = page.getView().findViewById(R.id.webView);
        // Sends an openPage request for "doctorVisitBack" through the page's "Android" bridge; the
        // ids are spliced in as bare numbers, so 20001 and 4001 give
        // {"documentId":20001,"catalogId":4001}, and "cb_1" is the callback id.
        WebPages.call(webView, "Android", "postMessage", "openPage",
                "{\"url\":\"doctorVisitBack\",\"pageParams\":{\"documentId\":" + documentId + ",\"catalogId\":" + catalogId + "}}", "cb_1");
        // The call only starts the chat from the host, so the started intent is taken from the
        // host's shadow; it is null if nothing was started.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Creates and binds a new holder for each adapter position rather than reading laid-out
     * children, so every row counts even though the list is never laid out; a row with no
     * msg_content view adds null, which keeps list indices equal to positions.
     */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView content = holder.itemView.findViewById(R.id.msg_content);
            texts.add(content == null ? null : content.getText().toString());
        }
        return texts;
    }

    private static RecyclerView open(Intent intent, int rows) throws InterruptedException {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        // Waits for the history query to fill the adapter; asking for the exact count keeps a
        // half-filled list from passing.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void theChatShowsItsHistoryAndASentTextIsStored() throws Exception {
        Intent intent = fromFollowUpPage(20001, 4001);
        // The intent names ChatActivity, so open can build that screen straight from it.
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());

        // These ids have three history messages, in the order asserted below.
        RecyclerView list = open(intent, 3);
        assertEquals(List.of("医生您好，这周血压在140/90左右", "早晚各量一次，记录下来", "好的，今早量的是135/85"), shown(list));

        View root = list.getRootView();
        // no 添加诊断 nor 疾病诊断 row, which the chat never fills
        assertNull(AppFlow.find(root, "添加诊断"));
        assertNull(AppFlow.shown(root, R.id.ll_diagnosis));
        // the toolbar's 更多 opens its menu: 投诉与建议
        AppFlow.tap(AppFlow.find(root.findViewById(R.id.toolbar), "更多"));
        // The menu is found as the latest popup window the application shadow has recorded.
        assertNotNull(AppFlow.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "投诉与建议"));
        ((EditText) AppFlow.shown(root, R.id.et_chat_input)).setText("继续按时服药，下周复查");
        // with text in the box, the button beside it sends
        AppFlow.tap(AppFlow.shown(root, R.id.expand_more_func));
        // The sent text is appended at position 3, after the three history rows.
        assertEquals("继续按时服药，下周复查", shown(list).get(3));

        // the server stored it: the chat opened again shows it from the detail query
        RecyclerView again = open(intent, 4);
        // The second screen built from the same intent waits for four rows, which only the
        // server's stored copy can supply.
        assertEquals("继续按时服药，下周复查", shown(again).get(3));
    }

    @Test
    public void aReceivedVoiceMessageWithoutContentIsShown() throws Exception {
        RecyclerView list = open(fromFollowUpPage(20001, 4001), 3);
        // Only the chat type is set, so content and voice length are left unset on this bean.
        ChatHistoryBean.ChatDetailListBean voice = new ChatHistoryBean.ChatDetailListBean();
        voice.setChatType(4);   // from the patient, its content missing
        ((ChatWindowBaseAdapter) list.getAdapter()).timeGroupListBeans.add(voice);

        // The bean went straight into the adapter's list without a notify, so row 3 is created and
        // bound by hand here.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(row, 3);
        // Tapping the voice frame of a message with nothing to play must not throw.
        AppFlow.tap(row.itemView.findViewById(R.id.voice_fl));   // nothing to play
        // With no length on the bean, the length label stays empty.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.voice_length_tv)).getText().toString());
    }
}
