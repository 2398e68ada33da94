/*
 * Drives the chat screen of consultation D1 under Robolectric against ImTestSupport's local
 * server. setUp routes the consultation lookup, a two-text history and one quick reply. It also
 * connects the doctor to the IM and adds a listener that reposts each received message on
 * EventBus. Each test opens the activity with the diagnose id and polls until the list holds the
 * expected number of rows. It then reads the rows by binding them through the adapter. A test that
 * needs other answers calls serve again, which swaps the handler the running server uses.
 */
package com.dratezo.im.chat;

import static com.dratezo.im.ImTestSupport.await;
import static com.dratezo.im.ImTestSupport.ok;
import static com.dratezo.im.ImTestSupport.result;
import static com.dratezo.im.ImTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.im.ImTestSupport;
import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chat window on one consultation: its stored history, sending a text, receiving one. */
@RunWith(RobolectricTestRunner.class)
public class ChatWindowTest {

    /**
     * A consultation being received, whose patient IM id "patient1" is the sender of the test's
     * incoming message and whose doctor id matches ImTestSupport.DOCTOR.
     */
    private static final String ORDER = "{\"diagnoseId\":\"D1\",\"consultStatus\":\"RECEIVING\",\"rongCloudUID\":\"patient1\","
            + "\"businessType\":\"IMAGE_TEXT\",\"doctorId\":\"doctor1\",\"patientId\":\"P1\",\"patientName\":\"张三\"}";

    /**
     * The content field is itself JSON, held as an escaped string: text("m1", "PAT", "hi", 5)
     * yields "content":"{\"content\":\"hi\"}" inside the item.
     */
    private static String text(String uid, String from, String content, long at) {
        return "{\"msgUid\":\"" + uid + "\",\"contentType\":\"MC:TxtMsg\",\"diagnoseId\":\"D1\",\"msgSendFromType\":\"" + from
                + "\",\"msgTimestampValue\":" + at + ",\"content\":\"{\\\"content\\\":\\\"" + content + "\\\"}\"}";
    }

