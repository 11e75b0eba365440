/*
 * Defers one of two ActivityHandler static calls: run hands the stored payload and source plus the
 * given handler to ActivityHandler.z when mode is 0, and to ActivityHandler.t for every other
 * mode.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class ActivityHandlerRunner implements IRunActivityHandler {
    public final int mode;
    public final String payload;
    public final String source;

    /**
     * Parameter order is payload, source, mode.
     */
    public ActivityHandlerRunner(String str, String str2, int i) {
        this.mode = i;
        this.payload = str;
        this.source = str2;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.mode) {
            case 0:
                ActivityHandler.z(this.payload, this.source, activityHandler);
                return;
            default:
                ActivityHandler.t(this.payload, this.source, activityHandler);
                return;
        }
    }
}
