/*
 * Glide data fetcher that loads a URL as an InputStream over an asynchronous HTTP call whose
 * enqueue goes through Firebase Performance's OkHttp wrapper. loadData copies the URL and headers
 * into a request, stores the callback, and enqueues the call with this object as the HTTP
 * callback; onResponse or onFailure then reports to the stored callback. cancel, cleanup and the
 * response path share the call, body and stream fields, so cleanup closes whatever was opened and
 * drops the callback. The data source is reported as REMOTE.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public final class OkHttpStreamFetcher implements ResourceFetcher, HttpCallback {
    public final HttpCallFactory callFactory;
    public DataCallback callback;
    /**
     * Volatile so a cancel on another thread sees the call set in loadData; while it is still
     * null, cancel does nothing.
     */
    public volatile PendingHttpCall call;
    public final ModelClass glideUrl;
    public ResponseBody responseBody;
    public ExpectedLengthInputStream stream;

    public OkHttpStreamFetcher(final HttpCallFactory callFactory, final ModelClass glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cancel() {
        final PendingHttpCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void cleanup() {
        try {
            final InputStream stream = this.stream;
            if (stream != null) {
                stream.close();
            }
        }
        catch (IOException ex) {}
        final ResponseBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public final void loadData(final Priority priority, final DataCallback callback) {
        final RequestBuilder2 requestBuilder2 = new RequestBuilder2();
        requestBuilder2.setUrl(this.glideUrl.url());
        for (final Map.Entry entry : (Set<Map.Entry>) this.glideUrl.headers.asMap().entrySet()) {
            requestBuilder2.addHeader((String)entry.getKey(), (String)entry.getValue());
        }
        final HttpRequest httpRequest = new HttpRequest(requestBuilder2);
        this.callback = callback;
        final ImageDecoderProvider client = (ImageDecoderProvider)this.callFactory;
        client.getClass();
        this.call = new PendingHttpCall(client, httpRequest, false);
        FirebasePerfOkHttpClient.enqueue(this.call, this);
    }

    @Override
    public final void onFailure(final HttpCall httpCall, final IOException ex) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onLoadFailed(ex);
    }

    @Override
    public final void onResponse(final HttpCall httpCall, final HttpResponse2 httpResponse2) {
        // The body is kept even for unsuccessful responses, so cleanup closes it in both cases.
        this.responseBody = httpResponse2.body;
        if (httpResponse2.isSuccessful) {
            final ResponseBody responseBody = this.responseBody;
            UseCaseEvent.checkNotNull(responseBody, "Argument must not be null");
            final long contentLength = responseBody.contentLength();
            // Wraps the body stream with its reported content length; the wrapper is kept so
            // cleanup can close it.
            final ExpectedLengthInputStream stream = new ExpectedLengthInputStream(this.responseBody.byteStream(), contentLength);
            this.stream = stream;
            this.callback.onDataReady(stream);
            return;
        }
        // A non-success status such as 404 is reported as an HttpException carrying the status
        // code and message.
        this.callback.onLoadFailed(new HttpException(httpResponse2.code, httpResponse2.message));
    }
}
