/*
 * Holds a clock and per-priority settings and computes a retry delay that grows by powers of three
 * with the failure count. The delay is bounded below by attemptNumber minus the clock's time and
 * above by the priority's maximum delay.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final SchedulerClock clock;
    public final HashMap<Priority, ConfigValue> values;

    public SchedulerConfig(SchedulerClock clock, HashMap<Priority, ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeDelay(Priority priority, long attemptNumber, int failureCount, boolean isUrgent) {
        long transportLatency = attemptNumber - this.clock.getTime();
        // The priority must have an entry; a missing one leaves info null, and dereferencing it
        // throws.
        ConfigValue info = this.values.get(priority);
        long baseInterval = isUrgent ? 1L : info.delta;
        int exponent = failureCount - 1;
        long base = baseInterval > 1L ? baseInterval : 2L;
        // With failureCount 1 the divisor is log 0, which makes the quotient -0.0, so scaler is 1.
        // With delta 1000 and failureCount 3, scaler is ln 10000 / ln 2000 ≈ 1.21, and delay ≈ 9 ×
        // 1000 × 1.21 = 10905.
        double scaler = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * exponent));
        long delay = (long) (Math.pow(3.0d, exponent) * baseInterval * scaler);
        return Math.min(Math.max(delay, transportLatency), info.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig that = (SchedulerConfig) o;
        return this.clock.equals(that.clock) && this.values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        int h = 1000003 ^ this.clock.hashCode();
        h *= 1000003;
        return h ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
