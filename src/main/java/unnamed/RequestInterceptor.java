package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import at.syrodor.whlog.LogCategory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.SocketTimeoutException;

import kotlin.Pair;

/**
 * An OkHttp-style interceptor whose behaviour is chosen by mode. state holds what that mode needs:
 * a User-Agent string, a WelredorApi, or a source of the PowerManager.
 */
public final class RequestInterceptor implements ValueFactory {
    public final int mode;
    public final Object state;

    /**
     * Mode 3 takes the default branch and sets this User-Agent on every request.
     */
    public RequestInterceptor() {
        this.mode = 3;
        this.state = StringBuilderFactory.g("classifieds/615461 okhttp/5.5.1 Android/", Build.VERSION.RELEASE);
    }

    public RequestInterceptor(WelredorApi welredorApi) {
        this.mode = 1;
        this.state = welredorApi;
    }

    /**
     * Mode 2 keeps the PowerManager itself. Any other mode stores a value whose getValue() must
     * yield the PowerManager, as mode 0 expects.
     */
    public RequestInterceptor(Context context, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                Object systemService = context.getSystemService("power");
                this.state = (PowerManager) systemService;
                return;
            default:
                this.state = kotlin.i.c(new ValueFactory2(context, 3));
                return;
        }
    }

    /**
     * Both mode 1 paths send the request returned here, whether or not a metric was recorded.
     */
    public static HttpRequest withSizeTrace(HttpRequest httpRequest) {
        RequestBuilder2 builder = httpRequest.a();
        HeadersBuilder headers = HeaderUtils.f(httpRequest.c);
        headers.e("TrackRequestSizeMetric");
        builder.c = HeaderUtils.f(HeaderUtils.d(headers));
        return new HttpRequest(builder);
    }

    /**
     * Every Throwable, checked or not, leaves unchanged through sneakyThrow.
     */
    @Override // unnamed.ValueFactory
    public final HttpResponse2 transform(Chain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    HttpRequest httpRequest = chain.e;
                    try {
                        // b() declares no checked exception; this keeps the catch below legal
                        if (false) {
                            throw (SocketTimeoutException) null;
                        }
                        return chain.b(httpRequest);
                    } catch (SocketTimeoutException e) {
                        // retried once in power save mode
                        if (!((PowerManager) ((kotlin.g) this.state).getValue()).isPowerSaveMode()) {
                            throw e;
                        }
                        chain.l.a();
                        HttpCall call = chain.a;
                        return FirebasePerfOkHttpClient.execute(new HttpCall(call.a, call.b, call.c));
                    }
                }
                // Mode 1 takes the metric name from the TrackRequestSizeMetric header and reports
                // it with the request body's content length.
                case 1: {
                    HttpRequest httpRequest2 = chain.e;
                    httpRequest2.getClass();
                    // With no header, no metric is recorded, but the request still goes through
                    // withSizeTrace.
                    BooleanProvider headerValue = BuiltinSerializers.wrapNullable(httpRequest2.c.b("TrackRequestSizeMetric"));
                    if (!(headerValue instanceof EmptyUserState)) {
                        if (!(headerValue instanceof UserIdChangedEvent)) {
                            ThrowHelper.throwNoWhenBranchMatched();
                            return null;
                        }
                        String str = (String) ((UserIdChangedEvent) headerValue).a;
                        RequestPayload requestPayload = httpRequest2.d;
                        // A request without a body yields no size, so no metric is recorded even
                        // when the header is set.
                        BooleanProvider size = BuiltinSerializers.wrapNullable(requestPayload != null ? Long.valueOf(requestPayload.contentLength()) : null);
                        if (!(size instanceof EmptyUserState)) {
                            if (!(size instanceof UserIdChangedEvent)) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            // The long is narrowed to its low 32 bits, so 3000000000 becomes
                            // -1294967296.
                            size = new UserIdChangedEvent(Integer.valueOf((int) ((Number) ((UserIdChangedEvent) size).a).longValue()));
                        }
                        if (!(size instanceof EmptyUserState)) {
                            if (!(size instanceof UserIdChangedEvent)) {
                                ThrowHelper.throwNoWhenBranchMatched();
                                return null;
                            }
                            size = new UserIdChangedEvent(new Pair(str, Integer.valueOf(((Number) ((UserIdChangedEvent) size).a).intValue())));
                        }
                        headerValue = size;
                    }
                    if (!(headerValue instanceof EmptyUserState)) {
                        if (!(headerValue instanceof UserIdChangedEvent)) {
                            ThrowHelper.throwNoWhenBranchMatched();
                            return null;
                        }
                        Pair pair = (Pair) ((UserIdChangedEvent) headerValue).a;
                        String str2 = (String) pair.component1();
                        int length = ((Number) pair.component2()).intValue();
                        ((WelredorApi) this.state).d(new Metric2(length, str2));
                        return chain.b(withSizeTrace(httpRequest2));
                    }
                    return chain.b(withSizeTrace(httpRequest2));
                }
                case 2: {
                    HttpRequest httpRequest3 = chain.e;
                    try {
                        // b() declares no checked exception; this keeps the catch below legal
                        if (false) {
                            throw (SocketTimeoutException) null;
                        }
                        return chain.b(httpRequest3);
                    } catch (SocketTimeoutException e2) {
                        // Mode 2 differs from mode 0 only in logging each timeout with the
                        // power-save flag before deciding.
                        boolean isPowerSaveMode = ((PowerManager) this.state).isPowerSaveMode();
                        LogCategory logCategory = LogCategory.APP;
                        Logger3.AppLogger.s(logCategory, this, e2, "isPowerSaveMode = " + isPowerSaveMode, new Object[0]);
                        if (!isPowerSaveMode) {
                            throw e2;
                        }
                        chain.l.a();
                        HttpCall call2 = chain.a;
                        return FirebasePerfOkHttpClient.execute(new HttpCall(call2.a, call2.b, call2.c));
                    }
                }
                default: {
                    RequestBuilder2 builder = chain.e.a();
                    // state is cast to String, so only the no-argument constructor suits this
                    // branch.
                    builder.a("User-Agent", (String) this.state);
                    return chain.b(new HttpRequest(builder));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
