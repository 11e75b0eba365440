/*
 * Builds a client call from a response whose full body is already in memory, checking the
 * response's content length against the body's byte count, with the request method, before marking
 * the call ready.
 */
package unnamed;

public final class HttpRequestCall extends io.ktor.client.call.a {
    public final boolean ready;

    public HttpRequestCall(final io.ktor.client.a client, final CallRequest request, final CallResponse response, final byte[] body) {
        super(client);
        b = new CallRequestWrapper(this, request, 1);
        this.c = new ResponseData2(this, body, response);
        ContentLengthChecks.checkContentLength(CoroutineLauncher.contentLength(response), body.length, request.getMethod());
        this.ready = true;
    }

    @Override
    public final boolean b() {
        return this.ready;
    }
}
