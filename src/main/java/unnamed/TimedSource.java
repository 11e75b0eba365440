/*
 * A SessionProvider that takes callback, timeout, metrics and policy from a StreamingFilter once,
 * at construction, and reports the given job handle as its state. The getters return only these
 * stored references, so if the filter later replaces any of them, this object does not see the
 * change.
 */
package unnamed;

public final class TimedSource extends SessionProvider {
    public final JobHandle source;
    public final SessionCallback callback;
    public final Long timeout;
    public final MetricsConfig metrics;
    public final SharedDefaults policy;

    public TimedSource(StreamingFilter streamingFilter, JobHandle jobHandle) {
        this.source = jobHandle;
        this.callback = streamingFilter.getCallback();
        this.timeout = streamingFilter.getTimeout();
        this.metrics = streamingFilter.getMetrics();
        this.policy = streamingFilter.getPolicy();
    }

    @Override
    public final Long getTimeout() {
        return this.timeout;
    }

    @Override
    public final SessionCallback getCallback() {
        return this.callback;
    }

    @Override
    public final SharedDefaults getPolicy() {
        return this.policy;
    }

    @Override
    public final MetricsConfig getMetrics() {
        return this.metrics;
    }

    @Override
    public final JobHandle getState() {
        return this.source;
    }
}
