/*
 * Runs the patients tab on a plain SupportActivity against a MockWebServer. The server's
 * dispatcher builds every reply from the in-memory groups and patients lists, so each test fills
 * those lists before opening the tab. The group-count endpoint reports each group's size. The two
 * list endpoints cut pages by offset and size, and record each request body so tests can check the
 * paging. Helpers lay the views out on a tall fixed page to read row names, simulate a pull-up
 * gesture, tap a view by its text, and poll the main looper until a condition holds.
 */
package com.velnovel.youyibang.patientmanager.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.model_network.HttpEngine;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerAdapter1;
import com.velnovel.youyibang.patientmanager.holder.NoDataViewHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The main page's patients tab against a server holding a doctor's patients and their groups. */
@RunWith(RobolectricTestRunner.class)
public class PatientManagerHomeFragmentTest {

    /**
     * Shared path prefix of both handled endpoints; any other path gets a 404.
     */
    private static final String API = "/be/api/dratezo-doctor/doc/patitent/";

    /** The server's data: patient name and group id, in the order the doctor added them. */
    private final List<String[]> patients = new ArrayList<>();
    /**
     * Each entry holds a group's tag id and name. The id is parsed as a long for the reply, so it
     * must be numeric.
     */
    private final List<String[]> groups = new ArrayList<>();
    /**
     * Synchronized because the dispatcher adds to it on the server's thread while the test thread
     * reads it.
     */
    private final List<JSONObject> pageRequests = Collections.synchronizedList(new ArrayList<>());
    private final MockWebServer server = new MockWebServer();
    private String report;  // the doctor's 苏可欣 report, none unless a test sets it

