/*
 * Wraps one shared OkHttpClient in a lazily made singleton; get, post and postString start
 * builders whose RequestCall.execute comes back to execute here. execute enqueues the call, and
 * for a multipart body with a callback it first swaps in a CountingRequestBody. Every callback
 * step is posted to mainHandler, so onBefore, progress, the result and onAfter run on the main
 * thread in the order they were posted. cancelTag matches calls by the tag the builders put on
 * each request.
 */
package com.dratezo.model_network.okhttputils;

import android.os.Handler;
import android.os.Looper;

import com.dratezo.model_network.okhttputils.builder.GetBuilder;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;
import com.dratezo.model_network.okhttputils.builder.PostStringBuilder;
import com.dratezo.model_network.okhttputils.callback.Callback;
import com.dratezo.model_network.okhttputils.request.CountingRequestBody;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback-style requests over the app's OkHttp client: build with get/post/postString, send with
 * execute; answers (and a multipart upload's progress) reach the callback on the main thread; cancelTag
 * drops a screen's requests.
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
    }

    /**
     * Replaces any current instance, so only calls made afterwards use the given client; a null
     * client gets a default OkHttpClient.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            instance = new OkHttpUtils(client);
        }
        return instance;
    }

    /**
     * Double-checked locking on the volatile field: the first caller, if initClient has not run,
     * gets a default client.
     */
    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(null);
                }
            }
        }
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Call execute(Request request, final int id, final Callback callback) {
        Request sent = request;
        // Only multipart bodies are wrapped, so plain forms and string bodies report no progress;
        // the progress value is written/total, e.g. 4096 of 16384 bytes gives 0.25.
        if (callback != null && request.body() instanceof MultipartBody) {
            // a form with files reports its upload's progress to inProgress, on the main thread
            sent = request.newBuilder().method(request.method(), new CountingRequestBody(request.body(),
                    (written, total) -> mainHandler.post(() -> callback.inProgress(written * 1f / total, total, id)))).build();
        }
        Call call = client.newCall(sent);
        if (callback != null) {
            // Posts the original request, not the wrapped one, and posts it before enqueueing, so
            // onBefore sits in the main queue ahead of any result.
            mainHandler.post(() -> callback.onBefore(request, id));
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(call, e, id, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is closed when this block ends, before onResponse runs on the main
                // thread, so parseNetworkResponse must read everything it needs from the body.
                try (Response answer = response) {
                    if (call.isCanceled()) {
                        sendFailure(call, new IOException("Canceled!"), id, callback);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    if (!callback.validateReponse(answer, id)) {
                        sendFailure(call, new IOException("request failed, response's code is : " + answer.code()), id, callback);
                        return;
                    }
                    Object result = callback.parseNetworkResponse(answer, id);
                    mainHandler.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    // A parse failure, or an exception from validateReponse, also ends in onError
                    // and then onAfter.
                    sendFailure(call, e, id, callback);
                }
            }
        });
        return call;
    }

    private void sendFailure(Call call, Exception e, int id, Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }

    public void cancelTag(Object tag) {
        // Both queued and running calls are checked; a null tag matches nothing.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
