/*
 * Runnable that performs one ad-view action chosen by its fixed kind code, always on the single
 * AdHostView it holds. Kind 0 tears down the native ad assets tied to the view. Kinds 1 and 2
 * store a telemetry event built from the view's event context in InAppBrowser.sCallbackHolder.
 * Kind 3 attaches the view and reports any failure, and every other kind runs a refresh loop that
 * reposts itself.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class AdViewTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 are one-shot actions, and any other value makes the task
     * repeat itself.
     */
    public final int kind;
    public final AdHostView adView;

    public AdViewTask(AdHostView adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void run() {
        AdHostView adView = this.adView;
        switch (this.kind) {
            case 0:
                // Tag key holding a weak reference to the bound native ad assets.
                if (adView.getTag(2131953296) != null) {
                    NativeAdAssets assets = (NativeAdAssets) ((WeakReference) adView.getTag(2131953296)).get();
                    if (assets != null) {
                        SdkLog.debug("OPENSDK-NATIVE", "Unregister native ad response, assets will be destroyed.");
                        View clickTarget = assets.clickTarget;
                        if (clickTarget != null) {
                            clickTarget.setOnClickListener(null);
                        }
                        Runnable destroyTask = assets.destroyTask;
                        Handler handler = assets.handler;
                        NativeAdTracker tracker = assets.tracker;
                        if (tracker != null) {
                            tracker.release();
                        }
                        // Pending destroy and timeout callbacks are cancelled before the destroy
                        // task is posted again, so it runs once and the timeout cannot fire after
                        // teardown.
                        if (handler != null) {
                            handler.removeCallbacks(destroyTask);
                            handler.removeCallbacks(assets.timeoutTask);
                            handler.post(destroyTask);
                        }
                    }
                    // The tag is cleared even if the weak reference was already collected, so
                    // later runs find no tag and skip the teardown.
                    adView.setTag(2131953296, null);
                }
                return;
            case 1:
                InAppBrowser.sCallbackHolder = ViewHelper.createTelemetryEvent(null, null, adView.telemetryReporter.eventContext);
                return;
            case 2:
                InAppBrowser.sCallbackHolder = ViewHelper.createTelemetryEvent(null, null, adView.telemetryReporter.eventContext);
                return;
            case 3:
                try {
                    AdHostView.attach(adView);
                } catch (IllegalArgumentException exception) {
                    SdkLog.error("OPENSDK", SdkLog.getString(R.string.error_add_permissions));
                    // The error is reported only once ViewHelper is initialized. The message and
                    // first stack frame are added only when a stack trace exists, and errors while
                    // reporting are swallowed.
                    if (ViewHelper.initialized) {
                        HashMap map = new HashMap();
                        try {
                            StackTraceElement[] stackTrace = exception.getStackTrace();
                            if (stackTrace != null && stackTrace.length > 0) {
                                map.put("message", exception.getMessage());
                                map.put("stacktrace", stackTrace[0].toString());
                            }
                            adView.telemetryReporter.report(TelemetryEventType.AD_ERROR, map);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            default:
                // Each run refreshes and reposts itself after refreshIntervalMillis. Once stopped
                // is true, the next run does neither, which ends the loop.
                if (!adView.stopped) {
                    adView.refresh();
                    adView.handler.postDelayed(this, adView.refreshIntervalMillis);
                }
                return;
        }
    }
}
