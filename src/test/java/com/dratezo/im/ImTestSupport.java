package com.dratezo.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.dratezo.model_network.HttpEngine;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import me.yokeyword.fragmentation.ISupportFragment;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The chat tests' setting: one local server for the run (IMNetConstant keeps the first base URL), the doctor signed in, a host for fragments. */
public final class ImTestSupport {
    public static final String DOCTOR = "doctor1";
    private static final MockWebServer SERVER = new MockWebServer();
    private static volatile Function<RecordedRequest, MockResponse> routes;

    private ImTestSupport() {
    }

    /** Points the app's domains at the local server, answered by the given routes, and signs the doctor in. */
    public static void serve(Function<RecordedRequest, MockResponse> handler) throws IOException {
        routes = handler;
        synchronized (SERVER) {
            if (!started) {
                SERVER.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return routes.apply(request);
                    }
                });
                SERVER.start();
                started = true;
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        String base = SERVER.url("/").toString();
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, base);
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_YybappDomainNameKey, base);
        AppStaticConfig.getCurrentConfig().start();
        HttpEngine.getEngineInstance().init(base, app, Collections.emptyList());
        // The app's stored login, in the file SharePreferenceUtils reads (its cached editor may still point at an earlier test's app).
        app.getSharedPreferences("sharepreference_datas", android.content.Context.MODE_PRIVATE).edit()
                .putString(BaseLocalstr.mUserID, DOCTOR).putString(BaseLocalstr.mRongUserID, DOCTOR).commit();
    }

    private static boolean started;

    public static MockResponse ok(String dataJson) {
        return new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"success\":true,\"data\":" + dataJson + "}");
    }

    /** The IM core services' answer form: the value under "result". */
    public static MockResponse result(String resultJson) {
        return new MockResponse().setBody("{\"success\":true,\"result\":" + resultJson + "}");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not done in time", done.getAsBoolean());
    }

    /** Shows the fragment as the root of a host activity, as FHChatActivity hosts the chat's fragments. */
    public static Host host(ISupportFragment root) {
        Host.root = root;
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    public static class Host extends BaseActivity {
        static ISupportFragment root;

        @Override
        public int initLayout() {
            return R.layout.im_activity_chat_main;
        }

        @Override
        public void initView() {
            loadRootFragment(R.id.main_activity_container, root);
        }

        @Override
        public void initData() {
        }
    }
}
