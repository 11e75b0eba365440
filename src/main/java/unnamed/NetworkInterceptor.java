/*
 * Intercepts requests, with the branch picked by the mode given at construction. Mode 0 adds a
 * User-Agent header and forwards the request. Mode 1 fills in body, host, connection, encoding and
 * cookie headers, forwards the request, then stores response cookies and unzips a gzip body that
 * it asked for. Every other mode resends the unchanged request up to three times.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public final class NetworkInterceptor implements ValueFactory {

    public final int mode;

    public NetworkInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public HttpResponse2 transform(Chain chain) {
        int mode = this.mode;
        HttpRequest originalRequest = chain.request;
        switch(mode) {
            case 0: {
                RequestBuilder2 userAgentBuilder = originalRequest.newBuilder();
                // Build.VERSION.RELEASE appends the device's Android version string to the header
                // value.
                userAgentBuilder.addHeader("User-Agent", "marketapp/615461 okhttp/5.5.1 Android/" + Build.VERSION.RELEASE);
                return chain.proceed(new HttpRequest(userAgentBuilder));
            }
            case 1: {
                CookieJar cookieJar = chain.cookieJar;
                HttpRequest request = chain.request;
                // The header checks below read the original request's headers, while all changes
                // go to this builder. A header set earlier in this branch therefore never affects
                // a later check.
                RequestBuilder2 requestBuilder = request.newBuilder();
                HttpUrl url = request.url;
                Headers2 headers = request.headers;
                RequestPayload body = request.body;
                // Content headers are taken from the body itself and overwrite any values the
                // caller set.
                if(body != null) {
                    MediaType2 mediaType = body.contentType();
                    if(mediaType != null) {
                        String contentType = mediaType.value;
                        contentType.getClass();
                        requestBuilder.headers.set("Content-Type", contentType);
                    }
                    long contentLength = body.contentLength();
                    // A length of -1 means unknown, so the body is sent chunked and the two
                    // framing headers stay mutually exclusive. For example, a 12-byte body gets
                    // Content-Length 12 and no Transfer-Encoding.
                    if(contentLength != -1L) {
                        String lengthText = String.valueOf(contentLength);
                        lengthText.getClass();
                        requestBuilder.headers.set("Content-Length", lengthText);
                        requestBuilder.headers.removeAll("Transfer-Encoding");
                    }
                    else {
                        requestBuilder.headers.set("Transfer-Encoding", "chunked");
                        requestBuilder.headers.removeAll("Content-Length");
                    }
                }
                if(headers.value("Host") == null) {
                    // The Host header is built from the request URL, and a Host supplied by the
                    // caller is left as it is.
                    String host = ListUtils.hostHeader(url, false);
                    requestBuilder.headers.set("Host", host);
                }
                if(headers.value("Connection") == null) {
                    requestBuilder.headers.set("Connection", "Keep-Alive");
                }
                // Only unzip the response transparently when gzip was requested here.
                boolean transparentGzip = true;
                // A caller that set its own Accept-Encoding or asked for a Range gets the raw
                // response body. This branch only decompresses an encoding it requested itself.
                if(headers.value("Accept-Encoding") == null && headers.value("Range") == null) {
                    requestBuilder.headers.set("Accept-Encoding", "gzip");
                }
                else {
                    transparentGzip = false;
                }
                // The jar's cookies for this URL are joined into one header, so a=1 and b=2 become
                // a=1; b=2. With no cookies, no Cookie header is sent.
                List cookies = cookieJar.loadForRequest(url);
                if(!cookies.isEmpty()) {
                    StringBuilder cookieHeader = new StringBuilder();
                    int index = 0;
                    for(Object item: cookies) {
                        Cookie cookie = (Cookie)item;
                        int nextIndex = index + 1;
                        if(index < 0) {
                            com.uber.rxdogtag.r.k0();
                            throw null;
                        }
                        if(index > 0) {
                            cookieHeader.append("; ");
                        }
                        cookieHeader.append(cookie.name);
                        cookieHeader.append('=');
                        cookieHeader.append(cookie.value);
                        index = nextIndex;
                    }
                    String cookieText = cookieHeader.toString();
                    requestBuilder.headers.set("Cookie", cookieText);
                }
                if(headers.value("User-Agent") == null) {
                    requestBuilder.headers.set("User-Agent", "");
                }
                HttpRequest networkRequest = new HttpRequest(requestBuilder);
                HttpResponse2 networkResponse = chain.proceed(networkRequest);
                Headers2 responseHeaders = networkResponse.headers;
                // Cookies in the response headers go back to the same jar, keyed by the URL of the
                // request actually sent.
                HttpHeaders.receiveHeaders(cookieJar, networkRequest.url, responseHeaders);
                ResponseBuilder responseBuilder = networkResponse.newBuilder();
                responseBuilder.request = networkRequest;
                if(transparentGzip && "gzip".equalsIgnoreCase(HttpResponse2.header(networkResponse, "Content-Encoding")) && HttpHeaders.hasBody(networkResponse)) {
                    ResponseBody responseBody = networkResponse.body;
                    // The body is wrapped in a decompressing source. Content-Encoding and
                    // Content-Length are removed because they describe the compressed bytes, and
                    // the new body's length is -1, meaning unknown.
                    RealBufferedSource unzippedSource = new RealBufferedSource(new DecompressingSource(responseBody.source()));
                    HeadersBuilder strippedHeaders = HeaderUtils.convertHeaders(responseHeaders);
                    strippedHeaders.removeAll("Content-Encoding");
                    strippedHeaders.removeAll("Content-Length");
                    responseBuilder.headers = HeaderUtils.convertHeaders(HeaderUtils.finishHeaders(strippedHeaders));
                    responseBuilder.body = new InMemoryBody(HttpResponse2.header(networkResponse, "Content-Type"), -1L, unzippedSource);
                }
                return responseBuilder.build();
            }
            default: {
                // Up to three attempts with a short pause between them.
                int attempt = 1;
                while(true) {
                    try {
                        HttpResponse2 response = chain.proceed(originalRequest);
                        if(response.successful) {
                            return response;
                        }
                        LoggerHolder.logger.getClass();
                        Logger.log(new Object[0]);
                    }
                    catch(Exception e) {
                        LoggerHolder.logger.getClass();
                        Logger.log(new Object[0]);
                        if(attempt == 3) {
                            throw e;
                        }
                    }
                    try {
                        // An interrupt during the pause is swallowed, and the next attempt goes
                        // ahead.
                        Thread.sleep(400L);
                    }
                    catch(InterruptedException ignored) {
                    }
                    // After the third unsuccessful response, the branch ends through
                    // ThrowHelper.throwSneakyIOException instead of returning that response.
                    if(attempt == 3) {
                        ThrowHelper.throwSneakyIOException("Reached max retry count");
                        return null;
                    }
                    ++attempt;
                }
            }
        }
    }
}
