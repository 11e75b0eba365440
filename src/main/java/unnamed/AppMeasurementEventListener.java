/*
 * Forwards measurement callbacks to a MeasurementService. An event with a known app id is
 * scheduled on the service's scheduler. An event without one is dropped, with a warning when a
 * service logger exists. Each dropped parameter is counted through the event logger.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AppMeasurementEventListener implements PairCallback, BundleResultListener2 {
    public final MeasurementService appMeasurement;

    public AppMeasurementEventListener(MeasurementService appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    /**
     * A null appId or param becomes an empty string before recording, and recordCounter always
     * gets 0L as its last argument.
     */
    public final void logParam(String appId, String name, String param, int count) {
        if (appId == null) {
            appId = "";
        }
        EventLogger eventLogger = this.appMeasurement.eventLogger;
        MeasurementService.checkInitialized(eventLogger);
        eventLogger.recordCounter(appId, name, param == null ? "" : param, count, 0L);
    }

    @Override
    public final void onResult(String appId, String name, Bundle params) {
        // TextUtils.isEmpty is true for both null and "", so both take this branch; when service
        // is null the event is dropped without any log.
        if (TextUtils.isEmpty(appId)) {
            AppMeasurementService appMeasurementService = this.appMeasurement.service;
            if (appMeasurementService != null) {
                MeasurementLogger logger = appMeasurementService.logger;
                AppMeasurementService.checkInitialized(logger);
                logger.warning.log(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        MeasurementService measurementService = this.appMeasurement;
        measurementService.scheduler().execute(new TaggedRunnable(this, appId, name, params, 12));
    }

    @Override
    public final void onResult(String appId, String param) {
        // Each dropped parameter adds 1 to the "param_dropped_count" counter of that app id.
        logParam(appId, "param_dropped_count", param, 1);
    }
}
