/*
 * Intercepts each HTTP call and tags it with a unique base-36 id. Under that id it sends the
 * request body, the response, the elapsed time and an end marker to a logger. If the call throws,
 * an error message goes out before the time and end messages, and the exception is rethrown. Id
 * generation is synchronized on the interceptor, so concurrent calls still get distinct,
 * increasing ids.
 */
package unnamed;

import com.localebro.okhttpprofiler.transfer.MessageType;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class ProfilerInterceptor implements ValueFactory {
    /**
     * The pattern writes day, 12-hour hour, minute, second and milliseconds as digits only. For
     * example, day 15 at 02:03:04.567 formats as 150203045567 and is parsed as a long.
     */
    public final SimpleDateFormat idFormat = new SimpleDateFormat("ddhhmmssSSS", Locale.US);
    public final AtomicLong lastId = new AtomicLong();
    public final CompositeHolder logger = new CompositeHolder(11);

    @Override
    public final NetworkResponse transform(Chain chain) {
        String id;
        // Ids come from the current time and are kept strictly increasing.
        synchronized (this) {
            // With a 12-hour field and a day of month that repeats, a later time can produce a
            // smaller number. The check below keeps every id above the previous one.
            long nextId = Long.parseLong(this.idFormat.format(new Date()));
            long previousId = this.lastId.get();
            // If the last id was 150203045567 and the clock gives the same or a smaller value, the
            // new id is 150203045568.
            if (nextId <= previousId) {
                nextId = previousId + 1;
            }
            this.lastId.set(nextId);
            // The id is written in base 36, where for example 35 becomes "z".
            id = Long.toString(nextId, 36);
        }
        long startMillis = System.currentTimeMillis();
        HttpRequest request = chain.request;
        RequestBuilder2 builder = request.newBuilder();
        // A request with no URL skips all logging and ends at throwIllegalState.
        if (builder.url != null) {
            HeadersBuilder headersBuilder = builder.headers;
            Checks.check(headersBuilder);
            RequestPayload payload = builder.body;
            Buffer2 buffer = new Buffer2();
            if (payload != null) {
                payload.contentType();
                payload.contentLength();
            }
            Headers2 headers = request.headers;
            for (String name : (Set<String>) headers.names()) {
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    headers.value(name);
                }
            }
            if (payload != null) {
                // The body is copied into a separate buffer and decoded with the platform default
                // charset before the call proceeds.
                payload.writeTo(buffer);
                this.logger.sendChunkedMessage(id, MessageType.REQUEST_BODY, buffer.readString(Charset.defaultCharset()));
            }
            try {
                // The elapsed time counts from before the request body was logged, not from when
                // the request was sent.
                NetworkResponse response = chain.proceed(chain.request);
                this.logger.logResponse(response, id);
                this.logger.sendMessagePart(id, MessageType.RESPONSE_TIME, String.valueOf(System.currentTimeMillis() - startMillis), 0);
                this.logger.sendMessagePart(id, MessageType.RESPONSE_END, "-->", 0);
                return response;
            } catch (Exception e) {
                // The error, time and end messages go out in the same order as on success, and
                // then the same exception propagates.
                this.logger.sendMessagePart(id, MessageType.RESPONSE_ERROR, e.getLocalizedMessage(), 0);
                this.logger.sendMessagePart(id, MessageType.RESPONSE_TIME, String.valueOf(System.currentTimeMillis() - startMillis), 0);
                this.logger.sendMessagePart(id, MessageType.RESPONSE_END, "-->", 0);
                throw e;
            }
        }
        ThrowHelper.throwIllegalState("url == null");
        return null;
    }
}
