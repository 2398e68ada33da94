/*
 * Holds the state shared by GetBuilder, PostFormBuilder and PostStringBuilder; each setter returns
 * the builder as its subclass type T so calls chain, and build turns the current state into a
 * RequestCall through the subclass's buildRequest.
 */
package com.dratezo.model_network.okhttputils.builder;

import com.dratezo.model_network.okhttputils.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * What every request builder holds: url, tag, id, headers and parameters.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected int id;
    /**
     * Insertion-ordered; putting a key again replaces its value but keeps its first position, so
     * each header name is sent only once.
     */
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (T) this;
    }

    public T addParams(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    /**
     * Starting point for each buildRequest: it carries the tag that OkHttpUtils.cancelTag matches,
     * plus every header.
     */
    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * Each call builds a fresh Request from the state at that moment, with id 0 unless id was set.
     */
    public RequestCall build() {
        return new RequestCall(buildRequest(), id);
    }

    protected abstract Request buildRequest();
}
