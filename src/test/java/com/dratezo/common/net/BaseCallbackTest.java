package com.dratezo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseCallbackTest {

    public static class Doctor {
        String name;
        int age;
    }

    private final MockWebServer server = new MockWebServer();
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
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void post() {
        OkHttpUtils.postString().url(server.url("/doctor/info").toString()).content("{\"id\":7}")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(callback);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void answerIsParsedIntoTheCallbacksType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"Li\",\"age\":40}}"));
        post();
        await(() -> answer.get() != null);

        assertEquals("{\"id\":7}", server.takeRequest().getBody().readUtf8());
        BaseResponseBean<Doctor> response = answer.get();
        assertTrue(response.isSuccess());
        assertEquals("ok", response.getMsg());
        assertEquals("Li", response.getData().name);
        assertEquals(40, response.getDataParse(Doctor.class).age);
    }

    @Test
    public void listDataAndFailureCodes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1030,\"msg\":\"expired\",\"data\":[{\"name\":\"A\"},{\"name\":\"B\"}]}"));
        BaseCallback<String> text = new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                error.set(e);
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                List<Doctor> list = response.jsonStringToList(Doctor.class);
                Doctor d = new Doctor();
                d.name = response.getCode() + ":" + list.get(1).name + ":" + response.isSuccess();
                BaseResponseBean<Doctor> b = new BaseResponseBean<>();
                b.setData(d);
                answer.set(b);
            }
        };
        OkHttpUtils.get().url(server.url("/list").toString()).build().execute(text);
        await(() -> answer.get() != null);
        assertEquals("1030:B:false", answer.get().getData().name);
    }

    @Test
    public void badAnswerReachesOnError() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>gateway error</html>"));
        post();
        await(() -> error.get() != null);
        assertNull(answer.get());
        assertNotNull(error.get());
    }
}
