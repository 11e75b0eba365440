/*
 * Declares what an HTTP exchange needs from its transport. It writes request headers and body,
 * flushes and finishes the request, and reads response headers, length, body and trailers. It also
 * covers cancelling and connection reuse.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {
    Request connection();

    BodySource createRequestBody(HttpResponse2 httpResponse);

    void writeRequestHeaders(HttpRequest httpRequest) throws IOException;

    void flushRequest();

    void finishRequest();

    BodySink openResponseBodySource(HttpRequest httpRequest, long length) throws ProtocolException;

    void cancel();

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    HttpCall trailers();

    long reportedContentLength(HttpResponse2 httpResponse);

    boolean isConnectionReusable();
}
