/*
 * Tests MeUserModel's two requests against a MockWebServer that HttpEngine is pointed at before
 * each test. Each test queues one answer, observes the LiveData the model returns, waits for its
 * first value, and then checks both the recorded request (path and body) and the parsed value,
 * including the null given on a failed request.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratezo.model_network.BaseDto;
import com.dratezo.model_network.HttpEngine;
import com.velnovel.youyibang.homeModule.model.Booth;
import com.velnovel.youyibang.homeModule.model.CosultStatisticsBean;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The me page's view model: the consult count and the assistant booth, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class MeUserModelTest {

    /**
     * A new server for each test instance; it is started in setUp and shut down after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // All requests from the model go to the mock server's root, so the recorded paths are
        // exactly the ones the model asks for.
        HttpEngine.getEngineInstance().init(server.url("/").toString(),
                RuntimeEnvironment.getApplication(), Collections.emptyList());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits up to 500 turns of 10 ms (about five seconds), idling the main looper each turn so
     * values posted to the observers are delivered.
     */
    private static void await(AtomicBoolean done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.get());
    }

    @Test
    public void consultCountIsAskedForTheDoctorAndReadFromResult() throws Exception {
        // The count sits under result, not data, and the bean must still read 42 from it.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"result\":{\"cumulativeConsultNum\":42}}"));
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<CosultStatisticsBean> bean = new AtomicReference<>();

        new MeUserModel().getConsultStatisticsNumRequest("1001").observeForever(b -> {
            bean.set(b);
            done.set(true);
        });
        await(done);

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/consult-product/consult-supplement/statistics", request.getPath());
        // The doctor id goes in the JSON body as a string, not in the URL.
        assertTrue(request.getBody().readUtf8().contains("\"doctorId\":\"1001\""));
        assertEquals(Integer.valueOf(42), bean.get().getCumulativeConsultNum());
    }

    @Test
    public void boothAnswerReachesThePageWhole() throws Exception {
        // A booth answer with one resource that has a jump URL; the page must get the whole
        // answer, not just the resources.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"code\":\"bpdoctor-person-enterprise\","
                + "\"resourceModule\":{\"resources\":[{\"bgmUrl\":\"http://img/a.png\",\"jumpType\":2,\"jumpUrl\":\"http://h5/helper\"}]}}}"));
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<BaseDto<Booth>> dto = new AtomicReference<>();

        new MeUserModel().getHomeBoothsData().observeForever(d -> {
            dto.set(d);
            done.set(true);
        });
        await(done);

        RecordedRequest request = server.takeRequest();
        assertEquals("/be/api/dynamicbooth-service/api/booth/query", request.getPath());
        // The body names the booth code that is asked for.
        assertTrue(request.getBody().readUtf8().contains("bpdoctor-person-enterprise"));
        assertTrue(dto.get().isSuccess());
        assertEquals("http://h5/helper", dto.get().getData().getResourceModule().getResources().get(0).getJumpUrl());
    }

    @Test
    public void failedCountRequestGivesNull() throws Exception {
        // A 500 with no body; the model must still deliver a value to the observer.
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicBoolean done = new AtomicBoolean();
        // The value starts non-null, so the final null proves that the observer was called with
        // null.
        AtomicReference<CosultStatisticsBean> bean = new AtomicReference<>(new CosultStatisticsBean(1));

        new MeUserModel().getConsultStatisticsNumRequest("1001").observeForever(b -> {
            bean.set(b);
            done.set(true);
        });
        await(done);

        assertNull(bean.get());
    }
}
