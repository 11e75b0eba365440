/*
 * Writes one Metric2 into the metrics object's Room database when run. It skips the write if the
 * metric's level is above sdkConfiguration.s, or if the current stored count is not below
 * sdkConfiguration.o. Any thrown failure, including one while reading the configuration, is passed
 * to metrics.h.a with the message "Cannot persist metric" and is not rethrown.
 */
package unnamed;

import android.net.Uri;

import com.welredor.android.config.api.model.SdkConfiguration;

import io.reactivex.functions.Action;

import java.util.Date;
import java.util.Map;

public final class MetricPersistAction implements Action {
    public final SdkConfiguration sdkConfiguration;
    public final com.welredor.android.metrics.a metrics;
    public final int firstCount;
    public final Metric2 metric;
    public final int metricLevel;
    public final int secondCount;

    /**
     * The two counts and the metric are used only to fill the inserted row, together with the URI
     * string and the date.
     */
    public MetricPersistAction(int metricLevel, SdkConfiguration sdkConfiguration, com.welredor.android.metrics.a metrics, int firstCount, int secondCount, Metric2 metric) {
        this.metricLevel = metricLevel;
        this.sdkConfiguration = sdkConfiguration;
        this.metrics = metrics;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.metric = metric;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        Throwable error;
        SdkConfiguration sdkConfiguration = this.sdkConfiguration;
        com.welredor.android.metrics.a metrics = this.metrics;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        Metric2 metric = this.metric;
        int maxLevel;
        try {
            // A failure while reading this configuration value is reported and ends run without
            // persisting anything.
            maxLevel = sdkConfiguration.s;
        } catch (Throwable th) {
            error = th;
            metrics.h.a("Cannot persist metric", error);
            return;
        }
        // For example, a metricLevel of 3 against a value of 2 returns here without touching the
        // database; equal values continue.
        if (this.metricLevel > maxLevel) {
            return;
        }
        try {
            // only persist while the stored metric count is below the configured limit
            if (((Integer) androidx.room.util.a.b(metrics.f_3.database, true, false, new RoomQueryBlock(7))).intValue() < sdkConfiguration.o) {
                WelredorDaoHolder welredorDaoHolder = metrics.f_3;
                Uri uri = metrics.g.d;
                // A missing URI is stored as a null string rather than causing a failure.
                String uriString = uri != null ? uri.toString() : null;
                String name = metric.name;
                double value = metric.value;
                Map dimensions = metric.dimensions;
                Date date = (Date) metrics.k.invoke();
                androidx.room.util.a.b(welredorDaoHolder.database, false, true, new InsertMetricBlock(welredorDaoHolder, firstCount, secondCount, uriString, name, value, dimensions, date));
                return;
            }
            // Once the count is at or above the limit, the metric is dropped and nothing is
            // logged.
            return;
        } catch (Throwable th2) {
            error = th2;
        }
        metrics.h.a("Cannot persist metric", error);
    }
}