    @Before
    public void setUp() throws Exception {
        // Any exception while parsing the body or building the reply becomes a 500. A request
        // whose body is not JSON, or a page request without pageIndex or pageSize, therefore
        // reaches the app as a failed call.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request.getPath(), new JSONObject(request.getBody().readUtf8()));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        // Points the HTTP engine at the server's root before any test opens the tab.
        HttpEngine.getEngineInstance().init(server.url("/").toString(), RuntimeEnvironment.getApplication(), Collections.emptyList());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MockResponse answer(String path, JSONObject body) throws Exception {
        Object data;
        if (path.equals(API + "groupPatientCountByTag")) {
            JSONArray tags = new JSONArray();
            for (String[] g : groups) {
                // sickCount is counted live from the patients list, so a group with no patients
                // reports 0.
                tags.put(new JSONObject().put("tagId", Long.parseLong(g[0])).put("tagName", g[1]).put("sickCount", inGroup(g[0]).size()));
            }
            data = tags;
        } else if (path.equals(API + "pageShow") || path.equals(API + "list")) {
            pageRequests.add(body);
            String tag = body.optString("tagIds");
            // The list endpoint, and pageShow without tagIds (optString gives "" when the key is
            // missing), page through every patient; otherwise only the group's.
            List<String[]> found = path.endsWith("list") || tag.isEmpty() ? patients : inGroup(tag);
            // Clamps the page to the data. With 25 patients, pageIndex 20 and pageSize 20 give
            // from 20 and to min(40, 25) = 25, so five rows. An index past the end gives an empty
            // page.
            int from = Math.min(body.getInt("pageIndex"), found.size());
            int to = Math.min(from + body.getInt("pageSize"), found.size());
            JSONArray page = new JSONArray();
            for (String[] p : found.subList(from, to)) {
                page.put(new JSONObject().put("userName", p[0]).put("userSex", "女").put("userAge", "40岁"));
            }
            // totalCount is always the whole list and currentCount the filtered size. The day and
            // month counts are fixed at 1 and 2, which the first test reads back. org.json's put
            // with a null value removes the key, so skxReportUrl is absent unless a test sets
            // report.
            data = new JSONObject().put("totalCount", patients.size()).put("currentCount", found.size())
                    .put("curDayAddTotalCount", 1).put("curMonthAddTotalCount", 2).put("patients", page).put("skxReportUrl", report);
        } else {
            return new MockResponse().setResponseCode(404);
        }
        // Every handled reply is wrapped in the same envelope with code 200, around whatever data
        // was built above.
        return new MockResponse().setBody(new JSONObject().put("code", 200).put("msg", "ok").put("data", data).toString());
    }

    /**
     * A patient belongs to a group when its second field equals the tag id.
     */
    private List<String[]> inGroup(String tagId) {
        List<String[]> found = new ArrayList<>();
        for (String[] p : patients) {
            if (p[1].equals(tagId)) {
                found.add(p);
            }
        }
        return found;
    }

    /**
     * Adds count patients named prefix plus 1 to count, in that order; for example, prefix X with
     * count 2 gives X1 then X2.
     */
    private void addPatients(String group, String prefix, int count) {
        for (int i = 1; i <= count; i++) {
            patients.add(new String[]{prefix + i, group});
        }
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms. The last idle runs on timeout
     * too, and a timeout does not fail here; the caller's assertion does.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PatientManagerHomeFragment openTab() {
        SupportActivity activity = Robolectric.setupActivity(SupportActivity.class);
        PatientManagerHomeFragment tab = PatientManagerHomeFragment.Companion.newInstance(0);
        // commitNow attaches the tab synchronously, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The list of the group at index on the patient-group page (the first of the tab's two pages). */
    private static PMPageItemFragment groupList(PatientManagerHomeFragment tab, int index) {
        // Relies on the tab's child fragments in order: the group page at 0, the new-patients page
        // at 1.
        PMPageFragment groupsPage = (PMPageFragment) tab.getChildFragmentManager().getFragments().get(0);
        List<Fragment> lists = groupsPage.getChildFragmentManager().getFragments();
        return (PMPageItemFragment) lists.get(index);
    }

    /** The new-patients page's first list (全部). */
    private static PMPageItemFragment newList(PatientManagerHomeFragment tab) {
        PMPageFragment newPage = (PMPageFragment) tab.getChildFragmentManager().getFragments().get(1);
        return (PMPageItemFragment) newPage.getChildFragmentManager().getFragments().get(0);
    }

    private static RecyclerView recycler(PMPageItemFragment list) {
        return list.requireView().findViewById(R.id.recycler_patient_manager);
    }

    /** The names on the list's rows, laid out on a tall page (the generated layouts give the pager no height). */
    private static List<String> names(RecyclerView recycler) {
        // The 20000 height lets the RecyclerView lay out and bind every row, so rows beyond a
        // normal screen are counted too.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 20000);
        List<String> names = new ArrayList<>();
        collect(recycler, R.id.tv_name, names);
        return names;
    }

    /**
     * Depth-first over the children in order, so names come out top to bottom as laid out.
     */
    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Pulls the list up past its end, as the user does to load more (laid out first, as in names). */
    private static void pullUp(PMPageItemFragment list) {
        View spring = list.requireView().findViewById(R.id.springview);
        spring.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        spring.layout(0, 0, 320, 20000);
        // A down at y 400, then moves to 380 and 100 at 16 ms steps, then an up at y 100 at 64 ms:
        // a 300 px upward drag.
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 380, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, actions[i], 100, ys[i], 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 64, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Taps the clickable view that shows text. */
    private static void tap(View root, String text) {
        View found = find(root, text);
        // The text is often inside the clickable row, so it climbs to the nearest ancestor that
        // has a click listener.
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        assertTrue("no " + text, found != null);
        found.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares with the view's CharSequence directly. The first match in
        // depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsTheCountsAndListsEachGroupsPatients() throws Exception {
        groups.add(new String[]{"7", "高血压"});
        groups.add(new String[]{"9", "糖尿病"});
        addPatients("7", "王", 2);
        addPatients("9", "李", 1);

        PatientManagerHomeFragment tab = openTab();
        // Waits until the total count reads 3, the group page holds two lists, and the first list
        // shows two rows.
        await(() -> "3".equals(text(tab, R.id.tv_item2)) && !tab.getChildFragmentManager().getFragments().isEmpty()
                && ((PMPageFragment) tab.getChildFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().size() == 2
                && names(recycler(groupList(tab, 0))).size() == 2);

        assertEquals("1", text(tab, R.id.tv_item0));
        assertEquals("2", text(tab, R.id.tv_item1));
        int[] counts = {R.id.tv_item0, R.id.tv_item1, R.id.tv_item2};
        String[] words = {"今日新增", "本月新增", "全部患者"};  // each count with its word under it
        // Each count's parent holds the word as its second child.
        for (int i = 0; i < 3; i++) assertEquals(words[i], ((TextView) ((ViewGroup) tab.requireView().findViewById(counts[i]).getParent()).getChildAt(1)).getText().toString());
        assertEquals(List.of("王1", "王2"), names(recycler(groupList(tab, 0))));
        // Tapping the second group's name makes its list, at index 1, load.
        tap(tab.getChildFragmentManager().getFragments().get(0).requireView(), "糖尿病");
        await(() -> names(recycler(groupList(tab, 1))).size() == 1);
        assertEquals(List.of("李1"), names(recycler(groupList(tab, 1))));

        // The new-patients page lists by time range, its first range (全部) holding everyone.
        tap(tab.requireView(), "新增患者");
        await(() -> ((PMPageFragment) tab.getChildFragmentManager().getFragments().get(1)).getChildFragmentManager().getFragments().size() == 10
                && names(recycler(newList(tab))).size() == 3);
        assertEquals(List.of("王1", "王2", "李1"), names(recycler(newList(tab))));
        // The last recorded page request, made by the new-patients page, carries timeType as the
        // string "0".
        assertEquals("0", pageRequests.get(pageRequests.size() - 1).getString("timeType"));
    }

    @Test
    public void listLoadsTwentyAtATimeFromTheOffsetReachedAndStopsAtTheEnd() throws Exception {
        groups.add(new String[]{"7", "高血压"});
        addPatients("7", "王", 25);

        PatientManagerHomeFragment tab = openTab();
        await(() -> !tab.getChildFragmentManager().getFragments().isEmpty()
                && !((PMPageFragment) tab.getChildFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().isEmpty()
                && names(recycler(groupList(tab, 0))).size() == 20);
        PMPageItemFragment list = groupList(tab, 0);
        // The first page stops at 20, so the 20th row is the 20th patient added and the last five
        // are not yet shown.
        assertEquals("王20", names(recycler(list)).get(19));

        pullUp(list);
        await(() -> names(recycler(list)).size() == 25);
        assertEquals("王25", names(recycler(list)).get(24));
        // The follow-up request asks for the group from offset 20, the number of rows already
        // shown, with the same size of 20.
        JSONObject second = pageRequests.get(pageRequests.size() - 1);
        assertEquals("7", second.getString("tagIds"));
        assertEquals(20, second.getInt("pageIndex"));
        assertEquals(20, second.getInt("pageSize"));

        // A short page ends the list: pulling again asks for nothing more.
        int asked = pageRequests.size();
        pullUp(list);
        // The second reply held 5 rows, fewer than 20. The sleep gives any further request time to
        // reach the server before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, pageRequests.size());
    }

    @Test
    public void groupWithoutPatientsShowsTheNoDataRow() throws Exception {
        groups.add(new String[]{"3", "随访"});
        // The only group has tag 3 while every patient is in group 7, so the group's count and
        // page are empty.
        addPatients("7", "王", 2);

        PatientManagerHomeFragment tab = openTab();
        await(() -> !tab.getChildFragmentManager().getFragments().isEmpty()
                && !((PMPageFragment) tab.getChildFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().isEmpty()
                && recycler(groupList(tab, 0)).getAdapter() instanceof PatientManagerAdapter1);
        RecyclerView recycler = recycler(groupList(tab, 0));
        assertTrue(names(recycler).isEmpty());
        // An empty group gives exactly one item, and it is the no-data holder rather than a
        // patient row.
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertTrue(recycler.findViewHolderForAdapterPosition(0) instanceof NoDataViewHolder);
    }

    @Test
    public void theReportRowShowsItsWordAndOpensTheReport() throws Exception {
        // A URL on the same server, so every page reply carries skxReportUrl.
        report = server.url("/report").toString();
        groups.add(new String[]{"7", "高血压"});
        addPatients("7", "王", 1);
        PatientManagerHomeFragment tab = openTab();
        await(() -> !tab.getChildFragmentManager().getFragments().isEmpty()
                && !((PMPageFragment) tab.getChildFragmentManager().getFragments().get(0)).getChildFragmentManager().getFragments().isEmpty()
                && names(recycler(groupList(tab, 0))).size() == 1);
        tap(recycler(groupList(tab, 0)), "苏可欣患者近况分析");
        // The started activity receives the reply's URL unchanged in its webview_url extra.
        assertEquals(report, shadowOf(tab.requireActivity()).getNextStartedActivity().getStringExtra("webview_url"));
    }
}
