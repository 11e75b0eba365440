/*
 * A queued task that reports the start or end of an ad unit's exposure. Kind 0 makes run begin the
 * exposure and every other kind ends it, using the inherited timestamp and the client read from
 * the tracker when run executes.
 */
package unnamed;

import java.util.Objects;

public final class AdUnitExposureEvent extends AsyncTask2 {

    public final int kind;
    public final String adUnitId;
    public final MeasurementHolder adTracker;

    public AdUnitExposureEvent(MeasurementHolder adTracker, String adUnitId, int kind) {
        this.kind = kind;
        // Both branches store the same values. A null tracker throws NullPointerException before
        // the base constructor runs.
        switch (kind) {
            case 1:
                this.adUnitId = adUnitId;
                this.adTracker = Objects.requireNonNull(adTracker);
                break;
            default:
                this.adUnitId = adUnitId;
                this.adTracker = Objects.requireNonNull(adTracker);
                break;
        }
        super(adTracker, true);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MeasurementClient client = adTracker.client;
                Checks.checkNotNull(client);
                client.beginAdUnitExposure(adUnitId, timestamp);
                return;
            default:
                MeasurementClient endClient = adTracker.client;
                Checks.checkNotNull(endClient);
                endClient.endAdUnitExposure(adUnitId, timestamp);
                return;
        }
    }
}
