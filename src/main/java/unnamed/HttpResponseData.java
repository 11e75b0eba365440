/*
 * Carries one HTTP response as immutable fields: status, headers, version, body, extensions and
 * the call context. The constructor rejects nulls for four of them, and toString reports only the
 * status.
 */
package unnamed;

public final class HttpResponseData {
    public final HttpStatus status;
    public final GMTDate headers;
    public final MultiMapSource version;
    public final ResponseBody body;
    public final Object extensions;
    public final kotlin.coroutines.i callContext;
    public final GMTDate bodyFlow;

    public HttpResponseData(HttpStatus status, GMTDate headers, MultiMapSource version, ResponseBody body, Object extensions, kotlin.coroutines.i callContext) {
        // getClass throws NullPointerException on a null argument, so headers, body, extensions
        // and callContext must be non-null, while status and version may be null.
        headers.getClass();
        body.getClass();
        extensions.getClass();
        callContext.getClass();
        this.status = status;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.extensions = extensions;
        this.callContext = callContext;
        this.bodyFlow = GMTDateFactory.create(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.status + ")";
    }
}
