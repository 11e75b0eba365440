package at.syrodor.network_usecases;

import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Stack;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random$Default;
import kotlin.random.d;
import kotlin.text.Regex;

import unnamed.ByteArrayRequestBody;
import unnamed.BlockingRunner;
import unnamed.DateFormatter;
import unnamed.DefaultInterceptor;
import unnamed.ErrorHandler3;
import unnamed.HeaderBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse2;
import unnamed.ImageDecoderProvider;
import unnamed.KeyEventUtils;
import unnamed.MediaType2;
import unnamed.ModelWrapper;
import unnamed.NetworkCall;
import unnamed.RequestBodies2;
import unnamed.RequestBuilder2;
import unnamed.RequestPayload;
import unnamed.RequestUtils;
import unnamed.StringFormatter;
import unnamed.ThrowingPredicate;
import unnamed.UserAgentProvider;

/**
 * Base for HTTP use cases: builds common headers for every request and runs responses through the
 * interceptor chain, which can trigger a resend.
 */
public abstract class WhNetworkUseCase {
    public final ModelWrapper httpClient;
    public final com.google.gson.a gson;
    public final IadCookieImpl cookieJar;
    public final ErrorHandler3 clientInfoProvider;
    public final ArrayList interceptors;

    public WhNetworkUseCase(ModelWrapper httpClient, com.google.gson.a gson, ErrorHandler3 clientInfoProvider, IadCookieImpl cookieJar) {
        this.interceptors = new ArrayList();
        // Always first in the list, so execute pushes it first and it is tested last.
        this.interceptors.add(new DefaultInterceptor());
        this.httpClient = httpClient;
        this.gson = gson;
        this.clientInfoProvider = clientInfoProvider;
        this.cookieJar = cookieJar;
    }

    public static ByteArrayRequestBody emptyBody() {
        // Zero-length body with default media type, for requests that need a body but send no
        // content.
        return RequestBodies2.fromBytesDefault(RequestPayload.Companion, new byte[0], null, 0, 6);
    }

    /**
     * Pushes interceptors in list order so the last added is popped and tested first.
     */
    public static HttpResponse2 execute(WhNetworkUseCase whNetworkUseCase, HttpRequest httpRequest) {
        Stack stack = new Stack();
        Iterator it = whNetworkUseCase.interceptors.iterator();
        while (it.hasNext()) {
            stack.push((ThrowingPredicate) it.next());
        }
        return whNetworkUseCase.executeWithInterceptors(httpRequest, stack);
    }

    public abstract Object process(Object obj);

    /**
     * Runs on every send, including each resend, so date, visitor id and trace ids are fresh per
     * attempt.
     */
    public HeaderBuilder buildRequestHeader(HeaderBuilder headerBuilder) {
        headerBuilder.addHeader("Accept", "application/json");
        SimpleDateFormat dateFormat = DateFormatter.DATE_FORMAT;
        String format = DateFormatter.format(new Date());
        headerBuilder.addHeader("X-WH-Date", format);
        headerBuilder.addHeader("X-WH-Client", ((UserAgentProvider) getClientInfoProvider()).getUserAgent());

        WhNetworkUseCase$buildRequestHeader$1 visitorIdAction = new WhNetworkUseCase$buildRequestHeader$1(this, null);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;

        // Blocks the calling thread until the visitor id is available; do not call on the main
        // thread.
        String visitorId = (String) BlockingRunner.runBlocking(emptyCoroutineContext, visitorIdAction);

        headerBuilder.addHeader("X-WH-Visitor-Id", visitorId);


        headerBuilder.addHeader("X-WH-Security-Version", "20130527022532");

        // W3C traceparent: version 00, 16 random bytes as trace id and 8 as span id in hex, flag
        // 01 for sampled, e.g. 00-<32 hex>-<16 hex>-01.
        Random$Default random = d.Default;
        String traceId = kotlin.text.b.d(random.nextBytes(16));
        String spanId = kotlin.text.b.d(random.nextBytes(8));
        headerBuilder.addHeader("traceparent", StringFormatter.concat("00-", traceId, "-", spanId, "-01"));
        return headerBuilder;
    }

    public final ByteArrayRequestBody toRequestBody(Object obj) {
        // Throws on a null object before serialising.
        obj.getClass();
        RequestBodies2 companion = RequestPayload.Companion;
        String json = getGson().m(obj);
        Regex regex = MediaType2.TYPE_REGEX;
        MediaType2 mediaType = null;
        try {
            mediaType = KeyEventUtils.parseMediaType("application/json");
        } catch (IllegalArgumentException ignored) {
        }
        companion.getClass();
        return RequestBodies2.fromString(json, mediaType);

    }
    public ModelWrapper getHttpClient() {
        return this.httpClient;
    }

    public com.google.gson.a getGson() {
        return this.gson;
    }

    public IadCookieImpl getCookieJar() {
        return this.cookieJar;
    }

    public ErrorHandler3 getClientInfoProvider() {
        return this.clientInfoProvider;
    }


    /**
     * Sends the request with fresh headers, then offers the response to interceptors in stack
     * order. The stack is shared across resends, so each interceptor can trigger at most one retry
     * and recursion depth is bounded by the interceptor count.
     */
    public final HttpResponse2 executeWithInterceptors(HttpRequest request, Stack stack) {
        try {
            RequestBuilder2 requestBuilder = request.newBuilder();
            requestBuilder.headers = RequestUtils.toBuilder(RequestUtils.toHeaders(buildRequestHeader(RequestUtils.toBuilder(request.headers))));
            HttpRequest modifiedRequest = new HttpRequest(requestBuilder);
            ModelWrapper client = getHttpClient();
            ImageDecoderProvider okHttpClient = client.delegate;
            HttpResponse2 response = FirebasePerfOkHttpClient.execute(new NetworkCall(okHttpClient, modifiedRequest, false));

            // an interceptor that accepts the response asks for the request to be sent again
            while (!stack.isEmpty()) {
                if (((ThrowingPredicate) stack.pop()).test(response)) {
                    // The rejected response must be closed before resending or its connection
                    // stays held.
                    response.body.close();
                    return executeWithInterceptors(modifiedRequest, stack);
                }
            }

            return response;
        } catch (Throwable throwable) {
            // Checked exceptions from the call propagate unchanged, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
