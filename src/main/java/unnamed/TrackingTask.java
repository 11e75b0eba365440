/*
 * Callback for a tracking request whose kind fixes the target's type. Kinds 0 and 1 hold a URL
 * string and only log a successful response. Any other kind holds a TrackingSession. For a
 * session, a successful response with a non-empty URL reports the session at most once, and any
 * other response reports an error.
 */
package unnamed;

public final class TrackingTask extends FailureReason {
    public final int kind;
    public final Object target;

    public TrackingTask(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final String getUrl() {
        switch (this.kind) {
            case 0:
                return (String) this.target;
            case 1:
                return (String) this.target;
            default:
                // For session tasks, the entry's label serves as the URL.
                return ((TrackingSession) this.target).entry.label;
        }
    }

    @Override
    public final void onResponse(TrackingResponse trackingResponse) {
        switch (this.kind) {
            case 0:
                if (trackingResponse != null && trackingResponse.success) {
                    SdkLog.info("OPENSDK-MEDIATION", "ResponseURL Fired Successfully");
                }
                return;
            case 1:
                if (trackingResponse != null && trackingResponse.success) {
                    SdkLog.debug("OPENSDK-NATIVE", "Clicked tracked");
                }
                return;
            default:
                TrackingSession trackingSession = (TrackingSession) this.target;
                KeyedEntry2 keyedEntry2 = trackingSession.entry;
                // The timestamp is updated for every response, failed ones included.
                trackingSession.lastUpdated = System.currentTimeMillis();
                if (trackingResponse != null && trackingResponse.success) {
                    // The response URL is written to the entry before the emptiness check, so even
                    // an empty URL replaces the old value.
                    if (!TextUtils2.isNullOrEmpty(keyedEntry2.url = trackingResponse.url)) {
                        boolean reported = trackingSession.reported;
                        AdView adView = trackingSession.view;
                        // The reported and pending flags keep a session from being reported twice
                        // or while it is pending.
                        if (!reported && !trackingSession.pending) {
                            if (ViewHelper.initialized) {
                                ViewHelper.runOnWorkerThread(new SessionRunnable(trackingSession, 1));
                            }
                            // Removes any queued message with what 0 from the session's handler
                            // before reporting.
                            trackingSession.handler.removeMessages(0);
                            trackingSession.reported = true;
                            trackingSession.report(keyedEntry2, AdapterStatus.ofCode(0));
                            Tracker tracker = (Tracker) trackingSession.ref.get();
                            // The tracker is held through a reference that may have been cleared.
                            // When it is gone, the measurement session is skipped, but the report
                            // has already been made.
                            if (tracker != null) {
                                OmSdkSession omSdkSession = OmSdkBootstrap.acquirePooled(adView.getContext());
                                omSdkSession.attach(adView, tracker);
                                omSdkSession.track(keyedEntry2);
                            }
                        }
                    } else {
                        trackingSession.reportError(AdapterStatus.ofCode(2));
                    }
                } else {
                    trackingSession.reportError(AdapterStatus.ofCode(2));
                }
                return;
        }
    }
}
