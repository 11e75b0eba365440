/*
 * Defers a call on an ActivityHandler: the constructor captures the handler, a boolean flag and an
 * integer selector, and run passes the handler and flag to one of nine static ActivityHandler
 * methods picked by the selector.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask4 implements Runnable {
    public final int kind;
    public final ActivityHandler handler;
    public final boolean enabled;

    public ActivityHandlerTask4(ActivityHandler activityHandler, boolean z, int i) {
        this.kind = i;
        this.handler = activityHandler;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Selectors 0 through 7 each map to their own method; any other value, negative or larger,
        // falls through to the default branch.
        int i = this.kind;
        boolean z = this.enabled;
        ActivityHandler activityHandler = this.handler;
        switch (i) {
            case 0:
                ActivityHandler.k(activityHandler, z);
                break;
            case 1:
                ActivityHandler.l(activityHandler, z);
                break;
            case 2:
                ActivityHandler.n(activityHandler, z);
                break;
            case 3:
                ActivityHandler.p(activityHandler, z);
                break;
            case 4:
                ActivityHandler.c(activityHandler, z);
                break;
            case 5:
                ActivityHandler.T(activityHandler, z);
                break;
            case 6:
                ActivityHandler.R(activityHandler, z);
                break;
            case 7:
                ActivityHandler.Z(activityHandler, z);
                break;
            default:
                ActivityHandler.e(activityHandler, z);
                break;
        }
    }
}
