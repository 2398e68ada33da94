/*
 * Posts content as the whole body with mediaType as its type; if they are never set, they stay an
 * empty string and JSON in UTF-8.
 */
package com.dratezo.model_network.okhttputils.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of one string body (JSON by default) of the given media type.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * RequestBody.create encodes the string in the media type's charset, or in UTF-8 when none is
     * named.
     */
    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request buildRequest() {
        return requestBuilder().url(url).post(RequestBody.create(content, mediaType)).build();
    }
}
