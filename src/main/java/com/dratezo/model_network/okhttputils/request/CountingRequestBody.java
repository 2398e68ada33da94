/*
 * Wraps another body and passes its type and length through. writeTo routes the bytes through a
 * counting sink, so the listener hears the running total each time a chunk reaches the real sink,
 * on the thread doing the write.
 */
package com.dratezo.model_network.okhttputils.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports how many of its bytes are written, as they are written: the upload's
 * progress.
 */
public class CountingRequestBody extends RequestBody {
    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing, so the listener gets the same total on every report.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onRequestProgress(written, total);
            }
        });
        delegate.writeTo(counting);
        // The buffer holds back the last bytes until it is flushed; without this they would
        // neither reach sink nor be counted.
        counting.flush();
    }
}
