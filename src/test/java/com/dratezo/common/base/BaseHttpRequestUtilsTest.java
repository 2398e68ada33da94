/*
 * Drives the shared request helper and the base callbacks against a local MockWebServer. setUp
 * writes the server's address under the domain key in MMKV and restarts the current static config
 * so the base URL leads to it. Each test queues one canned answer, fires a request, polls with
 * await until a callback fills an atomic holder, then inspects what the server recorded. tearDown
 * blanks the key and restarts the config before stopping the server, so later tests don't keep the
 * mock address.
 */
package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.tencent.mmkv.MMKV;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.velnovel.youyibang.net.BaseCifCallBackT;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseHttpRequestUtilsTest {

    /**
     * Target type for the answer's data; name is filled from the JSON field of the same name, as
     * the "Li" asserts show.
     */
    public static class Doctor {
        String name;
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Set by the callback and read by the polling test thread, so atomic holders are used; at most
     * one of the two is expected to be filled per test.
     */
    private final AtomicReference<BaseResponseBean<Doctor>> answer = new AtomicReference<>();
    private final AtomicReference<Exception> error = new AtomicReference<>();
    private final BaseCallback<Doctor> callback = new BaseCallback<Doctor>() {
        @Override
        public void onError(Call call, Exception e, int id) {
            error.set(e);
        }

        @Override
        public void onResponse(BaseResponseBean<Doctor> response, int id) {
            answer.set(response);
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // MMKV has to be initialized before defaultMMKV() is used on the next line.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, server.url("/").toString());
        // start() runs after the write so the config reads the new address; swapping the two lines
        // would leave the old base URL in place.
        AppStaticConfig.getCurrentConfig().start();
    }

    @After
    public void tearDown() throws Exception {
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, "");
        AppStaticConfig.getCurrentConfig().start();
        server.shutdown();
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, so about five seconds. It idles the main looper
     * each round so callbacks posted there can run, then fails with a message if the condition is
     * still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void postToTheConfiguredServerSendsJsonAndParsesTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\"}}"));
        String url = BaseNetConstant.getBaseNewUrl() + "octopus-service/api/doctor/info";

        // The trailing arguments are name/value pairs; with the post type they become the JSON
        // object body {"doctorId":"7"}, as asserted below.
        BaseHttpRequestUtils.getInstance().toRequest(false, this, BaseHttpRequestUtils.getInstance().post, url, callback, "doctorId", "7");
        await(() -> answer.get() != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The path shows that the base URL puts be/api/ in front of the relative path.
        assertEquals("/be/api/octopus-service/api/doctor/info", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("{\"doctorId\":\"7\"}", request.getBody().readUtf8());
        assertTrue(answer.get().isSuccess());
        assertEquals("Li", answer.get().getData().name);
    }

    @Test
    public void getSendsQueryParametersAndABadAnswerReachesOnError() throws Exception {
        // A body that is not JSON must fail parsing and reach onError, leaving answer empty.
        server.enqueue(new MockResponse().setBody("not json"));
        String url = BaseNetConstant.getBaseNewUrl() + "list";

        // With the get type the pairs go into the query string, so the integer 2 is sent as
        // page=2.
        BaseHttpRequestUtils.getInstance().toRequest(false, this, BaseHttpRequestUtils.getInstance().get, url, callback, "page", 2);
        await(() -> error.get() != null);

        assertEquals("/be/api/list?page=2", server.takeRequest().getPath());
        assertNull(answer.get());
        assertNotNull(error.get());
    }

    @Test
    public void formTypeSendsEveryPairAsAFormPost() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"name\":\"Li\"}}"));

        // The literal type 2 yields a form-encoded POST, per the asserts below. The URL goes
        // straight to the server instead of through the base URL.
        BaseHttpRequestUtils.getInstance().toRequest(false, this, 2, server.url("/form").toString(), callback, "doctorId", "7");
        await(() -> answer.get() != null);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("doctorId=7", request.getBody().readUtf8());
        assertEquals("Li", answer.get().getData().name);
    }

    @Test
    public void aTypedCifCallbackGetsTheAnswersDataAsItsType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"name\":\"Li\"}}"));
        AtomicReference<Doctor> doctor = new AtomicReference<>();

        // BaseCifCallBackT hands onResponse only the data object, already parsed as its type
        // parameter, not the response wrapper.
        OkHttpUtils.get().url(server.url("/doctor").toString()).build().execute(new BaseCifCallBackT<Doctor>() {
            @Override
            public void onResponse(Doctor response, int id) {
                doctor.set(response);
            }
        });
        await(() -> doctor.get() != null);

        assertEquals("Li", doctor.get().name);
    }
}
