/*
 * Command object handed an ActivityHandler to run: the kind chosen at construction picks which of
 * two static calls receives that handler together with the stored enabled flag.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.IRunActivityHandler;

public final class AdjustActivityAction implements IRunActivityHandler {
    public final int kind;
    public final boolean enabled;

    public AdjustActivityAction(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void run(ActivityHandler activityhandler) {
        // Only kind 0 goes to ActivityHandler.L; every other value, negative ones included, falls
        // through to AdjustInstance.a.
        switch(kind) {
            case 0: {
                ActivityHandler.L(activityhandler, enabled);
                return;
            }
            default: {
                AdjustInstance.a(activityhandler, enabled);
            }
        }
    }
}
