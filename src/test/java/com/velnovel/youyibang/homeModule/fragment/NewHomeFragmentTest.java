/*
 * Runs NewHomeFragment inside a bare BaseActivity host against a MockWebServer whose dispatcher
 * answers by path and by logged-in doctor. setUp builds the default booths (counts, messages,
 * common tools and an unknown template), starts the server, and clears the static home root and
 * the cached preferences editor. It then stores the doctor id and points HttpEngine at the server.
 * A test may replace booths before open(), because the dispatcher reads the field when each
 * request arrives. Each test opens the tab, polls with await until the asynchronous answers reach
 * the adapters, lays views out so rows bind, and checks visible text, recorded paths or the next
 * started activity.
 */
package com.velnovel.youyibang.homeModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.model_network.HttpEngine;
import com.velnovel.youyibang.homeModule.actionSheet.FHConsultingListActionSheet;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The home tab opens on the server's booths, consultation counts and consultation list. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    /**
     * Serves both as the user id stored in setUp and as the id answer() requires; a request
     * without it gets the 401 reply.
     */
    private static final String DOCTOR = "D1001";

    private final MockWebServer server = new MockWebServer();
    /**
     * The dispatcher adds paths on the server's thread while the test thread streams them
     * afterwards, so the list must tolerate concurrent use.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /** The booths the landing page answers with; a test may empty it. */
    private JSONArray booths;

    @Before
    public void setUp() throws Exception {
        // Rebuilt before every test, so a test that empties it never affects the next one.
        booths = new JSONArray()
                .put(new JSONObject().put("template", "tspecial-condult-count").put("name", "接诊"))
                .put(new JSONObject().put("template", "tresource-condult-msg").put("name", "消息"))
                .put(new JSONObject().put("template", "tresource-common-tool").put("resourceModule",
                        new JSONObject().put("name", "常用工具").put("resources", new JSONArray()
                                .put(tool("开处方", "https://h5.example/rp"))
                                .put(tool("患者随访", "https://h5.example/follow")))))
                .put(new JSONObject().put("template", "tno-such-template").put("name", "旧展位"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is recorded before answering, so even requests that end in a 500 show
                // up in paths.
                paths.add(request.getPath());
                try {
                    return answer(request);
                } catch (Exception e) {
                    // Any failure while building a reply, such as a landing-page body that is not
                    // JSON, becomes a 500 instead of escaping the dispatcher.
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        server.start();
        // A root left by an earlier test would satisfy the first test's wait before this tab has
        // loaded anything.
        HomeFragment.homePageRoot = null;
        Application app = RuntimeEnvironment.getApplication();
        // SharePreferenceUtils keeps the first test's editor: drop it, as a new process would.
        java.lang.reflect.Field editor = SharePreferenceUtils.class.getDeclaredField("mEditor");
        editor.setAccessible(true);
        editor.set(null, null);
        SharePreferenceUtils.put(app, "mUserID", DOCTOR);
        HttpEngine.getEngineInstance().init(server.url("/").toString(), app, Collections.emptyList());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static JSONObject tool(String name, String url) throws Exception {
        return new JSONObject().put("name", name).put("jumpType", 2).put("jumpUrl", url);
    }

    private static JSONObject consult(String patient, String status) throws Exception {
        return new JSONObject().put("patientName", patient).put("consultStatus", status)
                .put("doctorId", DOCTOR).put("lastConsultDetailContent", patient + "的问题");
    }

    /** Answers only the doctor the app is logged in as; anyone else gets the failure shape. */
    private MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getPath();
        // The body can be read only once, so this copy feeds both the doctor check and the
        // landing-page echo.
        String body = request.getBody().readUtf8();
        // A GET carries the id in its query, for example queryHomePageInfo?doctorId=D1001, and a
        // POST carries it as a quoted JSON value in its body.
        boolean ours = path.contains("doctorId=" + DOCTOR) || body.contains("\"" + DOCTOR + "\"");
        JSONObject reply = new JSONObject();
        // Checked before the doctor test, so the booths are served to any caller; the reply echoes
        // the request's own code, and a non-JSON body throws and becomes a 500.
        if (path.startsWith("/be/api/dynamicbooth-service/api/landingPage/queryEX")) {
            reply.put("code", 0).put("data", new JSONObject()
                    .put("code", new JSONObject(body).getString("code")).put("booths", booths));
        } else if (!ours) {
            // The failure travels in the JSON code with HTTP 200, not as an HTTP error status.
            reply.put("code", 401).put("message", "not logged in");
        } else if (path.startsWith("/be/api/octopus-service/api/doctor/queryHomePageInfo")) {
            reply.put("code", 0).put("data", new JSONObject().put("auditStatus", 1).put("noticeCount", 0));
        } else if (path.startsWith("/api/consult-search/consult/doctor/queryConsult")) {
            reply.put("code", 0).put("result", new JSONObject()
                    .put("waitCount", 2).put("consultingCount", 1).put("subscribeCount", 3).put("unreadNumber", 1)
                    .put("consultList", new JSONArray().put(consult("王小明", "1")).put(consult("李梅", "2")))
                    .put("finishList", new JSONArray().put(consult("赵强", "3"))));
        } else if (path.startsWith("/be/api/dratezo-doctor/homePage/getIndexDataV2")) {
            reply.put("code", 0).put("data", new JSONObject().put("doctor",
                    new JSONObject().put("name", "张医生").put("hospital", "示例医院")));
        } else {
            // Unknown paths get a bare 404 with no JSON, unlike the refused-doctor reply above.
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Allows up to 500 rounds of 10 ms, about five seconds; the sleep lets network threads
        // work, and idle runs the main-thread callbacks that deliver their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check is repeated after the loop, so a condition met on the final idle still passes.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only a text view's own visibility is checked; the children of a hidden group are still
        // walked and collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A plain page to hold the tab, as MainActivity does. */
    public static class Host extends BaseActivity {
        /**
         * Reusing activity_main supplies the main_activity_container that open() loads the tab
         * into.
         */
        @Override public int initLayout() { return R.layout.activity_main; }
        @Override public void initData() { }
        @Override public void initView() { }
    }

    private NewHomeFragment open() {
        Host host = Robolectric.setupActivity(Host.class);
        NewHomeFragment home = new NewHomeFragment();
        host.loadRootFragment(R.id.main_activity_container, home);
        // Idling runs the fragment transaction, so the view exists and the first requests are sent
        // before open() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void layOut(View root) {
        // The width is exact at 1080, and the height may grow up to 6000, so layout can use the
        // measured height and bind every row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    @Test
    public void homeTabShowsTheServersBoothsCountsAndConsultations() throws Exception {
        NewHomeFragment home = open();
        View root = home.requireView();
        RecyclerView heads = root.findViewById(R.id.home_head_view).findViewById(R.id.rv_new_home_head_view);
        RecyclerView consults = root.findViewById(R.id.recyle_view_home);

        await(() -> consults.getAdapter() != null && consults.getAdapter().getItemCount() > 0
                && heads.getAdapter() != null && heads.getAdapter().getItemCount() > 0
                && HomeFragment.homePageRoot != null);
        layOut(root);

        // The head rows: the count booth and the tool booth; the unknown template is dropped and
        // the message booth becomes the list below.
        assertEquals(2, heads.getAdapter().getItemCount());
        List<String> shown = texts(heads);
        // Each label sits beside its count from queryConsult: waitCount 2, consultingCount 1,
        // subscribeCount 3.
        assertTrue(shown.toString(), shown.containsAll(List.of("待接诊", "2", "问诊中", "1", "预约", "3")));
        assertTrue(shown.toString(), shown.containsAll(List.of("开处方", "患者随访")));

        // The list: a "问诊" header, the two open consultations, an "已结束" header, the ended one,
        // and the footer row.
        assertEquals(6, consults.getAdapter().getItemCount());
        List<String> listed = texts(consults);
        assertTrue(listed.toString(), listed.containsAll(List.of("问诊", "王小明", "李梅", "已结束", "赵强")));

        // The root filled from getIndexDataV2 must carry the doctor's name from that reply.
        assertEquals("张医生", HomeFragment.homePageRoot.getDoctor().getName());
        // The home-info request must put the doctor id in its query string, which is also how
        // answer() recognises it.
        assertTrue(paths.stream().anyMatch(p -> p.contains("queryHomePageInfo?doctorId=" + DOCTOR)));
    }

    @Test
    public void theEndedTabWithNoGroupChatsScrollsToTheEndedHeader() throws Exception {
        NewHomeFragment home = open();
        RecyclerView consults = home.requireView().findViewById(R.id.recyle_view_home);
        // Six rows means the consultation reply has been bound, so the tab switch has a target.
        await(() -> consults.getAdapter() != null && consults.getAdapter().getItemCount() == 6);
        ViewGroup tabs = home.requireView().findViewById(R.id.home_common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();  // 问诊 | 已结束
        // A list only 10 px high holds just its first child, so after the tab tap that child shows
        // where the list scrolled.
        consults.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        consults.layout(0, 0, 1080, 10);
        // The first visible row must be exactly the 已结束 header and nothing else.
        assertEquals(List.of("已结束"), texts(consults.getChildAt(0)));
    }

    @Test
    public void noBoothsFromTheServerShowsTheNetworkErrorPage() throws Exception {
        // Set before open(), so the first landing-page answer already carries no booths.
        booths = new JSONArray();
        NewHomeFragment home = open();
        View root = home.requireView();
        View error = root.findViewById(R.id.home_network_error_view);

        await(() -> error.getVisibility() == View.VISIBLE);
        // The content area is hidden while the error page shows, yet the top view stays visible.
        assertEquals(View.GONE, root.findViewById(R.id.springView_home).getVisibility());
        assertNotNull(root.findViewById(R.id.home_top_view));
        assertEquals(View.VISIBLE, root.findViewById(R.id.home_top_view).getVisibility());
    }

    @Test
    public void tappingACountOpensThatStatusInTheConsultSheet() throws Exception {
        NewHomeFragment home = open();
        RecyclerView heads = home.requireView().findViewById(R.id.home_head_view).findViewById(R.id.rv_new_home_head_view);
        // The wait also requires the current doctor info to be set before the count is tapped.
        await(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() > 0
                && com.dratezo.common.utils.config.AppDoctorInfoManager.getManager().getCurrentDoctorInfo() != null);
        layOut(home.requireView());

        // Child 0 is the first head row, the count booth, since rows follow the server's order.
        heads.getChildAt(0).findViewById(R.id.holder_home_top_consulting).performClick();

        // The sheet is read from the application's shadow as the next activity started.
        Intent sheet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FHConsultingListActionSheet.class.getName(), sheet.getComponent().getClassName());
        // The default -1 makes a missing extra fail; the consulting count must pass status 1.
        assertEquals(1, sheet.getIntExtra("consultStatus", -1));
    }
}
