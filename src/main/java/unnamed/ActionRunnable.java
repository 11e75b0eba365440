/*
 * Sends an ad-error telemetry event when run with kind 17, using the config of the target, which
 * is cast to AdapterLoader. Any other kind returns without doing anything. Any Throwable raised
 * inside run is rethrown unchanged, including checked ones.
 */
package unnamed;

import android.view.View;



import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            View view = null;
            switch (kind) {
                case 17: {
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("message", "Request Parameters not found");
                    hashMap.put("stacktrace", "CSRInterstitialAdViewController: constructor: 99");
                    // For kind 17 the target must be an AdapterLoader, or the cast throws
                    // ClassCastException, which the catch passes on.
                    ViewHelper.createTelemetryEvent(TelemetryEventType.AD_ERROR, hashMap, ((AdapterLoader) target).config).send();
                    return;
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables escape without
     * being declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
