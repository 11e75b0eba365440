/*
 * Bundles an ActivityHandler, a string and an action code into a Runnable. When it runs, it passes
 * the string and the handler to one static ActivityHandler method chosen by the code.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;

public final class ActivityHandlerTask implements Runnable {
    // selects which ActivityHandler callback run() invokes
    public final int action;
    public final ActivityHandler handler;
    public final String value;

    public ActivityHandlerTask(ActivityHandler activityHandler, String value, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.value = value;
    }

    @Override
    public final void run() {
        // Action 0 calls o and 1 calls d. Every other value, negatives included, falls to h.
        switch (this.action) {
            case 0:
                ActivityHandler.o(this.value, this.handler);
                return;
            case 1:
                ActivityHandler.d(this.value, this.handler);
                return;
            default:
                ActivityHandler.h(this.value, this.handler);
                return;
        }
    }
}
