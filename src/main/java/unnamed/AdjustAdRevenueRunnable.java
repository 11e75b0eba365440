/*
 * Forwards one AdjustAdRevenue to one of two static ActivityHandler methods, chosen by the mode
 * given at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;

public final class AdjustAdRevenueRunnable implements Runnable {
    public final int mode;
    public final ActivityHandler handler;
    public final AdjustAdRevenue revenue;

    public AdjustAdRevenueRunnable(ActivityHandler handler, AdjustAdRevenue revenue, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.revenue = revenue;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdjustAdRevenue revenue = this.revenue;
        ActivityHandler handler = this.handler;
        // Mode 0 calls ActivityHandler.r and every other mode calls ActivityHandler.q, each with
        // the stored handler and revenue.
        switch (mode) {
            case 0:
                ActivityHandler.r(handler, revenue);
                return;
            default:
                ActivityHandler.q(handler, revenue);
                return;
        }
    }
}
