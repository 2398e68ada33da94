/*
 * Opens the consulting list screen against a request handler and checks that each of its four
 * status tabs lists exactly the patient the handler returns for that tab's status. The handler
 * reads `consultStatus` from each `queryConsultOrders` body and answers with a one-patient page
 * whose name depends on that status. The test moves the `ViewPager` to each tab and idles the main
 * looper. It then waits for that tab's list to fill and compares the names bound into its rows.
 */
package com.dratezo.im.consultroom;

import static com.dratezo.im.ImTestSupport.await;
import static com.dratezo.im.ImTestSupport.result;
import static com.dratezo.im.ImTestSupport.serve;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratezo.im.R;
import com.dratezo.im.consultroom.activity.FHHomeConsultingListActivity;
import com.dratezo.im.consultroom.fragment.FHHomeConsultingItemFragment;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consulting room lists each state's consultations as the server gives them. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingListTest {

    /**
     * Keys are the four `consultStatus` values the tabs send, matching the order of `statuses`
     * below; each maps to a different name, so a tab showing another tab's rows fails the check.
     */
    private static final Map<String, String> PATIENT_BY_STATUS = Map.of(
            "", "李四", "RECEIVING", "张三", "WAITING_TREATMENT", "王五", "SUBSCRIBE_CONSULT", "赵六");

    /**
     * Reads every row's name by binding each adapter position into a fresh view holder, so it
     * needs no layout pass. It needs the page's view and the list's adapter to exist, which the
     * `await` before each call ensures.
     */
    private static List<String> names(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_chat_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachStateTabShowsTheServersConsultations() throws Exception {
        serve(r -> {
            // Requests other than the order query get a `null` payload rather than a patient page.
            if (!r.getPath().endsWith("queryConsultOrders")) return result("null");
            String status = JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject()
                    .getAsJsonObject("req").get("consultStatus").getAsString();
            // Only the patient entry varies with the status; for `RECEIVING` it carries
            // `diagnoseId` `D-RECEIVING` and the name mapped to `RECEIVING`.
            return result("{\"totalCount\":9,\"consultingCount\":1,\"waitCount\":1,\"subscribeBookingAcceptedCount\":1,\"patients\":["
                    + "{\"diagnoseId\":\"D-" + status + "\",\"patientName\":\"" + PATIENT_BY_STATUS.get(status) + "\",\"consultStatus\":\"" + status + "\"}]}");
        });
        FHHomeConsultingListActivity room = Robolectric.buildActivity(FHHomeConsultingListActivity.class).setup().get();
        ViewPager pager = room.findViewById(R.id.viewPager);
        String[] statuses = {"", "RECEIVING", "WAITING_TREATMENT", "SUBSCRIBE_CONSULT"};
        for (int tab = 0; tab < statuses.length; tab++) {
            // Switches without smooth scrolling; the idle lets the tab's fragment be created and
            // its load start.
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            assertEquals(FHHomeConsultingItemFragment.class, page.getClass());
            // The order response arrives asynchronously, so this waits for the view, the adapter
            // and at least one row before reading names.
            await(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
            assertEquals(List.of(PATIENT_BY_STATUS.get(statuses[tab])), names(page));
        }
    }
}
