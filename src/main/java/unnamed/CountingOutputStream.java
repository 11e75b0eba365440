/*
 * Wraps another output stream so that writes, flushes and closes are forwarded while a running
 * byte count is pushed into a TransferMetrics object. Each successful write adds its length to
 * bytesWritten and reports the new total through setPayloadBytes. Any IOException from the wrapped
 * stream goes to MetricsErrorReporter with the timer and metrics before it is rethrown. On close,
 * the byte count (if any) and the timer's duration are recorded in the metrics session before the
 * wrapped stream is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final OutputStream delegate;
    public final TransferMetrics metrics;
    public final RequestTimer timer;
    // -1 marks that nothing has been counted yet
    public long bytesWritten = -1L;

    public CountingOutputStream(OutputStream outputStream, TransferMetrics transferMetrics, RequestTimer requestTimer) {
        this.delegate = outputStream;
        this.metrics = transferMetrics;
        this.timer = requestTimer;
    }

    @Override
    public final void close() throws IOException {
        // Skips the payload size when nothing was written, so the -1 sentinel is never reported as
        // a byte count.
        if (this.bytesWritten != -1L) {
            this.metrics.setPayloadBytes(this.bytesWritten);
        }
        RequestTimer timer = this.timer;
        long durationMicros = timer.getDurationMicros();
        TransferMetrics transferMetrics = this.metrics;
        MetricsSession metricsSession = transferMetrics.session;
        metricsSession.prepareWrite();
        DurationRecorder durationRecorder = (DurationRecorder) metricsSession.recorder;
        // Duration is recorded before the wrapped stream is closed, so it is captured even when
        // that close throws.
        durationRecorder.recordDuration(durationMicros);
        try {
            this.delegate.close();
        } catch (IOException e) {
            MetricsErrorReporter.logError(timer, transferMetrics, transferMetrics);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            MetricsErrorReporter.logError(this.timer, this.metrics, this.metrics);
            throw e;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        TransferMetrics transferMetrics = this.metrics;
        try {
            this.delegate.write(i);
            // Math.max turns the -1 sentinel into 0, so the first single-byte write gives a total
            // of 1, not 0.
            long j = Math.max(this.bytesWritten, 0L) + 1;
            this.bytesWritten = j;
            transferMetrics.setPayloadBytes(j);
        } catch (IOException e) {
            MetricsErrorReporter.logError(this.timer, transferMetrics, transferMetrics);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        TransferMetrics transferMetrics = this.metrics;
        try {
            this.delegate.write(bArr);
            long length = Math.max(this.bytesWritten, 0L) + bArr.length;
            this.bytesWritten = length;
            transferMetrics.setPayloadBytes(length);
        } catch (IOException e) {
            MetricsErrorReporter.logError(this.timer, transferMetrics, transferMetrics);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        TransferMetrics transferMetrics = this.metrics;
        try {
            this.delegate.write(bArr, i, i2);
            // Adds i2, the requested length, not the array size: writing 10 bytes at offset 4 of a
            // 100-byte array adds 10.
            long j = Math.max(this.bytesWritten, 0L) + i2;
            this.bytesWritten = j;
            transferMetrics.setPayloadBytes(j);
        } catch (IOException e) {
            MetricsErrorReporter.logError(this.timer, transferMetrics, transferMetrics);
            throw e;
        }
    }
}
