/*
 * Runnable that, when run, asks its MemoryMetricCollector to build a metric from the stored
 * RequestTimer and appends the result to the collector's metricsQueue.
 */
package unnamed;

public final class ResultAdder implements Runnable {
    /**
     * kind is fixed at construction and only selects the switch branch in run.
     */
    public final int kind;
    public final MemoryMetricCollector owner;
    public final RequestTimer item;

    public ResultAdder(MemoryMetricCollector memoryMetricCollector, RequestTimer requestTimer, int i) {
        this.kind = i;
        this.owner = memoryMetricCollector;
        this.item = requestTimer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        RequestTimer requestTimer = this.item;
        MemoryMetricCollector memoryMetricCollector = this.owner;
        // Kind 0 and every other kind take identical steps; a null metric is dropped without being
        // queued.
        switch (i) {
            case 0:
                Result3 buildMemoryMetric = memoryMetricCollector.buildMemoryMetric(requestTimer);
                if (buildMemoryMetric != null) {
                    memoryMetricCollector.metricsQueue.add(buildMemoryMetric);
                    return;
                }
                return;
            default:
                Result3 buildMemoryMetric2 = memoryMetricCollector.buildMemoryMetric(requestTimer);
                if (buildMemoryMetric2 != null) {
                    memoryMetricCollector.metricsQueue.add(buildMemoryMetric2);
                    return;
                }
                return;
        }
    }
}
