/*
 * Pairs a finished Request with its id; execute sends it through the shared OkHttpUtils, which
 * uses a default client unless initClient ran first, and returns the Call so the caller can cancel
 * it.
 */
package com.dratezo.model_network.okhttputils.request;

import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A built request, ready to be sent with execute.
 */
public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call execute(Callback callback) {
        return OkHttpUtils.getInstance().execute(request, id, callback);
    }
}
