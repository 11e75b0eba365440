/*
 * An OkHttp interceptor whose behaviour is chosen by mode. Mode 0 retries a timed-out call once
 * when the device is in power save mode. Mode 1 reports the request body size under the
 * TrackRequestSizeMetric header's value, then sends the request without that header. Other modes
 * pass requests through. The meaning of state depends on mode.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/*
 * RequestInterceptor's modes that no file builds (the network module builds 2 and 3): the power-save retry without its log
 * (0, with the lazy PowerManager that the context constructor's default gives it) and the request size metric (1, read
 * from a TrackRequestSizeMetric header that no file sets) with their WelredorApi constructor and withSizeTrace. The file
 * stays out of the build (see README).
 */
public final class RequestInterceptorUnused implements Interceptor {
    public final int mode;
    /**
     * Mode 0 reads this as a Lazy yielding a PowerManager, and mode 1 reads it as the WelredorApi,
     * so it must match the mode.
     */
    public final Object state;

    public RequestInterceptorUnused(WelredorApi welredorApi) {
        this.mode = 1;
        this.state = welredorApi;
    }

    /**
     * Whatever mode is passed, the lazy value from ValueFactory2 is stored; it is only created
     * when first read.
     */
    public RequestInterceptorUnused(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.state = LazyKt.lazy(new ValueFactory2(context, 3));
                return;
        }
    }

    /**
     * Copies the request with every TrackRequestSizeMetric header removed and all other headers
     * kept.
     */
    public static Request withSizeTrace(Request httpRequest) {
        Request.Builder builder = httpRequest.newBuilder();
        Headers.Builder headers = httpRequest.headers().newBuilder();
        headers.removeAll("TrackRequestSizeMetric");
        builder.headers(headers.build());
        return builder.build();
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        {
            switch (this.mode) {
                case 0: {
                    Request httpRequest = chain.request();
                    // Only a SocketTimeoutException is caught; other IOExceptions propagate
                    // unchanged.
                    try {
                        return chain.proceed(httpRequest);
                    } catch (SocketTimeoutException e) {
                        // retried once in power save mode
                        if (!((PowerManager) ((Lazy) this.state).getValue()).isPowerSaveMode()) {
                            throw e;
                        }
                        // The call is cloned because an OkHttp call can be executed only once. A
                        // second timeout is thrown to the caller.
                        return FirebasePerfOkHttpClient.execute(chain.call().clone());
                    }
                }
                case 1: {
                    Request httpRequest2 = chain.request();
                    httpRequest2.getClass();
                    // The code treats EmptyUserState as "absent" and UserIdChangedEvent as
                    // "present", with the value in field a.
                    BooleanProvider headerValue = BuiltinSerializers.wrapNullable(httpRequest2.header("TrackRequestSizeMetric"));
                    if (!(headerValue instanceof EmptyUserState)) {
                        if (!(headerValue instanceof UserIdChangedEvent)) {
                            ThrowHelper.throwNoWhenBranchMatched();
                            return null;
                        }
                        String str = (String) ((UserIdChangedEvent) headerValue).a;
                        RequestBody requestPayload = httpRequest2.body();
                        // If the body is null, size is absent; contentLength() may also return -1
                        // when the length is unknown.
                        BooleanProvider size = BuiltinSerializers.wrapNullable(requestPayload != null ? Long.valueOf(requestPayload.contentLength()) : null);
                        if (!(size instanceof EmptyUserState)) {
                            if (!(size instanceof UserIdChangedEvent)) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            // The long is narrowed to int, so lengths above Integer.MAX_VALUE wrap
                            // around.
                            size = new UserIdChangedEvent(Integer.valueOf((int) ((Number) ((UserIdChangedEvent) size).a).longValue()));
                        }
                        if (!(size instanceof EmptyUserState)) {
                            if (!(size instanceof UserIdChangedEvent)) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            size = new UserIdChangedEvent(new Pair(str, Integer.valueOf(((Number) ((UserIdChangedEvent) size).a).intValue())));
                        }
                        // A header with no body leaves headerValue absent, so no metric is sent.
                        headerValue = size;
                    }
                    if (!(headerValue instanceof EmptyUserState)) {
                        if (!(headerValue instanceof UserIdChangedEvent)) {
                            ThrowHelper.throwNoWhenBranchMatched();
                            return null;
                        }
                        // For example, header "upload" with a 2048-byte body sends Metric2(2048,
                        // "upload") before proceeding.
                        Pair pair = (Pair) ((UserIdChangedEvent) headerValue).a;
                        String str2 = (String) pair.component1();
                        int length = ((Number) pair.component2()).intValue();
                        ((WelredorApi) this.state).d(new Metric2(length, str2));
                        return chain.proceed(withSizeTrace(httpRequest2));
                    }
                    // Without the header, the stripped copy equals the original request.
                    return chain.proceed(withSizeTrace(httpRequest2));
                }
            }
            // Reached only for modes other than 0 and 1.
            return chain.proceed(chain.request());
        }
    }
}
