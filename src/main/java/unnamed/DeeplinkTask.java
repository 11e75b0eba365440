/*
 * Runnable that defers a single call to one of four static ActivityHandler methods, chosen by
 * type, passing the stored handler, deeplink and time. This lets the call be queued and run later
 * by whatever executes the runnable.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustDeeplink;

public final class DeeplinkTask implements Runnable {
    public final int type;
    public final ActivityHandler handler;
    public final AdjustDeeplink deeplink;
    public final long time;

    public DeeplinkTask(ActivityHandler handler, AdjustDeeplink deeplink, long time, int type) {
        this.type = type;
        this.handler = handler;
        this.deeplink = deeplink;
        this.time = time;
    }

    @Override
    public final void run() {
        int type = this.type;
        long time = this.time;
        AdjustDeeplink deeplink = this.deeplink;
        ActivityHandler handler = this.handler;
        // Types 0, 1 and 2 pick fixed methods; any other value, negatives included, goes to the
        // last one.
        switch (type) {
            case 0:
                ActivityHandler.I(handler, deeplink, time);
                return;
            case 1:
                ActivityHandler.A(handler, deeplink, time);
                return;
            case 2:
                ActivityHandler.x(handler, deeplink, time);
                return;
            default:
                ActivityHandler.X(handler, deeplink, time);
                return;
        }
    }
}
