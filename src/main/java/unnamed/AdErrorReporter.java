/*
 * Sends one telemetry event when run, choosing it by the case index fixed at construction and
 * tagging it with the holder's telemetryContext. Index 0 reports a mediation ad server request.
 * Index 1, and any other value, report an AD_ERROR event, and the two branches differ only in
 * their message and stacktrace label.
 */
package unnamed;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;

public final class AdErrorReporter implements Runnable {

    /**
     * Selects the branch in run(): 0, 1, or anything else for the default branch.
     */
    public final int caseIndex;
    public final MediatedBannerAdViewController adHolder;

    public AdErrorReporter(MediatedBannerAdViewController adHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // Copies the shared telemetryData map, so the event gets a snapshot that later
                // puts into MediatedBannerAd.telemetryData do not change.
                HashMap requestData = new HashMap(MediatedBannerAd.telemetryData);
                TelemetryEventBuilder eventBuilder = ViewHelper.createTelemetryEvent(TelemetryEventType.MEDIATION_AD_SERVER_REQUEST, requestData, this.adHolder.telemetryContext);
                eventBuilder.send();
                break;
            case 1:
                HashMap map2 = new HashMap();
                String resourceString = SdkLog.getString(2131952993);
                map2.put("message", resourceString);
                // This fixed label is what gets stored under "stacktrace"; it is a literal, not
                // taken from a thrown exception.
                String stacktrace = "MediatedBannerAdViewController : constructor : 96";
                map2.put("stacktrace", stacktrace);
                TelemetryEventBuilder eventBuilder2 = ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, map2, this.adHolder.telemetryContext);
                eventBuilder2.send();
                break;
            default:
                HashMap map3 = new HashMap();
                String resourceString2 = SdkLog.getString(2131952994);
                map3.put("message", resourceString2);
                String stacktrace2 = "MediatedBannerAdViewController : constructor : 145";
                map3.put("stacktrace", stacktrace2);
                TelemetryEventBuilder eventBuilder3 = ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, map3, this.adHolder.telemetryContext);
                eventBuilder3.send();
                break;
        }
    }
}
