/*
 * Checks how BaseCallback parses an answer when its type parameter is String. A list under data is
 * kept as its raw JSON text and can be turned into typed objects afterwards. A nonzero code reads
 * as no success but still reaches onResponse. The request goes through OkHttpUtils to a
 * MockWebServer started and stopped around the test, and the test polls until onResponse fills the
 * holder.
 */
package com.dratezo.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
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
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aStringCallbackKeepsListDataAsJsonAndAFailureCodeIsNoSuccess() throws Exception {
        // Code 1030 is not the success code 0, and data is an array of two objects.
        server.enqueue(new MockResponse().setBody("{\"code\":1030,\"msg\":\"expired\",\"data\":[{\"name\":\"A\"},{\"name\":\"B\"}]}"));
        AtomicReference<BaseResponseBean<String>> answer = new AtomicReference<>();
        // With String as the type, data stays as JSON text rather than being parsed into objects.
        OkHttpUtils.get().url(server.url("/list").toString()).build().execute(new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                answer.set(response);
            }
        });
        // Polls at most 500 times with a 10 ms sleep, idling the main looper each round so the
        // callback posted there can run.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        BaseResponseBean<String> response = answer.get();
        assertFalse(response.isSuccess());
        assertEquals(1030, response.getCode());
        assertTrue(response.getData().startsWith("[{"));
        // jsonStringToList parses the kept text into Doctor objects. B at index 1 shows the array
        // order is kept.
        List<Doctor> doctors = response.jsonStringToList(Doctor.class);
        assertEquals(2, doctors.size());
        assertEquals("B", doctors.get(1).name);
    }
}
