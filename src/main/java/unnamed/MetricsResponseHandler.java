/*
 * Wraps an Apache ResponseHandler to record transfer metrics before passing the response on.
 * handleResponse fills TransferMetrics with the timer's duration, the status code and any content
 * length and type headers. It then records the metrics, delegates, and returns the wrapped
 * handler's result.
 */
package unnamed;

import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MetricsResponseHandler implements org.apache.http.client.ResponseHandler {
    public final ResponseHandler handler;
    public final RequestTimer timer;
    public final TransferMetrics metrics;

    public MetricsResponseHandler(ResponseHandler handler, RequestTimer timer, TransferMetrics metrics) {
        this.handler = handler;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        // The duration is read before the wrapped handler runs, so that handler's processing time
        // is not included.
        this.metrics.setDurationMicros(this.timer.getDurationMicros());
        this.metrics.setStatusCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(response);
        // When a header is absent, the matching metric is left unset.
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength);
        }
        String contentType = ResponseHeaders.getContentType(response);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        // Recording happens before delegation, so the metrics are recorded even if the wrapped
        // handler throws.
        this.metrics.record();
        return this.handler.handleResponse(response);
    }
}