    private final RongIMClient.OnReceiveMessageWrapperListener appListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // The message is posted with event code 90016, and the listener returns false.
            EventBus.getDefault().post(new BaseEventBean(90016, message)); // as the app's receive listener posts it
            return false;
        }
    };

    /** The server's answers of each test's start. */
    private Function<RecordedRequest, MockResponse> routes;

    @Before
    public void setUp() throws Exception {
        // The times are set relative to now, 60 s and 30 s back, so the patient's text is older
        // and comes first.
        long now = System.currentTimeMillis();
        String history = "{\"results\":[" + text("m1", "PAT", "医生您好，我头痛三天了", now - 60000) + ","
                + text("m2", "DOC", "有发热吗？", now - 30000) + "]}";
        // Paths are matched by suffix. Any other call gets "null" under result, so it still
        // receives a well-formed answer.
        routes = r -> {
            String path = r.getPath();
            if (path.endsWith("queryConsultWithChatBtnByDiagnoseId")) return result("{\"consultOrderResDTO\":" + ORDER + "}");
            if (path.endsWith("pageQueryHistory") || path.endsWith("pageQueryByDiagnoseId")) return result(history);
            // The quick-reply service answers in the ok() form, with code and data, not the
            // result() form used by the IM services.
            if (path.endsWith("shortcutwords/query")) return ok("[{\"id\":1,\"content\":\"请按时服药\"}]");
            return result("null");
        };
        serve(routes);
        // The token is built from the doctor's id, the same user that serve stores as signed in.
        RongIMClient.connect(ImTestSupport.DOCTOR + "@token", null);
        RongIMClient.addOnReceiveMessageListener(appListener);
    }

    @After
    public void tearDown() {
        // Without this, a later test's messages would also be posted by this test's listener.
        RongIMClient.removeOnReceiveMessageListener(appListener);
    }

    private static FHChatActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FHChatActivity.class)
                .putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, "D1");
        // setup() runs create, start and resume, so the chat starts its requests at once.
        return Robolectric.buildActivity(FHChatActivity.class, intent).setup().get();
    }

    /** Each row as the list's adapter binds it. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each row is created and bound straight through the adapter, so it can be read even if
        // the list was never laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView content = row(list, i).findViewById(R.id.msg_content);
            // A row without a text view adds null, so each index still matches its adapter
            // position.
            texts.add(content == null ? null : content.getText().toString());
        }
        return texts;
    }

    @Test
    public void opensOnTheConsultationAndShowsItsHistory() throws Exception {
        FHChatActivity chat = open();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        // await polls up to 500 times, 10 ms apart, and idles the main looper each time, which
        // gives the chat about 5 s.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("医生您好，我头痛三天了", "有发热吗？"), shown(list));
    }

    @Test
    public void aSentTextShowsAsSentAndAReceivedOneAppears() throws Exception {
        FHChatActivity chat = open();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        EditText input = chat.findViewById(R.id.et_chat_input);
        // Text made only of spaces must not be sent: the count stays at 2.
        input.setText("   ");
        chat.findViewById(R.id.expand_more_func).performClick();
        // Runs any work the tap posted before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        input.setText("没有发热");
        chat.findViewById(R.id.expand_more_func).performClick();
        // The sent text becomes the third row, at position 2.
        await(() -> list.getAdapter().getItemCount() == 3);
        View sent = row(list, 2);
        assertEquals("没有发热", ((TextView) sent.findViewById(R.id.msg_content)).getText().toString());
        // The row's resend mark stays hidden.
        assertEquals(View.GONE, sent.findViewById(R.id.iv_resend).getVisibility());

        // The reply names D1 and is sent as "patient1" to the doctor, so it arrives as the
        // patient's message in this consultation.
        FHCustomTxtMessage reply = FHCustomTxtMessage.obtain("好的，谢谢医生", "{\"diagnoseId\":\"D1\"}");
        reply.setShowData(true);
        Message incoming = Message.obtain(ImTestSupport.DOCTOR, Conversation.ConversationType.PRIVATE, reply);
        incoming.setSenderUserId("patient1");
        RongIMClient.getInstance().sendMessage(incoming, null, null, (IRongCallback.ISendMessageCallback) null);
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("好的，谢谢医生", shown(list).get(3));
    }

    @Test
    public void aPatientsComplaintShowsHisDescriptionOnAConsultationWithoutSource() throws Exception {
        // A chief-complaint item whose content holds the patient's description, name and age.
        String complaint = "{\"msgUid\":\"m3\",\"contentType\":\"MC:ChiefComplaint\",\"diagnoseId\":\"D1\",\"msgSendFromType\":\"PAT\","
                + "\"msgTimestampValue\":" + System.currentTimeMillis() + ",\"content\":\"{\\\"userDescribe\\\":\\\"头痛三天，无发热\\\","
                + "\\\"patientName\\\":\\\"张三\\\",\\\"patientAge\\\":\\\"30\\\"}\"}";
        // Replaces setUp's routes for this test only, so the history holds just the complaint.
        serve(r -> {
            String path = r.getPath();
            if (path.endsWith("queryConsultWithChatBtnByDiagnoseId")) return result("{\"consultOrderResDTO\":" + ORDER + "}");
            if (path.endsWith("pageQueryHistory") || path.endsWith("pageQueryByDiagnoseId")) return result("{\"results\":[" + complaint + "]}");
            return result("null");
        });
        FHChatActivity chat = open();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        View card = row(list, 0);
        assertEquals("头痛三天，无发热", ((TextView) card.findViewById(R.id.msg_content)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.msg_content).getVisibility());
        // The name and the age are joined by four spaces, and the age carries its unit character.
        assertEquals("张三    30岁", ((TextView) card.findViewById(R.id.tv_patient_info)).getText().toString());
    }

    @Test
    public void aQuickReplyIsInsertedIntoTheInput() throws Exception {
        FHChatActivity chat = open();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The reply list the chat's reply tool opens; picking a reply reaches the chat through the app's event bus.
        ImTestSupport.Host replyPage = ImTestSupport.host(FHQuickReplyFragment.newInstance());
        // The reply page runs in its own host activity, and its one reply comes from the
        // shortcutwords/query route.
        RecyclerView replies = replyPage.findViewById(R.id.im_rv_quick_reply);
        await(() -> replies.getAdapter().getItemCount() == 1);
        View reply = row(replies, 0).findViewById(R.id.im_tv_reply_content);
        reply.performClick();
        // Idling delivers the picked reply's event to the chat before the input is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请按时服药", ((EditText) chat.findViewById(R.id.et_chat_input)).getText().toString());
    }

    @Test
    public void aServicePackagePickedWhenThePackagesAreListedAgainIsTheOneSent() throws Exception {
        // the doctor's packages change between two openings of the package list (one added meanwhile, listed first)
        AtomicInteger listed = new AtomicInteger();
        // The server thread records bodies while the test thread reads them, so the list must be
        // thread-safe.
        List<String> sent = new CopyOnWriteArrayList<>();
        // Keeps setUp's routes, so every other path still gets its usual answer.
        Function<RecordedRequest, MockResponse> start = routes;
        serve(r -> {
            String path = r.getPath();
            // The first listing returns only 801. Later ones put 803 first, so position 0 means a
            // different package once the list has been fetched again.
            if (path.endsWith("consult/serverpack/info")) return ok(listed.getAndIncrement() == 0
                    ? "[{\"serverPackId\":\"801\",\"serverPackName\":\"心血管术后随访包\"}]"
                    : "[{\"serverPackId\":\"803\",\"serverPackName\":\"高血压管理包\"},{\"serverPackId\":\"801\",\"serverPackName\":\"心血管术后随访包\"}]");
            if (path.endsWith("send/serverPack")) {
                sent.add(r.getBody().readUtf8());
                return ok("null");
            }
            return start.apply(r);
        });
        // The controller is kept so the screen can be destroyed at the end of the test.
        ActivityController<FHChatActivity> page = Robolectric.buildActivity(FHChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FHChatActivity.class).putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, "D1")).setup();
        FHChatActivity chat = page.get();
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        View tool = chat.findViewById(R.id.tv_tool_service_package);
        tool.performClick();
        PopupWindow[] packs = new PopupWindow[1];
        // The popup is kept in an array so the lambda can store it for the later steps.
        await(() -> (packs[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && packs[0].isShowing());
        // Cancel closes the first listing before the tool is tapped again.
        packs[0].getContentView().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        tool.performClick();
        // Waits until the second listing was answered and the same popup object shows again.
        await(() -> listed.get() == 2 && packs[0].isShowing());
        RecyclerView rows = packs[0].getContentView().findViewById(R.id.recyclerView);
        await(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        // The first row must already come from the second listing.
        assertEquals("高血压管理包", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        packs[0].getContentView().findViewById(R.id.btn_confirm).performClick();
        await(() -> sent.size() == 1);
        // Only the picked id is checked; the body may carry other fields.
        assertTrue(sent.get(0), sent.get(0).contains("\"serverPackId\":\"803\""));
        // Destroys the chat so it no longer takes the app's events.
        page.pause().stop().destroy();
    }
}
