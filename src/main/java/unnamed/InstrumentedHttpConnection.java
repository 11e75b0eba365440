/*
 * Wraps an HttpURLConnection and records the method, timing, response code, content type and
 * payload size into TransferMetrics as each call is made. Most accessors first call
 * recordRequestMethod, which starts the timer on first use, and then read the response code. Any
 * IOException from the connection is reported through IdGenerator2.logError and then rethrown.
 * Streams are wrapped in MeasuringInputStream or CountingOutputStream, which get the same metrics
 * and timer, while content that is not a stream finishes the metric at once through build.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public static final PerfLogger logger = PerfLogger.getInstance();

    public final HttpURLConnection connection;
    public final TransferMetrics metrics;
    public final RequestTimer timer;

    /**
     * -1 means the request start has not been recorded yet. recordRequestMethod and connect both
     * test for it, so the timer is reset only once per wrapper.
     */
    public long startMicros = -1L;
    /**
     * Stays -1 until getResponseCode or getResponseMessage first stores the time to response
     * start; later calls keep that first value.
     */
    public long durationMicros = -1L;

    public InstrumentedHttpConnection(HttpURLConnection connection, RequestTimer timer, TransferMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is recorded at construction, so the metric holds it even if no other method is
        // called.
        metrics.setUrl(connection.getURL().toString());
    }

    /**
     * Records the connection's own method when it is non-null. Otherwise it records POST when
     * output is enabled and GET when not; for example, a null method with doOutput true is logged
     * as POST.
     */
    public final void recordRequestMethod() {
        if (startMicros == -1L) {
            timer.reset();
            metrics.setRequestStartMicros(startMicros = timer.getMicros());
        }
        String method = connection.getRequestMethod();
        if (method != null) {
            metrics.setHttpMethod(method);
        } else if (connection.getDoOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    /**
     * The response code is read and stored before the content, so it is recorded even if
     * getContent then fails.
     */
    public final Object getContent() throws IOException {
        RequestTimer localTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        int responseCode = conn.getResponseCode();
        TransferMetrics localMetrics = metrics;
        localMetrics.setResponseCode(responseCode);
        try {
            Object result = conn.getContent();
            // A stream result only gets its content type here; the rest of the metric is left to
            // the MeasuringInputStream that wraps it.
            if (result instanceof InputStream) {
                TransferMetrics m1 = localMetrics;
                String contentType = conn.getContentType();
                m1.setContentType(contentType);
                return new MeasuringInputStream((InputStream) result, localMetrics, localTimer);
            }
            // A non-stream result is already complete, so length, completion time and build are
            // all done here. getContentLength returns -1 when the length is unknown, and that -1
            // is stored as the payload size.
            TransferMetrics m2 = localMetrics;
            String contentType2 = conn.getContentType();
            m2.setContentType(contentType2);
            int contentLength = conn.getContentLength();
            m2.setPayloadBytes(contentLength);
            long duration = localTimer.getDurationMicros();
            m2.setResponseCompletedMicros(duration);
            m2.build();
            return result;
        } catch (IOException ioe) {
            // The failure is reported with the timer and the metrics, and then rethrown so the
            // caller still sees the IOException.
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    /**
     * Follows the same flow as getContent(), with the accepted types passed on to the connection.
     */
    public final Object getContent(Class[] types) throws IOException {
        RequestTimer localTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        int responseCode = conn.getResponseCode();
        TransferMetrics localMetrics = metrics;
        localMetrics.setResponseCode(responseCode);
        try {
            Object result = conn.getContent(types);
            if (result instanceof InputStream) {
                TransferMetrics m1 = localMetrics;
                String contentType = conn.getContentType();
                m1.setContentType(contentType);
                return new MeasuringInputStream((InputStream) result, localMetrics, localTimer);
            }
            TransferMetrics m2 = localMetrics;
            String contentType2 = conn.getContentType();
            m2.setContentType(contentType2);
            int contentLength = conn.getContentLength();
            m2.setPayloadBytes(contentLength);
            long duration = localTimer.getDurationMicros();
            m2.setResponseCompletedMicros(duration);
            m2.build();
            return result;
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    /**
     * A failed response-code read is swallowed here, so the error stream is still fetched. When
     * the connection has no error body it returns null, and that null is returned without
     * wrapping.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection conn = connection;
        TransferMetrics localMetrics = metrics;
        recordRequestMethod();
        try {
            int responseCode = conn.getResponseCode();
            localMetrics.setResponseCode(responseCode);
        } catch (IOException ioe) {
            logger.getClass();
        }
        InputStream result = conn.getErrorStream();
        if (result != null) {
            return new MeasuringInputStream(result, localMetrics, timer);
        }
        return result;
    }

    public final InputStream getInputStream() throws IOException {
        RequestTimer localTimer = timer;
        recordRequestMethod();
        HttpURLConnection conn = connection;
        int responseCode = conn.getResponseCode();
        TransferMetrics localMetrics = metrics;
        localMetrics.setResponseCode(responseCode);
        // The content type is stored before getInputStream, so it is recorded even if opening the
        // stream fails.
        String contentType = conn.getContentType();
        localMetrics.setContentType(contentType);
        try {
            InputStream result = conn.getInputStream();
            if (result != null) {
                return new MeasuringInputStream(result, localMetrics, localTimer);
            }
            return result;
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    /**
     * Neither starts the timer nor records the method. It only wraps the stream in
     * CountingOutputStream so that written bytes are counted.
     */
    public final OutputStream getOutputStream() throws IOException {
        RequestTimer localTimer = timer;
        TransferMetrics localMetrics = metrics;
        try {
            OutputStream result = connection.getOutputStream();
            if (result != null) {
                return new CountingOutputStream(result, localMetrics, localTimer);
            }
            return result;
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection conn = connection;
        recordRequestMethod();
        // On the first call, the time since the request start is written as response-initiated
        // straight into the session's NetworkMetric, after ensureMutable.
        if (durationMicros == -1L) {
            long duration = timer.getDurationMicros();
            durationMicros = duration;
            MetricsSession session = metrics.session;
            session.ensureMutable();
            ((NetworkMetric) session.message).setResponseInitiatedMicros(duration);
        }
        TransferMetrics localMetrics = metrics;
        RequestTimer localTimer = timer;
        try {
            String message = conn.getResponseMessage();
            int responseCode = conn.getResponseCode();
            localMetrics.setResponseCode(responseCode);
            return message;
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        // Uses the same first-call timing as getResponseMessage, then records and returns the
        // code.
        if (durationMicros == -1L) {
            long duration = timer.getDurationMicros();
            durationMicros = duration;
            MetricsSession session = metrics.session;
            session.ensureMutable();
            ((NetworkMetric) session.message).setResponseInitiatedMicros(duration);
        }
        TransferMetrics localMetrics = metrics;
        RequestTimer localTimer = timer;
        try {
            int code = connection.getResponseCode();
            localMetrics.setResponseCode(code);
            return code;
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    /**
     * Starts timing just as recordRequestMethod does, but records no method. A failed connect is
     * logged and then rethrown.
     */
    public final void connect() throws IOException {
        if (startMicros == -1L) {
            RequestTimer localTimer = timer;
            localTimer.reset();
            long micros = localTimer.getMicros();
            startMicros = micros;
            metrics.setRequestStartMicros(micros);
        }
        RequestTimer localTimer = timer;
        TransferMetrics localMetrics = metrics;
        try {
            connection.connect();
        } catch (IOException ioe) {
            IdGenerator2.logError(localTimer, localMetrics, localMetrics);
            throw ioe;
        }
    }

    /**
     * hashCode, equals and toString all delegate to the wrapped connection, and equals passes obj
     * to it unchanged.
     */
    @Override
    public final int hashCode() {
        return connection.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return connection.equals(obj);
    }

    @Override
    public final String toString() {
        return connection.toString();
    }
}
