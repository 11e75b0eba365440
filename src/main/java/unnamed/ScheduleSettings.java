/*
 * Immutable holder for two long limits, a timeout and a maximum age, plus an enabled flag and a
 * retry setting object, each set once in the constructor.
 */
package unnamed;

public final class ScheduleSettings {
    public final long timeoutMillis;
    public final long maxAgeMillis;
    public final boolean enabled;
    public final com.google.android.gms.internal.measurement.k0 retryConfig;

    public ScheduleSettings(long timeoutMillis, long maxAgeMillis, boolean enabled,
            com.google.android.gms.internal.measurement.k0 retryConfig) {
        this.timeoutMillis = timeoutMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.enabled = enabled;
        this.retryConfig = retryConfig;
    }
}
