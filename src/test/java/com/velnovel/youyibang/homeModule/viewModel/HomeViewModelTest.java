/*
 * Checks HomeViewModel against a MockWebServer that holds one queued reply per test.
 * getHomeDataRequest sends the landing-page request and hands back the parsed booths as LiveData.
 * praseHomeBoothData turns those booths into home rows, recording the slot of each special booth
 * and keeping the tool booth's binding data in AppStaticConfig. MMKV is initialised and HttpEngine
 * pointed at the server before each test. await observes the LiveData forever and drives the main
 * looper until the first value is posted, a null included.
 */
package com.velnovel.youyibang.homeModule.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dratezo.common.beans.config.BindingDataBean;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.model_network.HttpEngine;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean;
import com.velnovel.youyibang.homeModule.model.Booth;
import com.velnovel.youyibang.homeModule.model.HomeBoothsDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The rules the home tab's rows rest on: which booths become rows, and in which slots. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    /**
     * The booths arrive in the order counts, messages, tools, unknown template, text banner. The
     * first tool's binding is a JSON string inside JSON, hence the escaped quotes.
     */
    private static final String BOOTHS = "{\"code\":0,\"data\":{\"code\":\"pplatform-doctor-app-newhome\",\"booths\":["
            + "{\"template\":\"tspecial-condult-count\",\"name\":\"接诊\"},"
            + "{\"template\":\"tresource-condult-msg\",\"name\":\"消息\"},"
            + "{\"template\":\"tresource-common-tool\",\"name\":\"工具\",\"resourceModule\":{\"name\":\"常用工具\",\"resources\":["
            + "{\"name\":\"开处方\",\"binding\":\"{\\\"auditNotice\\\":true}\"},{\"name\":\"随访\"}]}},"
            + "{\"template\":\"tno-such-template\",\"name\":\"旧展位\"},"
            + "{\"template\":\"tresource-text-banner\",\"name\":\"患者异常\"}]}}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server.start();
        HttpEngine.getEngineInstance().init(server.url("/").toString(),
                RuntimeEnvironment.getApplication(), Collections.emptyList());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> got = new ArrayList<>();
        boolean[] posted = {false};
        // observeForever needs no lifecycle owner. The posted flag, rather than the list's
        // contents, tells a posted null apart from no post at all.
        data.observeForever(v -> { got.add(v); posted[0] = true; });
        for (int i = 0; i < 500 && !posted[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", posted[0]);
        // Only the first posted value counts; any later posts are ignored.
        return got.get(0);
    }

    @Test
    public void boothsBecomeRowsInTheServersOrderWithTheMessageBoothLast() throws Exception {
        // A single queued reply answers whichever request comes first, here the landing-page
        // query.
        server.enqueue(new MockResponse().setBody(BOOTHS));
        HomeViewModel model = new HomeViewModel();

        HomeBoothsDataBean booths = await(model.getHomeDataRequest());
        // takeRequest returns the request the model has already sent, so its path and body can be
        // checked.
        RecordedRequest asked = server.takeRequest();
        assertEquals("/be/api/dynamicbooth-service/api/landingPage/queryEX", asked.getPath());
        assertTrue(asked.getBody().readUtf8().contains("pplatform-doctor-app-newhome"));

        List<BaseHomeDataBean> rows = new ArrayList<>();
        model.praseHomeBoothData(rows, booths);

        // The unknown template is dropped; the message booth is no row but marks the slot after
        // the others, where the consultation list goes.
        assertEquals(3, rows.size());
        // The rows keep the server's order: the count booth, the tool booth, then the text banner,
        // with the unknown template gone.
        assertEquals(8, rows.get(0).getTypeHolder());
        assertEquals(3, rows.get(1).getTypeHolder());
        assertEquals("常用工具", rows.get(1).getBoothsName());
        assertEquals(11, rows.get(2).getTypeHolder());
        // With three rows, the indexes come out as counts 0, text banner 2 and messages 3, one
        // past the last row; new-auth is -1 because no such booth was sent.
        assertEquals(0, model.getConsultNumberBoothIndex());
        assertEquals(2, model.getPatientAbnormalBoothIndex());
        assertEquals(3, model.getConsultMsgBoothIndex());
        assertEquals(-1, model.getNewAuthBoothIndex());
        // The message booth is also moved to the end of the parsed booth list itself, not only in
        // the rows.
        assertEquals("tresource-condult-msg", booths.getBooths().get(booths.getBooths().size() - 1).getTemplate());

        // The tool booth's entries are kept for the shortcut gate, each under its own name.
        List<BindingDataBean> tools = AppStaticConfig.getCurrentConfig().getSmallCoreBindingData();
        assertEquals(2, tools.size());
        assertEquals(Boolean.TRUE, tools.get(0).getAuditNotice());
        assertEquals("随访", tools.get(1).getGuideName());
        // The identity comparison passes only for the Boolean.FALSE instance; a null fails.
        assertTrue(((Booth) rows.get(1).getWrapBean()).getNeedRefreshBooth() == Boolean.FALSE);
    }

    @Test
    public void aFailedBoothRequestGivesNoLayout() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        HomeViewModel model = new HomeViewModel();

        // A 500 still posts a value, null, so await returns instead of timing out.
        assertNull(await(model.getHomeDataRequest()));
    }
}
