/*
 * Samples used Java heap memory into MemoryReading protos stamped from a RequestTimer, and can
 * schedule periodic sampling through MemorySamplingTask on its own single-thread executor.
 */
package unnamed;

import com.google.firebase.perf.util.StorageUnit;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricCollector {
    public static final Logger5 logger = Logger5.getInstance();
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue<MemoryReading> metricsQueue = new ConcurrentLinkedQueue<>();
    public final Runtime runtime = Runtime.getRuntime();
    public ScheduledFuture scheduledTask = null;
    /**
     * Stays -1 until startSampling records an interval.
     */
    public long samplingIntervalMs = -1;

    public MemoryMetricCollector() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    public final MemoryReading buildMemoryMetric(RequestTimer timer) {
        // Without a timer there is no timestamp, so no reading is built.
        if (timer == null) {
            return null;
        }
        long currentTimestampMicros = timer.getCurrentTimestampMicros();
        MetricsSession builder = MemoryReading.newBuilder();
        builder.copyOnWrite();
        ((MemoryReading) builder.instance).setClientTimeUs(currentTimestampMicros);
        // Used heap is total minus free memory in kilobytes, clamped to int, so 64 MiB total and
        // 16 MiB free give 49152.
        int intClamped = SellerCardViews.toIntClamped(StorageUnit.BYTES.toKilobytes(this.runtime.totalMemory() - this.runtime.freeMemory()));
        builder.copyOnWrite();
        ((MemoryReading) builder.instance).setUsedHeapKb(intClamped);
        return (MemoryReading) builder.build();
    }

    public final synchronized void startSampling(long samplingIntervalMs, final RequestTimer timer) {
        this.samplingIntervalMs = samplingIntervalMs;
        try {
            // Sampling starts at once and repeats every interval on the single executor thread, so
            // runs never overlap; a non-positive interval makes scheduleAtFixedRate throw
            // IllegalArgumentException, which is not caught here.
            this.scheduledTask = this.executor.scheduleAtFixedRate(new MemorySamplingTask(this, timer, 0), 0L, samplingIntervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            logger.getClass();
        }
    }
}
