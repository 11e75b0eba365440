/*
 * Callback run on an Adjust ActivityHandler. It passes a stored third-party sharing object,
 * together with the handler given to run, to one of two static calls. An integer mode fixed at
 * construction picks which call is made.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.IRunActivityHandler;

public final class ThirdPartySharingRunnable implements IRunActivityHandler {

    public final int mode;
    public final AdjustThirdPartySharing sharing;

    public ThirdPartySharingRunnable(AdjustThirdPartySharing adjustThirdPartySharing, int i) {
        this.mode = i;
        this.sharing = adjustThirdPartySharing;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        int i = this.mode;
        AdjustThirdPartySharing adjustThirdPartySharing = this.sharing;
        // Mode 0 goes to ActivityHandler.H, and every other value, not only 1, goes to
        // AdjustInstance.b.
        switch (i) {
            case 0:
                ActivityHandler.H(adjustThirdPartySharing, activityHandler);
                return;
            default:
                AdjustInstance.b(adjustThirdPartySharing, activityHandler);
                return;
        }
    }
}
