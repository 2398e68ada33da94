/*
 * Checks the shared network layer against a local MockWebServer. setUp starts a fresh server and
 * points the HttpEngine singleton at its base URL, so every request in a test goes there, and
 * tearDown shuts the server down. Retrofit services from getApiService are driven in three ways:
 * through sendRequest with a CommonObserver, synchronously through a Call, and with blockingFirst.
 * The OkHttpUtils builder path is checked with a recording Callback. The local await idles the
 * main looper while it polls, so that callbacks posted there can run.
 */
package com.dratezo.model_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.callback.Callback;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    /**
     * One endpoint in two forms: an Observable for sendRequest and blockingFirst, and a Retrofit
     * Call for a synchronous execute.
     */
    interface DoctorApi {
        @GET("doctor/info")
        Observable<BaseDto<String>> info(@Query("id") String id);

        @GET("doctor/info")
        retrofit2.Call<BaseDto<String>> infoCall(@Query("id") String id);
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // init runs before every test because each new MockWebServer listens on its own port and
        // so has its own base URL.
        HttpEngine.getEngineInstance().init(server.url("/").toString(),
                RuntimeEnvironment.getApplication(), Collections.emptyList());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, and idles the main looper on each
        // pass; a final check fails with a message if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void retrofitRequestReachesTheServerAndTheObserverGetsItsAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"Dr. Li\"}"));
        AtomicReference<BaseDto<String>> answer = new AtomicReference<>();
        DoctorApi api = HttpEngine.getEngineInstance().getApiService(DoctorApi.class);

        HttpEngine.getEngineInstance().sendRequest(api.info("7"), new CommonObserver<BaseDto<String>>() {
            @Override
            public void onResponse(BaseDto<String> response) {
                answer.set(response);
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        });

        await(() -> answer.get() != null);
        // The @Query parameter lands in the path, so info("7") becomes /doctor/info?id=7.
        assertEquals("/doctor/info?id=7", server.takeRequest().getPath());
        assertEquals("Dr. Li", answer.get().getData());
        assertTrue(answer.get().isSuccess());
    }

    @Test
    public void serverErrorReachesOnFailed() throws Exception {
        // A 500 with no body; the observer's onFailed must receive a throwable.
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicReference<Throwable> failure = new AtomicReference<>();
        DoctorApi api = HttpEngine.getEngineInstance().getApiService(DoctorApi.class);
        HttpEngine.getEngineInstance().sendRequest(api.info("7"), new CommonObserver<BaseDto<String>>() {
            @Override
            public void onResponse(BaseDto<String> response) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                failure.set(throwable);
            }
        });
        await(() -> failure.get() != null);
    }

    @Test
    public void anEmptyBodyIsReadAsNoAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody(""));
        DoctorApi api = HttpEngine.getEngineInstance().getApiService(DoctorApi.class);
        // A 200 with an empty body gives a null body, and execute does not throw.
        assertNull(api.infoCall("7").execute().body());
    }

    @Test
    public void offlineGetIsAnsweredFromTheCache() throws Exception {
        // The first call fills the cache; after the shutdown the server cannot answer, so the
        // second value can only come from the cache.
        server.enqueue(new MockResponse().setBody("{\"data\":\"cached\"}").addHeader("Cache-Control", "max-age=0"));
        DoctorApi api = HttpEngine.getEngineInstance().getApiService(DoctorApi.class);
        assertEquals("cached", api.info("1").blockingFirst().getData());
        server.shutdown();
        assertEquals("cached", api.info("1").blockingFirst().getData());
    }

    @Test
    public void successNeedsDataOrResult() {
        // The two cases differ in their fourth, fifth and sixth arguments; only the one with a
        // non-null fourth argument counts as a success, whatever its boolean and number.
        assertFalse(new BaseDto<String>("", "", "", null, true, 0, null, "", 0, "", "").isSuccess());
        assertTrue(new BaseDto<String>("", "", "", "r", false, 500, null, "", 0, "", "").isSuccess());
    }

    /**
     * Records what OkHttpUtils hands to each callback; tests wait on after, then read body or
     * error.
     */
    static class TextCallback extends Callback<String> {
        String body;
        Exception error;
        boolean after;

        @Override
        public String parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as a string, which is the value later compared in onResponse.
            return response.body().string();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
        }

        @Override
        public void onResponse(String response, int id) {
            body = response;
        }

        @Override
        public void onAfter(int id) {
            after = true;
        }
    }

    @Test
    public void okHttpUtilsPostReachesTheServerAndTheCallbackGetsItsAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("saved"));
        TextCallback callback = new TextCallback();

        OkHttpUtils.post().url(server.url("/patient/save").toString()).tag(this)
                .addParams("name", "张三").addHeader("token", "t1").build().execute(callback);

        await(() -> callback.after);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("t1", request.getHeader("token"));
        // The form body carries the name value percent-encoded as UTF-8, as form encoding
        // requires.
        assertEquals("name=%E5%BC%A0%E4%B8%89", request.getBody().readUtf8());
        assertEquals("saved", callback.body);
    }

    @Test
    public void okHttpUtilsReportsAnErrorStatusToOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        TextCallback callback = new TextCallback();
        // A 404 must reach onError and leave body unset.
        OkHttpUtils.get().url(server.url("/missing").toString()).build().execute(callback);
        await(() -> callback.after);
        assertNotNull(callback.error);
        assertEquals(null, callback.body);
    }
}
