/*
 * Base for HTTP calls that add shared headers to each request and pass the response through a
 * chain of checks. execute copies the interceptor list onto a stack and hands it to
 * executeWithInterceptors. That method rebuilds the headers, sends the call, then pops checks; a
 * check that accepts the response causes the original request to be sent again with the checks
 * still left. Subclasses supply process and can append interceptors or add headers by overriding
 * buildRequestHeader.
 */
package at.syrodor.network_usecases;

import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Stack;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.BuildersKt;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ClientInfoProvider;
import unnamed.DateFormatter;
import unnamed.DefaultInterceptor;
import unnamed.ModelWrapper;
import unnamed.ThrowingPredicate;

public abstract class WhNetworkUseCase {
    public final ModelWrapper httpClient;
    public final Gson gson;
    public final IadCookieImpl cookieJar;
    public final ClientInfoProvider clientInfoProvider;
    /**
     * Starts with one DefaultInterceptor and subclasses append more. execute pushes them onto a
     * stack, so the interceptor added last is checked first.
     */
    public final ArrayList<ThrowingPredicate> interceptors;

    public WhNetworkUseCase(ModelWrapper httpClient, Gson gson, ClientInfoProvider clientInfoProvider, IadCookieImpl cookieJar) {
        this.interceptors = new ArrayList<>();
        this.interceptors.add(new DefaultInterceptor());
        this.httpClient = httpClient;
        this.gson = gson;
        this.clientInfoProvider = clientInfoProvider;
        this.cookieJar = cookieJar;
    }

    public static RequestBody emptyBody() {
        // Zero-length body with no media type, for requests that need a body but send no content.
        return RequestBody.create(new byte[0], null);
    }

    public static Response execute(WhNetworkUseCase whNetworkUseCase, Request request) {
        Stack<ThrowingPredicate> stack = new Stack<>();
        Iterator<ThrowingPredicate> it = whNetworkUseCase.interceptors.iterator();
        while (it.hasNext()) {
            stack.push(it.next());
        }
        return whNetworkUseCase.executeWithInterceptors(request, stack);
    }

    public abstract Object process(Object params);

    /**
     * Headers are added, not set, so a header of the same name already on the request stays and
     * both are sent.
     */
    public Headers.Builder buildRequestHeader(Headers.Builder headerBuilder) {
        headerBuilder.add("Accept", "application/json");
        headerBuilder.add("X-WH-Date", DateFormatter.format(new Date()));
        headerBuilder.add("X-WH-Client", getClientInfoProvider().getUserAgent());

        String visitorId;
        try {
            // Blocks the calling thread until the cookie jar returns the visitor id.
            visitorId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> getCookieJar().getIadVisitorId(continuation));
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }

        headerBuilder.add("X-WH-Visitor-Id", visitorId);


        headerBuilder.add("X-WH-Security-Version", "20130527022532");

        // The traceparent value uses the W3C trace context layout: version 00, a 32-hex-digit
        // trace id from 16 random bytes, a 16-hex-digit span id from 8 bytes, and flags 01. Each
        // request, and each resend, gets new ids.
        String traceId = toHex(Random.Default.nextBytes(16));
        String spanId = toHex(Random.Default.nextBytes(8));
        headerBuilder.add("traceparent", "00-" + traceId + "-" + spanId + "-01");
        return headerBuilder;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Writes the high nibble and then the low nibble as lowercase hex, so byte 0xA3
            // becomes "a3" and 0x05 becomes "05", always two digits per byte.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public final RequestBody toRequestBody(Object payload) {
        // Throws on a null payload before serializing.
        payload.getClass();
        String json = getGson().toJson(payload);
        // an unparsable media type is sent as null
        MediaType mediaType = MediaType.parse("application/json");
        return RequestBody.create(json, mediaType);

    }
    public ModelWrapper getHttpClient() {
        return this.httpClient;
    }

    public Gson getGson() {
        return this.gson;
    }

    public IadCookieImpl getCookieJar() {
        return this.cookieJar;
    }

    public ClientInfoProvider getClientInfoProvider() {
        return this.clientInfoProvider;
    }


    public final Response executeWithInterceptors(Request request, Stack<ThrowingPredicate> stack) {
        try {
            // Headers are rebuilt on every attempt, so a resend carries a fresh date, visitor id
            // and trace ids.
            Request modifiedRequest = request.newBuilder()
                    .headers(buildRequestHeader(request.headers().newBuilder()).build())
                    .build();
            Response response = FirebasePerfOkHttpClient.execute(getHttpClient().delegate.newCall(modifiedRequest));

            // an interceptor that accepts the response asks for the request to be sent again
            while (!stack.isEmpty()) {
                // Every check popped here leaves the stack whether it accepts or not, so with n
                // interceptors at most n+1 requests are sent per execute call.
                if (stack.pop().test(response)) {
                    // The accepted response's body is closed so its connection is released before
                    // the request is sent again.
                    response.body().close();
                    return executeWithInterceptors(request, stack);
                }
            }

            return response;
        } catch (Throwable throwable) {
            // Any failure, including checked I/O errors, leaves this method unchanged as an
            // undeclared throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
