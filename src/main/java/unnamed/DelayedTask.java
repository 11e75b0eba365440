/*
 * Runnable that performs one of two measurement jobs for an app id on the service, chosen by
 * taskType. Type 0 bundles queued events for SGTM-client apps in bounded batches and then reports
 * the queue time. Any other type adds one to the dropped-event counter for exceeded cardinality.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhc;

public final class DelayedTask implements Runnable {
    public final int taskType;
    public final MeasurementService service;
    public final String appId;

    public DelayedTask(MeasurementService measurementService, String appId, int taskType) {
        this.taskType = taskType;
        this.service = measurementService;
        this.appId = appId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        MeasurementService measurementService = this.service;
        switch (i) {
            case 0:
                AppMeasurementDatabase appMeasurementDatabase = measurementService.database;
                appMeasurementDatabase.checkOnWorkerThread();
                String str = this.appId;
                // Only apps whose stored config has the SGTM client type are bundled; for any
                // other app the task returns with nothing done.
                if (appMeasurementDatabase.getAppConfig(str).clientType != zzhc.SGTM_CLIENT) {
                    return;
                }
                measurementService.getLogger().verbose.log(str, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
                int batchLimit = measurementService.getConfig().getIntValue(str, FlagDefaults.SGTM_BATCH_COUNT);
                // Bundle batches until none is left or the limit is reached.
                int i2 = 0;
                // A false result from bundleQueuedEvents ends the loop early. With a limit of 3
                // and the second call returning false, only two calls are made. A limit of 0 or
                // less makes no call.
                while (i2 < batchLimit && measurementService.bundleQueuedEvents(0L, str)) {
                    i2++;
                }
                ((StaticHelpers) measurementService.getClock()).getClass();
                measurementService.onEventsQueued(System.currentTimeMillis(), str);
                return;
            default:
                EventLogger eventLogger = measurementService.eventLogger;
                MeasurementService.ensureInitialized(eventLogger);
                eventLogger.incrementCounter(this.appId, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
                return;
        }
    }
}
