/*
 * Runs one measurement call for a MeasurementHolder: mode 0 clears a conditional user property,
 * and any other mode logs an event. Name, origin and params are fixed at construction and passed
 * straight to the holder's client. That client must be non-null when run executes, since each path
 * checks it first.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventTask extends AsyncTask2 {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final MeasurementHolder measurement;
    public final int mode;

    public AnalyticsEventTask(MeasurementHolder measurement, String name, String origin, Bundle params, int mode) {
        super(measurement, true);
        // Both branches assign the same fields, so mode only changes what run does.
        this.mode = mode;
        switch (mode) {
            case 0:
                this.name = name;
                this.origin = origin;
                this.params = params;
                this.measurement = measurement;
                break;
            default:
                this.name = name;
                this.origin = origin;
                this.params = params;
                this.measurement = measurement;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementClient client = this.measurement.client;
                Checks.checkNotNull(client);
                client.clearConditionalUserProperty(this.name, this.origin, this.params);
                return;
            default:
                // timestamp and elapsedTime are inherited from AsyncTask2 and passed unchanged to
                // the client.
                long timestamp = this.timestamp;
                MeasurementHolder measurement = this.measurement;
                // newer measurement modules accept the elapsed time as well
                if (measurement.moduleVersion >= 157) {
                    long elapsedTime = this.elapsedTime;
                    MeasurementClient client2 = measurement.client;
                    Checks.checkNotNull(client2);
                    client2.logEventWithElapsedTime(this.name, this.origin, this.params, true, true, timestamp, elapsedTime);
                    return;
                }
                // Below that version the event is logged with the timestamp only.
                MeasurementClient client3 = measurement.client;
                Checks.checkNotNull(client3);
                client3.logEvent(this.name, this.origin, this.params, true, true, timestamp);
                return;
        }
    }
}
