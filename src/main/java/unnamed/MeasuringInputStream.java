/*
 * Wraps an input stream to feed network metrics. Each read or skip samples the request timer,
 * keeps the first sample as time to first byte when none was preset, and adds the bytes returned
 * to a running total pushed to the TransferMetrics. Reaching the end of the stream marks
 * completion. close stores the final timings and finishes the metrics, and any IOException from
 * the wrapped stream is recorded as a failure before being rethrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MeasuringInputStream extends InputStream {
	public final RequestTimer timer;

	public final InputStream delegate;

	public final TransferMetrics metrics;

	// bytes read, -1 if no bytes read yet.
	public long bytesRead = -1;

	/**
	 * Both use -1 as not yet set. The final time is set at most once, at the first end of stream
	 * or in close.
	 */
	public long initialDurationMicros = -1, finalDurationMicros = -1;

	/**
	 * Construct a new input stream that wraps delegate input stream and measures the time and
	 * bytes read.
	 *
	 * @param delegate the wrapped inputstream.
	 * @param metrics contains collected metrics.
	 * @param timer the request timer.
	 */
	public MeasuringInputStream(InputStream delegate, TransferMetrics metrics, RequestTimer timer) {
		this.timer = timer;

		this.delegate = delegate;
		this.metrics = metrics;

		// Seeds the first-byte time from the value the metric already holds; the first read fills
		// it only when this is -1.
		this.initialDurationMicros = ((NetworkMetric) metrics.builder.message).getTimeToFirstByte();
	}

	public final void recordBytes(long n) {
		// The -1 sentinel is replaced rather than added to: reading 100 and then 50 bytes gives
		// 100, then 150.
		if (bytesRead == -1L)
			bytesRead = n;
		else
			bytesRead += n;
	}

	@Override
	public final int read() throws IOException {
		try {
			RequestTimer requestTimer = timer;
			TransferMetrics recorder = metrics;
			int result = delegate.read();
			long tickInMicros = requestTimer.getDurationMicros();

			if (initialDurationMicros == -1L) {
				initialDurationMicros = tickInMicros;
			}
			// The end-of-stream branch runs only once, so further reads returning -1 do not finish
			// the metrics again.
			if ((result == -1L) && (finalDurationMicros == -1L)) {
				finalDurationMicros = tickInMicros;
				recorder.setCompletedMicros(tickInMicros);
				recorder.finish();
			} else if (result != -1) {
				recordBytes(1);
				recorder.setBytesRead(bytesRead);
			}
			return result;
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		try {
			RequestTimer requestTimer = timer;
			TransferMetrics recorder = metrics;
			int count = delegate.read(b, off, len);
			long tickInMicros = requestTimer.getDurationMicros();

			if (initialDurationMicros == -1L) {
				initialDurationMicros = tickInMicros;
			}
			if ((count == -1) && (finalDurationMicros == -1L)) {
				finalDurationMicros = tickInMicros;
				recorder.setCompletedMicros(tickInMicros);
				recorder.finish();
			} else if (count != -1) {
				recordBytes(count);
				recorder.setBytesRead(bytesRead);
			}
			return count;
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final int read(byte[] b) throws IOException {
		try {
			RequestTimer requestTimer = timer;
			TransferMetrics recorder = metrics;
			int count = delegate.read(b);
			long tickInMicros = requestTimer.getDurationMicros();

			if (initialDurationMicros == -1L) {
				initialDurationMicros = tickInMicros;
			}
			if ((count == -1) && (finalDurationMicros == -1L)) {
				finalDurationMicros = tickInMicros;
				recorder.setCompletedMicros(tickInMicros);
				recorder.finish();
			} else if (count != -1) {
				recordBytes(count);
				recorder.setBytesRead(bytesRead);
			}
			return count;
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final long skip(long n) throws IOException {
		try {
			RequestTimer requestTimer = timer;
			TransferMetrics recorder = metrics;
			long skipped = delegate.skip(n);

			long tickInMicros = requestTimer.getDurationMicros();
			if (initialDurationMicros == -1L) {
				initialDurationMicros = tickInMicros;
			}
			// A skip of zero for a nonzero request is taken as end of stream. Unlike the reads, it
			// sets the completion time without finishing the metrics. Any other result, including
			// zero for an n of 0, is added to the total.
			if (skipped == 0L && n != 0L && finalDurationMicros == -1L){
				finalDurationMicros = tickInMicros;
				recorder.setCompletedMicros(tickInMicros);
			} else {
				recordBytes(skipped);
				recorder.setBytesRead(bytesRead);
			}
			return skipped;
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final int available() throws IOException {
		try {
			return delegate.available();
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final void close() throws IOException {
		TransferMetrics recorder = metrics;
		RequestTimer tr = timer;
		long tickInMicros = tr.getDurationMicros();
		// Keeps an end time already taken at end of stream; otherwise the close time becomes the
		// end.
		if (finalDurationMicros == -1L) {
			finalDurationMicros = tickInMicros;
		}

		try {
			delegate.close();
			// Bytes are pushed only if any were counted, and the first-byte time is written into
			// the metric only when one is known.
			if (bytesRead != -1L) recorder.setBytesRead(bytesRead);
			if (initialDurationMicros != -1L) {
				MetricBuilder builder = recorder.builder;
				builder.prepareWrite();
				((NetworkMetric) builder.message).setTimeToFirstByte(initialDurationMicros);
			}
			recorder.setCompletedMicros(finalDurationMicros);
			recorder.finish();
        } catch (IOException e) {
			IdGenerator2.recordFailure(tr, recorder, recorder);
			throw e;
		}
	}

	@Override
	public final void mark(int readlimit) {
		delegate.mark(readlimit);
	}

	@Override
	public final void reset() throws IOException {
		try {
			delegate.reset();
        } catch (IOException e) {
			IdGenerator2.recordFailure(timer, metrics, metrics);
			throw e;
		}
	}

	@Override
	public final boolean markSupported() {
		return delegate.markSupported();
	}
}
