/*
 * Runnable that hands one AdjustAttribution to every entry of a list captured at construction,
 * skipping null entries. The variant decides how entries are read. Variants 0 and 2 cast each
 * entry to OnAttributionReadListener and call it. Every other value casts each entry to
 * AdjustTimeoutCallback, cancels its timer, calls its listener and then clears that listener. The
 * fields are final, so each run uses the same list object and attribution.
 */
package unnamed;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustTimeoutCallback;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.scheduler.TimerOnce;

import java.util.ArrayList;

public final class AdjustAttributionNotifier implements Runnable {
    // Selects whether the list holds plain listeners or timeout callbacks.
    public final int variant;
    /**
     * Entries must match the type the variant expects, or the cast inside run throws
     * ClassCastException.
     */
    public final ArrayList attributionChangedListeners;
    public final AdjustAttribution attribution;

    public AdjustAttributionNotifier(ArrayList listeners, AdjustAttribution attribution, int variant) {
        this.variant = variant;
        this.attributionChangedListeners = listeners;
        this.attribution = attribution;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        int index = 0;
        AdjustAttribution adjustAttribution = this.attribution;
        ArrayList arrayList = this.attributionChangedListeners;
        // Cases 0 and 2 run the same code, as do case 1 and default; for example, variant 3 takes
        // the timeout-callback path.
        switch (variant) {
            case 0: {
                // Size is read once before the loop, so entries appended while listeners are
                // running are not visited in this pass.
                int size = arrayList.size();
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    OnAttributionReadListener onAttributionReadListener = (OnAttributionReadListener) obj;
                    if (onAttributionReadListener != null) {
                        onAttributionReadListener.onAttributionRead(adjustAttribution);
                    }
                }
                return;
            }
            case 1: {
                int size = arrayList.size();
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    AdjustTimeoutCallback adjustTimeoutCallback = (AdjustTimeoutCallback) obj;
                    if (adjustTimeoutCallback != null) {
                        // Cancelling first stops the pending timer once the attribution is
                        // delivered here; a callback with no timer skips this step.
                        TimerOnce timeoutTimer = adjustTimeoutCallback.getTimeoutTimer();
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                        }
                        OnAttributionReadListener onAttributionReadListener = adjustTimeoutCallback.getOnAttributionReadListener();
                        if (onAttributionReadListener != null) {
                            onAttributionReadListener.onAttributionRead(adjustAttribution);
                        }
                        // Clearing the listener after the call means this callback no longer holds
                        // it once the attribution has been delivered.
                        adjustTimeoutCallback.setOnAttributionReadListener(null);
                    }
                }
                return;
            }
            case 2: {
                int size = arrayList.size();
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    OnAttributionReadListener onAttributionReadListener = (OnAttributionReadListener) obj;
                    if (onAttributionReadListener != null) {
                        onAttributionReadListener.onAttributionRead(adjustAttribution);
                    }
                }
                return;
            }
            default: {
                int size = arrayList.size();
                while (index < size) {
                    Object obj = arrayList.get(index);
                    index++;
                    AdjustTimeoutCallback adjustTimeoutCallback = (AdjustTimeoutCallback) obj;
                    if (adjustTimeoutCallback != null) {
                        TimerOnce timeoutTimer = adjustTimeoutCallback.getTimeoutTimer();
                        if (timeoutTimer != null) {
                            timeoutTimer.cancel();
                        }
                        OnAttributionReadListener onAttributionReadListener = adjustTimeoutCallback.getOnAttributionReadListener();
                        if (onAttributionReadListener != null) {
                            onAttributionReadListener.onAttributionRead(adjustAttribution);
                        }
                        adjustTimeoutCallback.setOnAttributionReadListener(null);
                    }
                }
                return;
            }
        }
    }
}
