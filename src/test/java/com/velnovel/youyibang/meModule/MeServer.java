/*
 * Starts one MockWebServer on first use and keeps it in a static field, so later calls reuse it.
 * The server answers each path with the body a test set for it, or 404. Each call to pointAppAtIt
 * clears the preferences editor and writes the server's URL into three MMKV domain keys. It then
 * calls start on the current static config, initialises HttpEngine with that URL and stores user
 * id 1001.
 */
package com.velnovel.youyibang.meModule;

import android.app.Application;

import com.dratezo.common.utils.config.AppStaticConfig;
import com.dratezo.common.utils.config.AppStaticConfigKt;
import com.dratezo.model_network.HttpEngine;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** One local server for the me tab's tests (NetConstant fixes its URLs when first loaded), answering each path with the body set for it and keeping the last body sent to it. */
final class MeServer {

    /**
     * Static and shared across tests: entries stay until overwritten, and a ConcurrentHashMap is
     * used because MockWebServer calls the dispatcher on its own threads.
     */
    static final Map<String, String> answers = new ConcurrentHashMap<>();
    static final Map<String, String> lastBodies = new ConcurrentHashMap<>();
    private static MockWebServer server;

    static synchronized void pointAppAtIt(Application app) throws IOException, ReflectiveOperationException {
        FreshProcess.preferences();
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The query string is cut off, so answers and recorded bodies are keyed by
                    // path alone.
                    String path = request.getPath().split("\\?")[0];
                    // The body is recorded before the answer is looked up, so a request that gets
                    // 404 still keeps what it sent.
                    lastBodies.put(path, request.getBody().readUtf8());
                    String body = answers.get(path);
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                }
            });
            server.start();
        }
        String url = server.url("/").toString();
        MMKV.initialize(app);
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_DomainNameKey, url);
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_YybappDomainNameKey, url);
        MMKV.defaultMMKV().encode(AppStaticConfigKt.DrateZo_VideoDomainNameKey, url);
        AppStaticConfig.getCurrentConfig().start();
        HttpEngine.getEngineInstance().init(url, app, Collections.emptyList());
        SharePreferenceUtils.putString(app, Localstr.mUserID, "1001");
    }

    private MeServer() {
    }
}
