/*
 * Compresses outgoing OkHttp request bodies with gzip and sets the Content-Encoding header on the
 * rebuilt request. intercept decides whether to compress. gzip wraps the body in a streaming
 * compressor whose length is unknown, and forceContentLength then runs that compressor once into
 * memory so the replacement body reports the exact compressed size. Requests that already declare
 * an encoding, have no body or are known to be short pass through untouched.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/*
 * Gzip request compression for OkHttp. The compressed body is buffered so that
 * the request carries a content length.
 */
public class GzipRequestInterceptor implements Interceptor {
    private static final String CONTENT_ENCODING = "Content-Encoding";
    private static final String GZIP = "gzip";
    /**
     * Bodies with a known length below this many bytes are sent uncompressed.
     */
    private static final long MIN_CONTENT_LENGTH_TO_COMPRESS = 800;

    private RequestBody forceContentLength(final RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        // Writes the whole body, here already compressed, into memory at once; the returned body
        // only replays these bytes.
        requestBody.writeTo(buffer);
        return new RequestBody() {
            @Override public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override public long contentLength() {
                return buffer.size();
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                // snapshot copies the bytes without draining the buffer, so this body can be
                // written more than once.
                sink.write(buffer.snapshot());
            }
        };
    }

    private RequestBody gzip(final RequestBody requestBody) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override public long contentLength() {
                // -1 tells OkHttp the length is unknown, because the compressed size exists only
                // after writing.
                return -1;
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                requestBody.writeTo(gzipSink);
                // Closing finishes the gzip stream and writes its trailer into the sink.
                gzipSink.close();
            }
        };
    }

    private boolean isAlreadyCompressed(Request request) {
        return request.header(CONTENT_ENCODING) != null;
    }

    private boolean isLongEnoughToBeCompressed(RequestBody body) throws IOException {
        long length = body.contentLength();
        // An unknown length (-1) counts as long enough; for example 799 is sent as is, while 800
        // and -1 are compressed.
        return (length < 0 || length >= MIN_CONTENT_LENGTH_TO_COMPRESS);

    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        RequestBody body = originalRequest.body();

        if (isAlreadyCompressed(originalRequest) || body == null
                || !isLongEnoughToBeCompressed(body)) {
            return chain.proceed(originalRequest);
        }

        // Order matters: gzip alone reports length -1, so forceContentLength wraps it to give the
        // request a fixed content length.
        body = forceContentLength(gzip(body));
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.header(CONTENT_ENCODING,GZIP);
        requestBuilder.method(originalRequest.method(), body);
        return chain.proceed(requestBuilder.build());
    }
}
