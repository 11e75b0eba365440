/*
 * Sends one telemetry event through the owner's reporter when run. Kind 0 reports an ad error with
 * a message string from resources and a fixed stacktrace label. Any other kind reports a mediation
 * server request fill with the shared fillData. In both branches, update sets the event type and
 * data before send is called.
 */
package unnamed;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;

public final class TelemetryTask implements Runnable {
    public final int kind;
    public final MediationOwner owner;

    public TelemetryTask(MediationOwner mediationOwner, int n) {
        this.kind = n;
        this.owner = mediationOwner;
    }

    @Override
    public final void run() {
        int n2 = this.kind;
        MediationOwner mediationOwner = this.owner;
        switch (n2) {
            case 0: {
                HashMap hashMap = new HashMap<String, String>();
                hashMap.put("message", SdkLog.getString(2131952989));
                hashMap.put("stacktrace", "MediatedSSMAdViewController: constructor: 74");
                TelemetryReporter reporter = mediationOwner.event;
                reporter.update(TelemetryEventType.AD_ERROR, hashMap);
                reporter.send();
                return;
            }
            default: {
                TelemetryReporter reporter = mediationOwner.event;
                reporter.update(TelemetryEventType.MEDIATION_AD_SERVER_REQUEST_FILL, MediationOwner.fillData);
                reporter.send();
                return;
            }
        }
    }
}
