/*
 * Runnable that logs startup analytics events through the owner's AnalyticsClient2; which events
 * are logged depends on the constructor that built it. The constructor taking a service sets kind
 * 0, whose path checks measurement flags before logging legacy_initialize and a timed sdk_init.
 * The two-argument constructor sets kind 1, which logs sdk_init at the stored timestamp with no
 * flag checks.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredInitTask implements Runnable {
    /**
     * 0 selects the flag-checked path; run() treats every other value, here 1, as the
     * unconditional sdk_init path.
     */
    public final int kind;
    public final MeasurementRuntime owner;
    public final long timestampMillis;

    public DeferredInitTask(AppMeasurementDynamiteService service, MeasurementRuntime owner, long timestampMillis) {
        this.kind = 0;
        this.owner = owner;
        this.timestampMillis = timestampMillis;
    }

    public DeferredInitTask(MeasurementRuntime owner, long timestampMillis) {
        this.kind = 1;
        this.owner = owner;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                MeasurementConfig measurementConfig = this.owner.measurementConfig;
                AnalyticsClient2 analyticsClient = this.owner.analyticsClient;
                if(measurementConfig.getBooleanFlag(null, FlagDefaults.LEGACY_INITIALIZE)) {
                    MeasurementRuntime.ensureClient(analyticsClient);
                    analyticsClient.logEvent("legacy_initialize");
                }
                // Both flags must be true for sdk_init; this check is independent of the legacy
                // one, so one run can log both events.
                if(measurementConfig.getBooleanFlag(null, FlagDefaults.INIT_EVENT_ENABLED) && measurementConfig.getBooleanFlag(null, FlagDefaults.INIT_EVENT_SECONDARY)) {
                    long timestamp = this.timestampMillis;
                    MeasurementRuntime.ensureClient(analyticsClient);
                    analyticsClient.logEventAt(timestamp, "sdk_init");
                }
                break;
            }
            default: {
                AnalyticsClient2 analyticsClient = this.owner.analyticsClient;
                long timestamp = this.timestampMillis;
                // ensureClient is called on the client before every log call, on both paths.
                MeasurementRuntime.ensureClient(analyticsClient);
                analyticsClient.logEventAt(timestamp, "sdk_init");
            }
        }
    }
}
