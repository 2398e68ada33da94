/*
 * Drives the withdrawal screen against a stubbed server. setUp installs a dispatcher that answers
 * the reason query with two reasons, records the JSON body of each refusal request and answers
 * everything else with true. Each test hosts a fresh FHWithdrawalFragment, waits for the reason
 * list to fill, picks a reason and presses save, then checks what reached refusals and whether the
 * host is finishing. The list must be measured and laid out before a row can be clicked. Every
 * step that posts work idles the main looper so that its effects show before the asserts.
 */
package com.dratezo.im.fragment;

import static com.dratezo.im.ImTestSupport.await;
import static com.dratezo.im.ImTestSupport.result;
import static com.dratezo.im.ImTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.ImTestSupport;
import com.dratezo.im.R;
import com.dratezo.im.fragment.withdrawal.FHWithdrawalFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Withdrawing from a consultation: the server's reasons are listed, the chosen one is sent with the refusal. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    /**
     * Bodies of refusal requests in arrival order; a test that expects no refusal checks that this
     * stays empty.
     */
    private final List<JsonObject> refusals = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        serve(r -> {
            // Paths are matched by suffix, so whatever the client puts before the endpoint name
            // still matches.
            if (r.getPath().endsWith("queryRefusalConsultReason")) {
                // The second reason is the one the second test treats as needing the doctor's own
                // words.
                return result("[{\"reason\":\"患者病情不适合线上问诊\"},{\"reason\":\"其他原因\"}]");
            }
            if (r.getPath().endsWith("refuseConsultOrder")) {
                refusals.add(body(r));
            }
            return result("true");
        });
    }

    /**
     * Reads the request body once as UTF-8 and parses it as a JSON object; a body that is not an
     * object makes the parse throw inside the dispatcher.
     */
    private static JsonObject body(RecordedRequest r) {
        return JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject();
    }

    private static RecyclerView reasons(ImTestSupport.Host host) throws InterruptedException {
        RecyclerView list = host.findViewById(R.id.schedule_list);
        // Waits for the adapter to hold both served reasons before laying out; without a layout
        // the RecyclerView has no view holders and findViewHolderForAdapterPosition returns null.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A 1080 by 1920 frame gives enough room for both rows to get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void pick(RecyclerView list, int position) {
        // Clicks the row's ll_item0 view, then idles the main looper so the selection is applied
        // before the caller goes on.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_item0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the view: down and up, so a button that is off takes no click. */
    private static void touch(View v) {
        // Both events share the down time t; the up event comes 50 ms later at the same point
        // (1,1) inside the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenReasonIsSentWithTheRefusal() throws Exception {
        ImTestSupport.Host host = ImTestSupport.host(FHWithdrawalFragment.newInstance("D1", "0"));
        RecyclerView list = reasons(host);
        assertEquals("患者病情不适合线上问诊", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item0)).getText().toString());

        // no reason chosen yet: saving sends nothing
        touch(host.findViewById(R.id.btn_save_withdrawal));
        // Gives a request that might have been sent time to reach the server before the test
        // asserts that none did.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refusals.isEmpty());
        assertFalse(host.isFinishing());

        // Once the first reason is chosen, save is expected to send it, so a plain performClick is
        // enough from here on.
        pick(list, 0);
        host.findViewById(R.id.btn_save_withdrawal).performClick();
        await(() -> !refusals.isEmpty());

        JsonObject sent = refusals.get(0);
        assertEquals("D1", sent.get("diagnoseId").getAsString());
        assertEquals(ImTestSupport.DOCTOR, sent.get("operator").getAsString());
        assertEquals("患者病情不适合线上问诊", sent.get("reason").getAsString());
        // Finishing is awaited rather than asserted, since it may come after the request is
        // recorded.
        await(host::isFinishing);
    }

    @Test
    public void theLastReasonNeedsTheDoctorsOwnWords() throws Exception {
        ImTestSupport.Host host = ImTestSupport.host(FHWithdrawalFragment.newInstance("D1", "0"));
        RecyclerView list = reasons(host);
        // The second reason is picked and no words are typed, so save must send nothing and leave
        // the screen open.
        pick(list, 1);

        host.findViewById(R.id.btn_save_withdrawal).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refusals.isEmpty());
        assertFalse(host.isFinishing());
    }

    @Test
    public void withNoReasonsServedSavingSendsNothingAndTheScreenStays() throws Exception {
        // Replaces the setUp dispatcher for this test only: the reason query gets an empty list
        // and any other call gets true.
        serve(r -> r.getPath().endsWith("queryRefusalConsultReason") ? result("[]") : result("true"));
        ImTestSupport.Host host = ImTestSupport.host(FHWithdrawalFragment.newInstance("D1", "0"));
        // There is no list to wait for here, so a fixed pause lets the empty reason answer arrive
        // and be applied.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        host.findViewById(R.id.btn_save_withdrawal).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refusals.isEmpty());
        assertFalse(host.isFinishing());
    }
}
