/*
 * An HttpResponse with two variants, chosen by the constructor and recorded in kind. Kind 1 keeps
 * a byte array as its body and copies status, headers, times, version and context from another
 * response. Kind 0 takes its values from an HttpResponseData. getBody is the only getter whose
 * result depends on kind; the others return their stored field, sometimes through a cast.
 */
package unnamed;

public final class ResponseData2 extends HttpResponse {

    /**
     * 0 for the HttpResponseData constructor and 1 for the byte-array one; it never changes after
     * construction.
     */
    public final int kind;
    public final io.ktor.client.call.HttpClientCall call;
    /**
     * Holds a JobHandle for kind 0 and a byte[] for kind 1, and getBody casts according to that
     * pairing.
     */
    public final Object body;
    public final HttpStatusCode status;
    public final Headers headers;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final SharedDefaults version;
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public ResponseData2(HttpRequestCall challengeRequest, byte[] approvalData, HttpResponse delegate) {
        this.kind = 1;
        this.call = challengeRequest;
        // The array is stored as given and converted again on each getBody call.
        this.body = approvalData;
        HttpStatusCode c = delegate.getStatus();
        Headers h = delegate.getHeaders();
        this.status = c;
        this.headers = h;
        this.requestTime = delegate.getRequestTime();
        this.responseTime = delegate.getResponseTime();
        this.version = delegate.getVersion();
        this.coroutineContext = delegate.getCoroutineContext();
    }
    public ResponseData2(io.ktor.client.call.HttpClientCall httpClientCall2, HttpResponseData httpResponseData) {
        this.kind = 0;
        this.call = httpClientCall2;
        this.coroutineContext = httpResponseData.callContext;
        this.status = httpResponseData.status;
        this.headers = httpResponseData.body;
        this.requestTime = httpResponseData.headers;
        this.responseTime = httpResponseData.bodyFlow;
        Object obj = httpResponseData.extensions;
        // When extensions is missing or not a JobHandle, the body falls back to
        // DefaultInstances.helperInstance.
        JobHandle content = obj instanceof JobHandle ? (JobHandle) obj : null;
        if (content == null) {
            JobHandle.EMPTY.getClass();
            content = DefaultInstances.helperInstance;
        }
        this.body = content;
        this.version = httpResponseData.version;
    }

    @Override
    public final SharedDefaults getVersion() {
        int kind2 = this.kind;
        SharedDefaults obj = this.version;
        switch (kind2) {
            case 0:
                // Kind 0 casts to MultiMapSource, which throws ClassCastException for any other
                // SharedDefaults.
                return (MultiMapSource) obj;
        }
        return obj;
    }
    @Override
    public final JobHandle getBody() {
        int kind2 = this.kind;
        Object obj = this.body;
        switch (kind2) {
            case 0:
                return (JobHandle) obj;
        }
        // Nothing is cached, so each call decodes the bytes afresh.
        return SerializationUtils.fromBytes((byte[]) obj);
    }
    @Override
    public final GMTDate getRequestTime() {
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                return this.requestTime;
        }
        return this.requestTime;
    }
    @Override
    public final GMTDate getResponseTime() {
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                return this.responseTime;
        }
        return this.responseTime;
    }
    @Override
    public final HttpStatusCode getStatus() {
        int kind2 = this.kind;
        return this.status;
    }
    @Override
    public final Headers getHeaders() {
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                return this.headers;
        }
        return this.headers;
    }
    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        int kind2 = this.kind;
        switch (kind2) {
            case 0:
                return this.coroutineContext;
        }
        return this.coroutineContext;
    }
    @Override
    public final io.ktor.client.call.HttpClientCall getCall() {
        int kind2 = this.kind;
        io.ktor.client.call.HttpClientCall obj = this.call;
        switch (kind2) {
            case 0:
                return obj;
        }
        // For kind 1 the call is cast back to HttpRequestCall, the type the byte-array constructor
        // receives.
        return (HttpRequestCall) obj;
    }
}
