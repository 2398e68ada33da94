/*
 * Hosts the quick reply and schedule fragments through `ImTestSupport` against request handlers
 * whose state lives in this test's fields. The quick reply routes list whatever `replies` holds.
 * They record each added content in both `replies` and `added`, so a reload after an add shows the
 * new entry. The schedule handler serves a week with only mornings set and captures the
 * `out_department_time` form field sent on save. The test then checks that one tapped cell changed
 * just that day's afternoon. Unknown paths get a 404.
 */
package com.dratezo.im.fragment;

import static com.dratezo.im.ImTestSupport.await;
import static com.dratezo.im.ImTestSupport.ok;
import static com.dratezo.im.ImTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.im.ImTestSupport;
import com.dratezo.im.R;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.fragment.fhschedule.FHScheduleFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Quick replies (list, add) and the consulting schedule (show, change, save) against a local server. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyAndScheduleTest {

    /**
     * What the query route lists, in order; each entry's id is its index plus one.
     */
    private final List<String> replies = new ArrayList<>();
    /**
     * Only contents that came through the add route; the test uses it to prove the empty save sent
     * nothing.
     */
    private final List<String> added = new ArrayList<>();

    /**
     * Routes the two quick reply paths by suffix. For example, `replies` `["a","b"]` is served as
     * `[{"id":1,"content":"a"},{"id":2,"content":"b"}]`.
     */
    private MockResponse replyRoutes(String path, String body) {
        if (path.endsWith("shortcutwords/query")) {
            StringBuilder list = new StringBuilder("[");
            for (int i = 0; i < replies.size(); i++) {
                // Only the first element is written without a leading comma.
                list.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1).append(",\"content\":\"").append(replies.get(i)).append("\"}");
            }
            return ok(list.append("]").toString());
        }
        if (path.endsWith("shortcutwords/add")) {
            // The add body is JSON with a `content` field; storing it in `replies` makes the next
            // query list it.
            String content = JsonParser.parseString(body).getAsJsonObject().get("content").getAsString();
            added.add(content);
            replies.add(content);
            return ok("\"1\"");
        }
        return new MockResponse().setResponseCode(404);
    }

    @Test
    public void aReplyIsAddedAndThenListed() throws Exception {
        // Seeds one reply so the first load shows exactly one row.
        replies.add("请按时服药");
        serve(r -> replyRoutes(r.getPath(), r.getBody().readUtf8()));
        ImTestSupport.Host host = ImTestSupport.host(FHQuickReplyFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.im_rv_quick_reply);
        await(() -> list.getAdapter().getItemCount() == 1);

        // Opens the reply editor; the idle lets its edit field be added before it is looked up.
        host.findViewById(R.id.im_tv_btn_add_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText edit = host.findViewById(R.id.im_et_edit_reply);
        // An empty save must only show the toast; `added` staying free of it is checked at the
        // end.
        edit.setText("");
        host.findViewById(R.id.im_tv_btn_save).performClick();
        assertEquals("回复内容不可为空", ShadowToast.getTextOfLatestToast());
        edit.setText("多喝水，注意休息");
        host.findViewById(R.id.im_tv_btn_save).performClick();

        // Two rows mean the list queried again after the add and got the stored entry.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("多喝水，注意休息"), added);
        // After a successful save the editor is gone from the host.
        assertNull(host.findViewById(R.id.im_et_edit_reply));
    }

    @Test
    public void theScheduleSavesAChangedTime() throws Exception {
        // A one-element array so the handler lambda can hand the decoded schedule back to the test
        // thread.
        String[] saved = {null};
        serve(r -> {
            if (r.getPath().endsWith("doctor/getOutDepartmentTimeById")) {
                // Every day starts with `m`=1, `a`=0 and `n`=0; the same object is added under all
                // seven day names.
                JsonObject day = JsonParser.parseString("{\"m\":1,\"a\":0,\"n\":0}").getAsJsonObject();
                JsonObject week = new JsonObject();
                for (String d : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
                    week.add(d, day);
                }
                return ok("{\"hospitalName\":\"第一医院\",\"outTime\":" + week + "}");
            }
            if (r.getPath().endsWith("doctor/updateOutDepartmentById")) {
                try {
                    String form = r.getBody().readUtf8();
                    // 20 is the length of `out_department_time=`, so the substring is everything
                    // after that key to the end of the form, then URL-decoded into JSON.
                    saved[0] = URLDecoder.decode(form.substring(form.indexOf("out_department_time=") + 20), "UTF-8");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                return ok("{\"hospitalName\":\"第一医院\",\"doctorOutTimeInfo\":\"周一上午\"}");
            }
            return new MockResponse().setResponseCode(404);
        });
        ImTestSupport.Host host = ImTestSupport.host(FHScheduleFragment.newInstance());
        RecyclerView grid = host.findViewById(R.id.schedule_list);
        await(() -> grid.getAdapter() != null);
        assertEquals("门诊医院：第一医院", ((android.widget.TextView) host.findViewById(R.id.tv_hospital_name)).getText().toString());

        // Unspecified measure specs, then a fixed layout, so the grid creates view holders that
        // `findViewHolderForAdapterPosition` can return.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick(); // Monday afternoon
        host.findViewById(R.id.btn_save_schedule).performClick();
        await(() -> saved[0] != null);

        // The tap turned Monday's afternoon from 0 to 1 and left its morning at 1; Tuesday's
        // afternoon staying 0 shows no other cell changed.
        JsonObject monday = JsonParser.parseString(saved[0]).getAsJsonObject().getAsJsonObject("monday");
        assertEquals(1, monday.get("m").getAsInt());
        assertEquals(1, monday.get("a").getAsInt());
        assertEquals(0, JsonParser.parseString(saved[0]).getAsJsonObject().getAsJsonObject("tuesday").get("a").getAsInt());
        // The fragment's host finishes once the save succeeds.
        await(host::isFinishing);
    }
}
